/*
 * Binds the dp_widget_traffic_detail layout, rooted at a RelativeLayout, to ten typed child views:
 * seven TextViews, two LinearLayouts and one Button. inflate creates the tree from the layout.
 * bind resolves each child under the root by id, in alphabetical order, and stops at the first one
 * absent with a NullPointerException that names its resource. The binding only holds references;
 * it writes no text into the fields and sets no click handling on the Button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DpWidgetTrafficDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView blackPoints;

  @NonNull
  public final LinearLayout fineInfoParent;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView licenseFine;

  @NonNull
  public final TextView licenseNo;

  /**
   * Held as a plain Button; this binding attaches no listener to it.
   */
  @NonNull
  public final Button payAllFines;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalFine;

  @NonNull
  public final TextView trafficFileNo;

  @NonNull
  public final TextView vehicleFine;

  /**
   * Stores the eleven references unchecked. bind is the path that guarantees each is non-null, and
   * its call must follow this parameter order, since the seven TextView parameters could be
   * swapped without a compile error.
   */
  public DpWidgetTrafficDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blackPoints, @NonNull LinearLayout fineInfoParent,
      @NonNull LinearLayout header, @NonNull TextView licenseFine, @NonNull TextView licenseNo,
      @NonNull Button payAllFines, @NonNull TextView title, @NonNull TextView totalFine,
      @NonNull TextView trafficFileNo, @NonNull TextView vehicleFine) {
    this.rootView = rootView;
    this.blackPoints = blackPoints;
    this.fineInfoParent = fineInfoParent;
    this.header = header;
    this.licenseFine = licenseFine;
    this.licenseNo = licenseNo;
    this.payAllFines = payAllFines;
    this.title = title;
    this.totalFine = totalFine;
    this.trafficFileNo = trafficFileNo;
    this.vehicleFine = vehicleFine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpWidgetTrafficDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpWidgetTrafficDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because the third argument is false; addView then
    // attaches the view once, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dp_widget_traffic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpWidgetTrafficDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the one that failed.
    // For example, if licenseNo is missing, the block exits at that check with id equal to
    // R.id.licenseNo, and payAllFines through vehicleFine are never searched.
    missingId: {
      id = R.id.blackPoints;
      TextView blackPoints = ViewBindings.findChildViewById(rootView, id);
      if (blackPoints == null) {
        break missingId;
      }

      id = R.id.fineInfoParent;
      LinearLayout fineInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (fineInfoParent == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.licenseFine;
      TextView licenseFine = ViewBindings.findChildViewById(rootView, id);
      if (licenseFine == null) {
        break missingId;
      }

      id = R.id.licenseNo;
      TextView licenseNo = ViewBindings.findChildViewById(rootView, id);
      if (licenseNo == null) {
        break missingId;
      }

      id = R.id.payAllFines;
      Button payAllFines = ViewBindings.findChildViewById(rootView, id);
      if (payAllFines == null) {
        break missingId;
      }

      // R.id constants are shared by name across all layouts of the app, so this title id is found
      // only because the search is confined to the views under rootView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalFine;
      TextView totalFine = ViewBindings.findChildViewById(rootView, id);
      if (totalFine == null) {
        break missingId;
      }

      id = R.id.trafficFileNo;
      TextView trafficFileNo = ViewBindings.findChildViewById(rootView, id);
      if (trafficFileNo == null) {
        break missingId;
      }

      id = R.id.vehicleFine;
      TextView vehicleFine = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new DpWidgetTrafficDetailBinding((RelativeLayout) rootView, blackPoints,
          fineInfoParent, header, licenseFine, licenseNo, payAllFines, title, totalFine,
          trafficFileNo, vehicleFine);
    }
    // Reached only after a break; getResourceName gives a name of the form package:id/vehicleFine,
    // so the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
