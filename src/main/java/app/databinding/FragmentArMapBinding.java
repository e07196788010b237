/*
 * Gives typed access to the fragment_ar_map layout, whose LinearLayout root contains the views
 * surfaceViewParent and surfaceView. inflate creates the layout and passes its root to bind, which
 * finds both children by id and throws with the missing view's name if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FragmentArMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final FrameLayout surfaceViewParent;

  public FragmentArMapBinding(@NonNull LinearLayout rootView, @NonNull SurfaceView surfaceView,
      @NonNull FrameLayout surfaceViewParent) {
    this.root = rootView;
    this.surfaceView = surfaceView;
    this.surfaceViewParent = surfaceViewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentArMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attaching is done by hand, so bind always
    // gets the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArMapBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its id for the error message.
    int id;
    missingId: {
      // surfaceView is checked before surfaceViewParent, so when both are missing the error names
      // surfaceView.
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

      // Reached only once both lookups succeed; the cast requires the bound view to be a
      // LinearLayout.
      return new FragmentArMapBinding((LinearLayout) rootView, surfaceView, surfaceViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
