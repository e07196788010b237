/*
 * Holds the views of the fragment_neighbourhood_view_report layout: a RecyclerView list and a
 * no-data label inside its own layout, under a LinearLayout root. The inflate methods inflate the
 * layout and pass its root to bind, which finds the three children by id in a fixed order, then
 * either builds the object or throws naming the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NeighbourhoodViewReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noDataLabel;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Stores the three views and the root without any check; only bind confirms they exist.
   */
  public NeighbourhoodViewReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView noDataLabel,
      @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.list = list;
    this.noDataLabel = noDataLabel;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighbourhoodViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighbourhoodViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout root; with a non-null parent it
    // only gets LayoutParams from it until the next line attaches it.
    View root = inflater.inflate(R.layout.fragment_neighbourhood_view_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to the parent stays there.
    return bind(root);
  }

  @NonNull
  public static NeighbourhoodViewReportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // list is looked up first, so if list and noDataLabel are both missing the message names
      // list only.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noDataLabel;
      TextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new NeighbourhoodViewReportBinding((LinearLayout) rootView, list, noDataLabel,
          noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
