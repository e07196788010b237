/*
 * Inflates the fragment_camera layout, or wraps a copy that already exists, and exposes its
 * RelativeLayout root and the FrameLayout with id cameraView as final fields. Both inflate
 * overloads end in bind, the one place where the child is looked up and the root is cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class CameraFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cameraView;

  public CameraFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so the inflater can take layout params from it
    // and still return the inflated root rather than the parent. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.cameraView;
    FrameLayout cameraView = ViewBindings.findChildViewById(rootView, id);
    if (cameraView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast needs the layout root to be a RelativeLayout; any other root type throws
    // ClassCastException here.
    return new CameraFragmentBinding((RelativeLayout) rootView, cameraView);
  }
}
