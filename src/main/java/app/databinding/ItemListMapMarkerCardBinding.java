/*
 * Wraps the item_list_map_marker_card layout, whose only bound view is its CardView root, so there
 * are no child lookups that can fail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alraro.app.R;

public final class ItemListMapMarkerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemListMapMarkerCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMapMarkerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMapMarkerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_map_marker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMapMarkerCardBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException carrying the parameter name;
    // any non-null view must be a CardView, or the cast below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListMapMarkerCardBinding((CardView) rootView);
  }
}
