/*
 * Wraps the inflated activity_liveness layout around its MFLView, found under the id mfl_view. The
 * root field is private and reachable only through getRoot, and the constructor is private. bind,
 * called directly or from inflate, is therefore the only way to build an instance, and it refuses
 * a tree without the camera view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.fenvabex.mfl.face.MFLView;

/**
 * Binding for activity_liveness: the face SDK's camera view inside the root.
 */
public final class LivenessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFLView mflView;

  private LivenessActivityBinding(@NonNull LinearLayout rootView, @NonNull MFLView mflView) {
    this.rootView = rootView;
    this.mflView = mflView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivenessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivenessActivityBinding bind(@NonNull View rootView) {
    int id = R.id.mfl_view;
    // The generic lookup returns the MFLView type directly. A null result means no view below the
    // root carries mfl_view, and the exception below reports that id's resource name.
    MFLView mflView = ViewBindings.findChildViewById(rootView, id);
    if (mflView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LivenessActivityBinding((LinearLayout) rootView, mflView);
  }
}
