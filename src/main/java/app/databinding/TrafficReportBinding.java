package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code
 * <androidx.constraintlayout.widget.ConstraintLayout>} of {@code activity_traffic_report.xml}. Use
 * {@link #getRoot} to retrieve the {@code ConstraintLayout} root.
 */
public final class TrafficReportBinding implements i6.a_2 {
  @l.o0_2
  public final ConstraintLayout rootView;

  @l.o0_2
  public final ImageView back;

  @l.o0_2
  public final TextView descReport;

  @l.o0_2
  public final ImageView iconReport;

  @l.o0_2
  public final LinearLayout menu;

  @l.o0_2
  public final ConstraintLayout parent;

  @l.o0_2
  public final TextView titleReport;

  @l.o0_2
  public final CardView vehicleObstruction;

  @l.o0_2
  public final CardView weAreAllPolice;

  public TrafficReportBinding(@l.o0_2 ConstraintLayout rootView, @l.o0_2 ImageView back,
      @l.o0_2 TextView descReport, @l.o0_2 ImageView iconReport,
      @l.o0_2 LinearLayout menu, @l.o0_2 ConstraintLayout parent,
      @l.o0_2 TextView titleReport, @l.o0_2 CardView vehicleObstruction,
      @l.o0_2 CardView weAreAllPolice) {
    this.rootView = rootView;
    this.back = back;
    this.descReport = descReport;
    this.iconReport = iconReport;
    this.menu = menu;
    this.parent = parent;
    this.titleReport = titleReport;
    this.vehicleObstruction = vehicleObstruction;
    this.weAreAllPolice = weAreAllPolice;
  }

  @Override
  @l.o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l.o0_2
  public static TrafficReportBinding inflate(@l.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l.o0_2
  public static TrafficReportBinding inflate(@l.o0_2 LayoutInflater inflater,
      @l.q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching is left to the code below. The
    // inflater therefore returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_traffic_report, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l.o0_2
  public static TrafficReportBinding bind(@l.o0_2 View rootView) {
    int id;
    // Before each lookup, id is set to that view's id. A null result breaks out with id naming the
    // first missing view in this order.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) i6.b_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.descReport;
      TextView descReport = (TextView) i6.b_2.a(rootView, id);
      if (descReport == null) {
        break missingId;
      }

      id = R.id.iconReport;
      ImageView iconReport = (ImageView) i6.b_2.a(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = (LinearLayout) i6.b_2.a(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The "parent" view is the root itself
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The parent step above is a cast of the root, not a lookup. It can never break out, and id
      // keeps the menu id until this line.
      id = R.id.titleReport;
      TextView titleReport = (TextView) i6.b_2.a(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      id = R.id.vehicleObstruction;
      CardView vehicleObstruction = (CardView) i6.b_2.a(rootView, id);
      if (vehicleObstruction == null) {
        break missingId;
      }

      id = R.id.weAreAllPolice;
      CardView weAreAllPolice = (CardView) i6.b_2.a(rootView, id);
      if (weAreAllPolice == null) {
        break missingId;
      }

      // The parent and root fields hold the same object. Both casts require a ConstraintLayout
      // root, and that is checked only after all lookups succeed.
      return new TrafficReportBinding((ConstraintLayout) rootView, back, descReport, iconReport,
          menu, parent, titleReport, vehicleObstruction, weAreAllPolice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
