/*
 * Binds the fragment_full_screen_ad layout, a RelativeLayout root holding the ImageViews close and
 * fullScreenImage, to final fields. inflate builds the layout and hands its root to bind, and bind
 * looks up close first and then fullScreenImage, throwing with the first absent id.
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

public final class FullScreenAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fullScreenImage;

  public FullScreenAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView fullScreenImage) {
    this.rootView = rootView;
    this.close = close;
    this.fullScreenImage = fullScreenImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done in the next step, and that needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenAdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fullScreenImage;
      ImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      // Reached only when both ImageViews were found; a root that is not a RelativeLayout fails
      // this cast.
      return new FullScreenAdBinding((RelativeLayout) rootView, close, fullScreenImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
