/*
 * Binds the dialog_inquiry layout, a CoordinatorLayout root holding a RelativeLayout, an EditText,
 * a TextView and a GreenButton. bind resolves the four children by id in order and throws naming
 * the first one not found. The constructor then stores the button under two field names, so
 * okButton and ok refer to one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class DialogInquiryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final EditText commentsField;

  @NonNull
  public final TextView maxAttachmentsLabel;

  /**
   * This is the same object as ok, so a listener or state set through either name is seen through
   * the other.
   */
  @NonNull
  public final GreenButton okButton;

  /** The same button under the name of its id, R.id.ok. */
  @NonNull
  public final GreenButton ok;

  /**
   * The parameter ok is stored as okButton, matching R.id.ok in bind.
   */
  public DialogInquiryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull EditText commentsField,
      @NonNull TextView maxAttachmentsLabel, @NonNull GreenButton ok) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.commentsField = commentsField;
    this.maxAttachmentsLabel = maxAttachmentsLabel;
    // Both fields take the same argument, so okButton == ok holds for every instance.
    this.okButton = ok;
    this.ok = ok;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only supplies layout parameters. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind. If a child is absent, the view is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogInquiryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.commentsField;
      EditText commentsField = ViewBindings.findChildViewById(rootView, id);
      if (commentsField == null) {
        break missingId;
      }

      id = R.id.maxAttachmentsLabel;
      TextView maxAttachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxAttachmentsLabel == null) {
        break missingId;
      }

      id = R.id.ok;
      GreenButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast is unchecked. A root that is not a CoordinatorLayout throws ClassCastException.
      return new DialogInquiryBinding((CoordinatorLayout) rootView, bottomSheet, commentsField,
          maxAttachmentsLabel, ok);
    }
    // For example, if commentsField is absent, bottomSheet has already been found. id is
    // R.id.commentsField, and the message ends with package:id/commentsField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
