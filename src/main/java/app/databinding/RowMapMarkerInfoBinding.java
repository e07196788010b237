/*
 * Wraps a layout whose root is a RelativeLayout with no child views bound, so the binding is only
 * a typed handle on that root.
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

public final class RowMapMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RowMapMarkerInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMapMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMapMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_map_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMapMarkerInfoBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView, a null root would pass the cast below unchanged;
    // this check makes it fail with a named exception instead of yielding a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowMapMarkerInfoBinding((RelativeLayout) rootView);
  }
}
