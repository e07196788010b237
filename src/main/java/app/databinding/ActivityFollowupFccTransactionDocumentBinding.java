/*
 * Holds typed references to the views of the activity_followup_fcc_transaction_document layout,
 * including a PDFView and the signDocument container. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required child and either builds the holder or throws
 * with the missing view's resource name. bind can also be called on a tree inflated elsewhere, and
 * getRoot returns the top LinearLayout for the caller to put on screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityFollowupFccTransactionDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView note;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final LinearLayout signDocument;

  /**
   * Stores the views as given, with no lookup or null check of its own; bind is the path that
   * confirms each view exists before calling this.
   */
  public ActivityFollowupFccTransactionDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView buttonTitle, @NonNull LinearLayout header,
      @NonNull TextView note, @NonNull PDFView pdfView, @NonNull TextView serviceTitle,
      @NonNull LinearLayout signDocument) {
    this.rootView = rootView;
    this.back = back;
    this.buttonTitle = buttonTitle;
    this.header = header;
    this.note = note;
    this.pdfView = pdfView;
    this.serviceTitle = serviceTitle;
    this.signDocument = signDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowupFccTransactionDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the layout's top element are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowupFccTransactionDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies LayoutParams and the separate
    // addView does the attaching, so root is always the layout's own top view and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_followup_fcc_transaction_document, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowupFccTransactionDocumentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and leaves id holding the
    // view that was not found; reaching the return means all seven views were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonTitle;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.signDocument;
      LinearLayout signDocument = ViewBindings.findChildViewById(rootView, id);
      if (signDocument == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityFollowupFccTransactionDocumentBinding((LinearLayout) rootView, back,
          buttonTitle, header, note, pdfView, serviceTitle, signDocument);
    }
    // If header and note are both absent, the header check breaks first, so the message names only
    // header, in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
