/*
 * Binds the row_explore_pager_parasite_app layout, which exposes only its RelativeLayout root,
 * once as rootView and again as parent.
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

public final class RowExplorePagerParasiteAppBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout parent;

  public RowExplorePagerParasiteAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExplorePagerParasiteAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExplorePagerParasiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_explore_pager_parasite_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExplorePagerParasiteAppBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException naming the parameter; there are no child
    // views to look up, so the only other failure is the RelativeLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout parent = (RelativeLayout) rootView;

    return new RowExplorePagerParasiteAppBinding((RelativeLayout) rootView, parent);
  }
}
