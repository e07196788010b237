/*
 * Holds the views of a row_gm_attachment row: the root RelativeLayout, the ImageViews camera,
 * delete, image, itemImage, mic and play, the RelativeLayouts imageLayout and noImageLayout, and a
 * ProgressBar. inflate builds the tree and hands its root to bind. bind finds all nine children by
 * id before calling the constructor, so a binding it returns never has a null field. If a child is
 * missing, bind throws instead, naming the first missing view in lookup order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code RelativeLayout} of {@code row_gm_attachment.xml}.
 * Use {@link #getRoot} to retrieve the {@code RelativeLayout} root.
 */
public final class GmAttachmentRowBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView camera;

  @androidx.annotation.NonNull
  public final ImageView delete;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final RelativeLayout imageLayout;

  @androidx.annotation.NonNull
  public final ImageView itemImage;

  @androidx.annotation.NonNull
  public final ImageView mic;

  @androidx.annotation.NonNull
  public final RelativeLayout noImageLayout;

  @androidx.annotation.NonNull
  public final ImageView play;

  @androidx.annotation.NonNull
  public final ProgressBar progress;

  /**
   * Only stores the references it is given. bind is the path that makes sure each argument was
   * actually found in the layout and is the declared type.
   */
  public GmAttachmentRowBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView camera,
      @androidx.annotation.NonNull ImageView delete, @androidx.annotation.NonNull ImageView image,
      @androidx.annotation.NonNull RelativeLayout imageLayout, @androidx.annotation.NonNull ImageView itemImage,
      @androidx.annotation.NonNull ImageView mic, @androidx.annotation.NonNull RelativeLayout noImageLayout,
      @androidx.annotation.NonNull ImageView play, @androidx.annotation.NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.camera = camera;
    this.delete = delete;
    this.image = image;
    this.imageLayout = imageLayout;
    this.itemImage = itemImage;
    this.mic = mic;
    this.noImageLayout = noImageLayout;
    this.play = play;
    this.progress = progress;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GmAttachmentRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GmAttachmentRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the value passed to bind is always the row's own
    // RelativeLayout, whatever attachToParent is.
    View root = inflater.inflate(R.layout.row_gm_attachment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GmAttachmentRowBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on break it names the failing view. For example,
    // if item_image is missing, camera, delete, image and imageLayout are found, the block breaks
    // with id set to R.id.item_image, and mic, noImageLayout, play and progress are never
    // searched.
    missingId: {
      id = R.id.camera;
      ImageView camera = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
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
      RelativeLayout imageLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The resource id is item_image while the field and local are itemImage, so searching one
      // name in the layout and the code will not find the other.
      id = R.id.item_image;
      ImageView itemImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      id = R.id.progress;
      // A view with this id of a type other than ProgressBar makes this cast throw
      // ClassCastException rather than reaching the missing-view message.
      ProgressBar progress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new GmAttachmentRowBinding((RelativeLayout) rootView, camera, delete, image, imageLayout,
          itemImage, mic, noImageLayout, play, progress);
    }
    // getResourceName turns the int id into its full resource name, so the message shows which
    // view was missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
