/*
 * Wraps the view_map_marker_info layout, whose only bound view is its own root. bind casts the
 * given view to RelativeLayout and passes it as both constructor arguments, so root and
 * rlInfoCardMain are the same object. No child lookups happen, so bind fails only on a null or
 * non-RelativeLayout view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alraro.app.R;

public final class MapMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlInfoCardMain;

  public MapMarkerInfoBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rlInfoCardMain) {
    this.root = root;
    this.rlInfoCardMain = rlInfoCardMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; addView below
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.view_map_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerInfoBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null would reach both fields instead of
    // failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlInfoCardMain = (RelativeLayout) rootView;

    return new MapMarkerInfoBinding((RelativeLayout) rootView, rlInfoCardMain);
  }
}
