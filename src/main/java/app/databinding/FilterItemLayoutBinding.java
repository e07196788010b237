/*
 * Binds one row of the filter_item_layout layout: a ConstraintLayout root with two ImageViews and
 * a TextView. inflate builds the row and attaches it to a parent only when asked. bind looks up
 * the three children by id in order and throws with the first missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alraro.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * filterIcon and tickImage are both ImageViews, so the constructor accepts them swapped without
   * a compile error; bind passes filterIcon second and tickImage fourth.
   */
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ImageView tickImage;

  public FilterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIcon, @NonNull TextView filterName, @NonNull ImageView tickImage) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
    this.tickImage = tickImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToParent true the root is added
    // below, so a parent must then be supplied.
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.tickImage;
      ImageView tickImage = ViewBindings.findChildViewById(rootView, id);
      if (tickImage == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all three lookups have succeeded.
      return new FilterItemLayoutBinding((ConstraintLayout) rootView, filterIcon, filterName,
          tickImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
