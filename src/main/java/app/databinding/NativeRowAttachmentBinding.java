/*
 * Binds the native_row_attachment layout, keeping its RelativeLayout root and five child views:
 * four ImageViews and a ProgressBar. inflate builds the tree, optionally attaches it, then calls
 * bind, which finds each child by id and throws naming the first one missing, so a binding made by
 * bind never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeRowAttachmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; the five children are looked up below it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar progress;

  public NativeRowAttachmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView camera,
      @NonNull ImageView delete, @NonNull ImageView image, @NonNull ImageView playIcon,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.camera = camera;
    this.delete = delete;
    this.image = image;
    this.playIcon = playIcon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeRowAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeRowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's root is returned even when parent is given.
    View root = inflater.inflate(R.layout.native_row_attachment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeRowAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and lands on the throw with id naming the failed lookup.
    missingId: {
      // Checked in this order; with both delete and progress missing, delete is the one reported.
      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast assumes a RelativeLayout root.
      return new NativeRowAttachmentBinding((RelativeLayout) rootView, camera, delete, image,
          playIcon, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
