/*
 * Binds the row_campaign_pager layout, whose only bound view is its RelativeLayout root, exposed
 * both as rootView and as parent. bind looks up no children. It checks the root for null and then
 * wraps it, and inflate reaches it after building the layout.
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

public final class RowCampaignPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  public RowCampaignPagerBinding(@NonNull RelativeLayout rootView,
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
  public static RowCampaignPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCampaignPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_campaign_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCampaignPagerBinding bind(@NonNull View rootView) {
    // Needed because no child lookup touches rootView here, and casting null succeeds, so without
    // this check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, so parent and rootView are the same object; a root of another type throws
    // ClassCastException.
    RelativeLayout parent = (RelativeLayout) rootView;

    return new RowCampaignPagerBinding((RelativeLayout) rootView, parent);
  }
}
