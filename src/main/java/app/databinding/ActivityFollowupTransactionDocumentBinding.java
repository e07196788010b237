/*
 * Holds typed references to the views of the activity_followup_transaction_document layout, so
 * callers avoid repeated id lookups. Either inflate overload inflates that layout and hands the
 * result to bind. bind finds each required child by id and builds the instance, and it can also
 * wrap a view that was inflated elsewhere. Once constructed, all eight fields are fixed, and
 * getRoot returns the LinearLayout at the top of the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityFollowupTransactionDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView note;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final LinearLayout signButtonLayout;

  @NonNull
  public final GreenButton signDocument;

  /**
   * Stores the views exactly as given and checks nothing. bind is the path that makes sure each
   * one was found, so calling this directly skips that check.
   */
  public ActivityFollowupTransactionDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout header, @NonNull TextView note,
      @NonNull PDFView pdfView, @NonNull TextView screenTitle,
      @NonNull LinearLayout signButtonLayout, @NonNull GreenButton signDocument) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.note = note;
    this.pdfView = pdfView;
    this.screenTitle = screenTitle;
    this.signButtonLayout = signButtonLayout;
    this.signDocument = signDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowupTransactionDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, so they are ignored. Use the three-argument form when the view's destination container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowupTransactionDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent build LayoutParams for
    // the root, while the add is left to the next step so it happens at most once. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_followup_transaction_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowupTransactionDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // missing. Only the first absent view in this order is reported. findChildViewById searches
    // the root's descendants, not the root itself.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.signButtonLayout;
      LinearLayout signButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (signButtonLayout == null) {
        break missingId;
      }

      id = R.id.signDocument;
      GreenButton signDocument = ViewBindings.findChildViewById(rootView, id);
      if (signDocument == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityFollowupTransactionDocumentBinding((LinearLayout) rootView, back, header,
          note, pdfView, screenTitle, signButtonLayout, signDocument);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view (for example a name ending in id/note) rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
