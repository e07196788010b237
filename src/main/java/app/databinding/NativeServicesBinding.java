/*
 * Binds a layout whose RelativeLayout root is itself the fragment container, so no child lookups
 * are needed. inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alraro.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeServicesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  public NativeServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_native_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeServicesBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a
    // NullPointerException named for rootView when the root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same root object, cast to RelativeLayout. A root of a
    // different type throws ClassCastException.
    RelativeLayout fragmentContainer = (RelativeLayout) rootView;
    return new NativeServicesBinding((RelativeLayout) rootView, fragmentContainer);
  }
}
