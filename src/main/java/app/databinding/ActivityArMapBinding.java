/*
 * Gives the AR map screen typed access to its views. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up each required child by id and builds the holder only when
 * every one is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * Holds the views of R.layout.activity_ar_map (the AR view of the map): the camera surface, the
 * frame the preview and overlay go into, and the back button.
 */
public final class ActivityArMapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final FrameLayout surfaceViewParent;

  /**
   * The constructor is public, so callers may build an instance without going through bind; in
   * that case the non-null fields hold only what the caller passed.
   */
  public ActivityArMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull SurfaceView surfaceView, @NonNull FrameLayout surfaceViewParent) {
    this.root = rootView;
    this.back = back;
    this.surfaceView = surfaceView;
    this.surfaceViewParent = surfaceViewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityArMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs; the parent is still passed so the root's layout attributes apply.
    View root = inflater.inflate(R.layout.activity_ar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's id,
    // so the code after the block names the first missing view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.surfaceViewParent;
      FrameLayout surfaceViewParent = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewParent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityArMapBinding((RelativeLayout) rootView, back, surfaceView, surfaceViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
