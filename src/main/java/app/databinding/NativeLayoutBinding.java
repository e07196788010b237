/*
 * Wraps a layout whose root is a LinearLayout with no required children, so binding only casts the
 * root. The same object is exposed as both root and layout.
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

public final class NativeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  public NativeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.root = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is rejected here instead, and
    // a root of any other type fails the LinearLayout cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NativeLayoutBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
