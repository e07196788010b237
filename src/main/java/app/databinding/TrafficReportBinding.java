/*
 * Gives typed access to activity_traffic_report: the root ConstraintLayout, the back and
 * iconReport ImageViews, the descReport and titleReport TextViews, the menu LinearLayout, the
 * vehicleObstruction and weAreAllPolice CardViews, and parent. inflate inflates the layout and
 * calls bind, and bind may also be called on an already inflated root. bind looks up seven
 * children by id in a fixed order and takes parent from the root itself. It throws a
 * NullPointerException naming the first missing view, so a returned binding has no null field.
 */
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
public final class TrafficReportBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView back;

  @androidx.annotation.NonNull
  public final TextView descReport;

  @androidx.annotation.NonNull
  public final ImageView iconReport;

  @androidx.annotation.NonNull
  public final LinearLayout menu;

  /**
   * This is the same object as rootView, because bind takes it from the root without a lookup, so
   * it can never be the view reported as missing.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout parent;

  @androidx.annotation.NonNull
  public final TextView titleReport;

  @androidx.annotation.NonNull
  public final CardView vehicleObstruction;

  @androidx.annotation.NonNull
  public final CardView weAreAllPolice;

  public TrafficReportBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView back,
      @androidx.annotation.NonNull TextView descReport, @androidx.annotation.NonNull ImageView iconReport,
      @androidx.annotation.NonNull LinearLayout menu, @androidx.annotation.NonNull ConstraintLayout parent,
      @androidx.annotation.NonNull TextView titleReport, @androidx.annotation.NonNull CardView vehicleObstruction,
      @androidx.annotation.NonNull CardView weAreAllPolice) {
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
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TrafficReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TrafficReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the layout's ConstraintLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_traffic_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TrafficReportBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The lookup order is back, descReport, iconReport, menu, titleReport, vehicleObstruction,
    // weAreAllPolice. For example, if menu and weAreAllPolice are both absent, the block breaks at
    // menu with id set to R.id.menu, and the later lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.descReport;
      TextView descReport = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descReport == null) {
        break missingId;
      }

      id = R.id.iconReport;
      ImageView iconReport = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The "parent" view is the root itself
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The parent step left id at R.id.menu, but it is overwritten here before any further break,
      // so a missing titleReport is reported under its own name.
      id = R.id.titleReport;
      TextView titleReport = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      id = R.id.vehicleObstruction;
      CardView vehicleObstruction = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vehicleObstruction == null) {
        break missingId;
      }

      id = R.id.weAreAllPolice;
      // A view with this id that is not a CardView throws ClassCastException here instead of
      // taking the missing-view path.
      CardView weAreAllPolice = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weAreAllPolice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed at the earlier cast for parent,
      // which runs right after menu is found.
      return new TrafficReportBinding((ConstraintLayout) rootView, back, descReport, iconReport,
          menu, parent, titleReport, vehicleObstruction, weAreAllPolice);
    }
    // The exception carries the resource name of the id that caused the break, which points to the
    // view the layout is lacking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
