/*
 * Gives typed access to sps_attachment_unit: the root ConstraintLayout, the addAttachment and
 * retryUpload RelativeLayouts, the attachmentPreview and playButton ImageViews, the card CardView,
 * the title TextView, and parent. inflate builds the tree and calls bind. bind looks up six
 * children by id but takes parent from the root without a search. If any lookup fails, bind throws
 * a NullPointerException naming the first missing view, so a returned instance has every field
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code
 * <androidx.constraintlayout.widget.ConstraintLayout>} of {@code sps_attachment_unit.xml}. Use
 * {@link #getRoot} to retrieve the {@code ConstraintLayout} root.
 */
public final class SpsAttachmentUnitBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout addAttachment;

  @androidx.annotation.NonNull
  public final ImageView attachmentPreview;

  @androidx.annotation.NonNull
  public final CardView card;

  /**
   * This is the same object as rootView, because bind assigns it without a lookup, so it is never
   * null and never the view reported as missing.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout parent;

  @androidx.annotation.NonNull
  public final ImageView playButton;

  @androidx.annotation.NonNull
  public final RelativeLayout retryUpload;

  @androidx.annotation.NonNull
  public final TextView title;

  public SpsAttachmentUnitBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull RelativeLayout addAttachment, @androidx.annotation.NonNull ImageView attachmentPreview,
      @androidx.annotation.NonNull CardView card, @androidx.annotation.NonNull ConstraintLayout parent, @androidx.annotation.NonNull ImageView playButton,
      @androidx.annotation.NonNull RelativeLayout retryUpload, @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.attachmentPreview = attachmentPreview;
    this.card = card;
    this.parent = parent;
    this.playButton = playButton;
    this.retryUpload = retryUpload;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SpsAttachmentUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SpsAttachmentUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Using false for attachToRoot guarantees that bind receives the layout's own
    // ConstraintLayout, which it needs for both rootView and parent.
    View root = inflater.inflate(R.layout.sps_attachment_unit, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SpsAttachmentUnitBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The lookup order is addAttachment, attachmentPreview, card, playButton, retryUpload, title.
    // For example, if both card and title are missing, the block breaks at card and title is never
    // searched.
    missingId: {
      id = R.id.addAttachment;
      RelativeLayout addAttachment = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.attachmentPreview;
      ImageView attachmentPreview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = R.id.card;
      // A view with this id that is not a CardView throws ClassCastException here rather than
      // taking the missing-view path.
      CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The "parent" view is the root itself
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // After the parent step id still holds R.id.card, but it is reassigned here before the next
      // possible break, so a missing playButton is reported under its own name.
      id = R.id.playButton;
      ImageView playButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.retryUpload;
      RelativeLayout retryUpload = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (retryUpload == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, the earlier cast for parent has already thrown
      // ClassCastException, once card had been found.
      return new SpsAttachmentUnitBinding((ConstraintLayout) rootView, addAttachment, attachmentPreview,
          card, parent, playButton, retryUpload, title);
    }
    // Turns the int left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
