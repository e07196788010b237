/*
 * Binds a row_report_attachment row: the root RelativeLayout, the ImageViews addIcon, delete,
 * image, mic and play, and the RelativeLayouts imageLayout and noImageLayout. inflate inflates the
 * row and passes its root to bind, and bind may also be called on a view inflated elsewhere. bind
 * looks up the seven children in a fixed order, stops at the first that is missing and throws a
 * NullPointerException naming it, so every instance it returns has all seven.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code RelativeLayout} of {@code row_report_attachment.xml}.
 * Use {@link #getRoot} to retrieve the {@code RelativeLayout} root.
 */
public final class ReportAttachmentRowBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView addIcon;

  @androidx.annotation.NonNull
  public final ImageView delete;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final RelativeLayout imageLayout;

  @androidx.annotation.NonNull
  public final ImageView mic;

  @androidx.annotation.NonNull
  public final RelativeLayout noImageLayout;

  @androidx.annotation.NonNull
  public final ImageView play;

  /**
   * Stores references only and does no lookups, so a caller that uses it instead of bind must
   * itself supply views taken from the same row.
   */
  public ReportAttachmentRowBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView addIcon, @androidx.annotation.NonNull ImageView delete, @androidx.annotation.NonNull ImageView image,
      @androidx.annotation.NonNull RelativeLayout imageLayout, @androidx.annotation.NonNull ImageView mic,
      @androidx.annotation.NonNull RelativeLayout noImageLayout, @androidx.annotation.NonNull ImageView play) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.delete = delete;
    this.image = image;
    this.imageLayout = imageLayout;
    this.mic = mic;
    this.noImageLayout = noImageLayout;
    this.play = play;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ReportAttachmentRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the row root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ReportAttachmentRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind always receives the row's RelativeLayout, even when
    // the row is being attached to a parent.
    View root = inflater.inflate(R.layout.row_report_attachment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ReportAttachmentRowBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break carries it out of the block. For
    // example, if imageLayout and mic are both missing, addIcon, delete and image are found, the
    // block stops at imageLayout, and mic is never searched, so the message names imageLayout
    // alone.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // A view with this id that is not a RelativeLayout throws ClassCastException here rather
      // than reaching the missing-view message.
      RelativeLayout imageLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.noImageLayout;
      RelativeLayout noImageLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noImageLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // rootView itself is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException after every lookup has succeeded.
      return new ReportAttachmentRowBinding((RelativeLayout) rootView, addIcon, delete, image,
          imageLayout, mic, noImageLayout, play);
    }
    // The resource name is resolved from the id left by the break, so the message names the view
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
