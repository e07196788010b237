/*
 * Binds the fragment_map_nav layout, rooted in a RelativeLayout, exposing one looked-up child
 * container and the root under two names. inflate places the layout and passes its root to bind,
 * which needs only rel_mapcontainer to be present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class MapNavBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout relMapContainer;

  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * relMapcontainer is stored as relMapContainer. slidingPanel may be the same object as rootView,
   * and from bind it always is.
   */
  public MapNavBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relMapcontainer,
      @NonNull RelativeLayout slidingPanel) {
    this.rootView = rootView;
    this.relMapContainer = relMapcontainer;
    this.slidingPanel = slidingPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_map_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavBinding bind(@NonNull View rootView) {
    // The root view itself serves as the sliding panel.
    int id;
    missingId: {
      id = R.id.rel_mapcontainer;
      // The only lookup, so rel_mapcontainer is the only id the exception below can ever name.
      RelativeLayout relMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (relMapContainer == null) {
        break missingId;
      }

      return new MapNavBinding((RelativeLayout) rootView, relMapContainer,
          (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
