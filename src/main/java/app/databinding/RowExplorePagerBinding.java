/*
 * Wraps R.layout.row_explore_pager, whose root RelativeLayout is the only bound view. bind looks
 * up no children, so it succeeds for any RelativeLayout and exposes it as both rootView and
 * parent.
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

public final class RowExplorePagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parent;

  public RowExplorePagerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExplorePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only when attachToParent is true, and in that case parent must be
   * non-null.
   */
  @NonNull
  public static RowExplorePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_explore_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExplorePagerBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs here. Casting null succeeds, so without this check
    // both fields would be left null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout parent = (RelativeLayout) rootView;

    return new RowExplorePagerBinding((RelativeLayout) rootView, parent);
  }
}
