/*
 * Binds the graph_pie layout to final fields: a RelativeLayout root with a RecyclerView, a
 * TextView and a PieChart custom view. inflate builds the tree and calls bind. bind resolves
 * colorsList, graphDescription and pieChart in that order and throws a NullPointerException naming
 * the first id not found, so a binding from bind never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.insights.customViews.PieChart;

public final class PieGraphBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView colorsList;

  @NonNull
  public final TextView graphDescription;

  @NonNull
  public final PieChart pieChart;

  public PieGraphBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView colorsList,
      @NonNull TextView graphDescription, @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.colorsList = colorsList;
    this.graphDescription = graphDescription;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done with addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.graph_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.colorsList;
      RecyclerView colorsList = ViewBindings.findChildViewById(rootView, id);
      if (colorsList == null) {
        break missingId;
      }

      id = R.id.graphDescription;
      TextView graphDescription = ViewBindings.findChildViewById(rootView, id);
      if (graphDescription == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // The lookup is generic, so the view found under R.id.pieChart is cast to PieChart on
      // assignment; a view of another class there throws ClassCastException rather than breaking
      // out.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new PieGraphBinding((RelativeLayout) rootView, colorsList, graphDescription, pieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
