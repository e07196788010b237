/*
 * Binds the report screen's layout: a ScrollView root holding a submit button of the app's
 * GreenButton type and the vehicleRecyclerView list. inflate turns the layout into views and hands
 * the root to bind. bind finds the two children, the button first, and builds the binding only if
 * both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class RaReportBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final GreenButton submitBtn;

  @NonNull
  public final RecyclerView vehicleRecyclerView;

  public RaReportBinding(@NonNull ScrollView rootView, @NonNull GreenButton submitBtn,
      @NonNull RecyclerView vehicleRecyclerView) {
    this.root = rootView;
    this.submitBtn = submitBtn;
    this.vehicleRecyclerView = vehicleRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static RaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching the
    // container; parent must be non-null if attachToParent is true, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_ra_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing submitBtn breaks out before vehicleRecyclerView is searched, so the message names
    // the first absent view in this order.
    missingId: {
      id = R.id.submitBtn;
      GreenButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.vehicleRecyclerView;
      RecyclerView vehicleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRecyclerView == null) {
        break missingId;
      }

      return new RaReportBinding((ScrollView) rootView, submitBtn, vehicleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
