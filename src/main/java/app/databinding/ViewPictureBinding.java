/*
 * Binds the activity_view_picture layout: a RelativeLayout root, a close control that is itself a
 * RelativeLayout, an image view, and a second ImageView under img_loading. bind resolves the three
 * children by id and throws on the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ViewPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout rather than an image view, so the view under R.id.close must be a
   * RelativeLayout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgLoading;

  public ViewPictureBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout close,
      @NonNull ImageView image, @NonNull ImageView imgLoading) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.imgLoading = imgLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPictureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The resource entry img_loading maps to the field imgLoading, and an error for this child
      // shows img_loading.
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewPictureBinding((RelativeLayout) rootView, close, image, imgLoading);
    }
    // If image is missing, id is R.id.image here, so the message names image even when img_loading
    // is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
