/*
 * Wraps the feedback_attachment layout, a RelativeLayout root with ten named children held in
 * final fields: image, title and status views, error text, and remove and retry controls.
 * Inflation and binding follow one path: inflate creates the view tree, then bind resolves each
 * child by id and casts the root. bind either returns a binding with every view found or throws,
 * so it never hands back a partly filled one.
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

public final class FeedbackAttachmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionsAttachment;

  @NonNull
  public final RelativeLayout attachmentActionsLayout;

  @NonNull
  public final LinearLayout errorAttachment;

  @NonNull
  public final TextView errorDetailsAttachment;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final RelativeLayout imageLayoutAttachment;

  @NonNull
  public final RelativeLayout removeAttachment;

  @NonNull
  public final RelativeLayout retryAttachment;

  @NonNull
  public final ImageView statusAttachment;

  @NonNull
  public final TextView titleAttachment;

  /**
   * Takes views that are already resolved; only bind looks them up and checks each one for null.
   */
  public FeedbackAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionsAttachment,
      @NonNull RelativeLayout attachmentActionsLayout, @NonNull LinearLayout errorAttachment,
      @NonNull TextView errorDetailsAttachment, @NonNull ImageView imageAttachment,
      @NonNull RelativeLayout imageLayoutAttachment, @NonNull RelativeLayout removeAttachment,
      @NonNull RelativeLayout retryAttachment, @NonNull ImageView statusAttachment,
      @NonNull TextView titleAttachment) {
    this.rootView = rootView;
    this.actionsAttachment = actionsAttachment;
    this.attachmentActionsLayout = attachmentActionsLayout;
    this.errorAttachment = errorAttachment;
    this.errorDetailsAttachment = errorDetailsAttachment;
    this.imageAttachment = imageAttachment;
    this.imageLayoutAttachment = imageLayoutAttachment;
    this.removeAttachment = removeAttachment;
    this.retryAttachment = retryAttachment;
    this.statusAttachment = statusAttachment;
    this.titleAttachment = titleAttachment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachToRoot stays false,
    // so the RelativeLayout root comes back for bind to cast. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.feedback_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackAttachmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves the block by break with id still set to the view just tried, which
    // skips the return. The block can't end normally, because it ends in that return.
    missingId: {
      id = R.id.actionsAttachment;
      LinearLayout actionsAttachment = ViewBindings.findChildViewById(rootView, id);
      if (actionsAttachment == null) {
        break missingId;
      }

      id = R.id.attachmentActionsLayout;
      RelativeLayout attachmentActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentActionsLayout == null) {
        break missingId;
      }

      id = R.id.errorAttachment;
      LinearLayout errorAttachment = ViewBindings.findChildViewById(rootView, id);
      if (errorAttachment == null) {
        break missingId;
      }

      id = R.id.errorDetailsAttachment;
      TextView errorDetailsAttachment = ViewBindings.findChildViewById(rootView, id);
      if (errorDetailsAttachment == null) {
        break missingId;
      }

      id = R.id.imageAttachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.imageLayoutAttachment;
      RelativeLayout imageLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.removeAttachment;
      RelativeLayout removeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachment == null) {
        break missingId;
      }

      id = R.id.retryAttachment;
      RelativeLayout retryAttachment = ViewBindings.findChildViewById(rootView, id);
      if (retryAttachment == null) {
        break missingId;
      }

      id = R.id.statusAttachment;
      ImageView statusAttachment = ViewBindings.findChildViewById(rootView, id);
      if (statusAttachment == null) {
        break missingId;
      }

      id = R.id.titleAttachment;
      TextView titleAttachment = ViewBindings.findChildViewById(rootView, id);
      if (titleAttachment == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast needs the layout root to be a
      // RelativeLayout.
      return new FeedbackAttachmentBinding((RelativeLayout) rootView, actionsAttachment,
          attachmentActionsLayout, errorAttachment, errorDetailsAttachment, imageAttachment,
          imageLayoutAttachment, removeAttachment, retryAttachment, statusAttachment,
          titleAttachment);
    }
    // Example: if imageAttachment is absent, the first four lookups succeed and the fifth breaks
    // with id = R.id.imageAttachment. The message then ends in that id's full resource name, of
    // the form package:id/imageAttachment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
