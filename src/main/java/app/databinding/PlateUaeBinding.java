/*
 * Wraps the inflated fp_plate_uae layout as a binding whose only reference is its LinearLayout
 * root. inflate builds the tree unattached, adds it to parent when attachToParent is true, then
 * calls bind, which needs no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alraro.app.R;

/**
 * Binds only the root of fp_plate_uae; no child views are looked up.
 */
public final class PlateUaeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PlateUaeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateUaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fp_plate_uae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateUaeBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView"; the cast below alone would let null
    // through as the stored root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlateUaeBinding((LinearLayout) rootView);
  }
}
