/*
 * Holds typed references to the activity_report_menu layout, whose RelativeLayout root contains
 * sixteen bound views: five CardViews, five TextViews, two RelativeLayouts, a LinearLayout, an
 * ImageView and a ConstraintLayout. Fifteen of them are found by id under the root; the parent
 * field is the root itself. The inflate overloads inflate the layout and pass it to bind, which
 * checks each child in a fixed order and throws on the first absent one, so a binding built that
 * way has no null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alraro.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportMenuBinding implements ViewBinding {
  /**
   * Same object as parent when the binding is built by bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout closeReport;

  @NonNull
  public final CardView covidReport;

  @NonNull
  public final LinearLayout covidReportElements;

  @NonNull
  public final TextView descReport;

  @NonNull
  public final CardView generalReport;

  @NonNull
  public final CardView humanTraffickingReport;

  @NonNull
  public final ImageView iconReport;

  @NonNull
  public final ConstraintLayout menu;

  /**
   * Not a looked-up child: bind fills it with the root view cast to RelativeLayout, so parent and
   * root point to the same view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView titleGeneralReport;

  @NonNull
  public final TextView titleHumanTraffickingReport;

  @NonNull
  public final TextView titleReport;

  @NonNull
  public final TextView titleTrafficReport;

  @NonNull
  public final TextView titleViolenceReport;

  @NonNull
  public final CardView trafficReport;

  @NonNull
  public final CardView violenceReport;

  /**
   * Stores the arguments without checks; bind is the path that ensures each is non-null and that
   * parent is the root.
   */
  public ReportMenuBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout closeReport,
      @NonNull CardView covidReport, @NonNull LinearLayout covidReportElements,
      @NonNull TextView descReport, @NonNull CardView generalReport,
      @NonNull CardView humanTraffickingReport, @NonNull ImageView iconReport,
      @NonNull ConstraintLayout menu, @NonNull RelativeLayout parent,
      @NonNull TextView titleGeneralReport, @NonNull TextView titleHumanTraffickingReport,
      @NonNull TextView titleReport, @NonNull TextView titleTrafficReport,
      @NonNull TextView titleViolenceReport, @NonNull CardView trafficReport,
      @NonNull CardView violenceReport) {
    this.root = rootView;
    this.closeReport = closeReport;
    this.covidReport = covidReport;
    this.covidReportElements = covidReportElements;
    this.descReport = descReport;
    this.generalReport = generalReport;
    this.humanTraffickingReport = humanTraffickingReport;
    this.iconReport = iconReport;
    this.menu = menu;
    this.parent = parent;
    this.titleGeneralReport = titleGeneralReport;
    this.titleHumanTraffickingReport = titleHumanTraffickingReport;
    this.titleReport = titleReport;
    this.titleTrafficReport = titleTrafficReport;
    this.titleViolenceReport = titleViolenceReport;
    this.trafficReport = trafficReport;
    this.violenceReport = violenceReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root rather than the parent;
    // when attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The first absent view in lookup order is the one reported: if both menu and trafficReport
    // are absent, the message names menu because it is checked earlier.
    missingId: {
      id = R.id.closeReport;
      RelativeLayout closeReport = ViewBindings.findChildViewById(rootView, id);
      if (closeReport == null) {
        break missingId;
      }

      id = R.id.covidReport;
      CardView covidReport = ViewBindings.findChildViewById(rootView, id);
      if (covidReport == null) {
        break missingId;
      }

      id = R.id.covidReportElements;
      LinearLayout covidReportElements = ViewBindings.findChildViewById(rootView, id);
      if (covidReportElements == null) {
        break missingId;
      }

      id = R.id.descReport;
      TextView descReport = ViewBindings.findChildViewById(rootView, id);
      if (descReport == null) {
        break missingId;
      }

      id = R.id.generalReport;
      CardView generalReport = ViewBindings.findChildViewById(rootView, id);
      if (generalReport == null) {
        break missingId;
      }

      id = R.id.humanTraffickingReport;
      CardView humanTraffickingReport = ViewBindings.findChildViewById(rootView, id);
      if (humanTraffickingReport == null) {
        break missingId;
      }

      id = R.id.iconReport;
      ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The root is cast here, before the remaining seven lookups, so a root that is not a
      // RelativeLayout throws ClassCastException at this point and no later missing child gets
      // reported.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.titleGeneralReport;
      TextView titleGeneralReport = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneralReport == null) {
        break missingId;
      }

      id = R.id.titleHumanTraffickingReport;
      TextView titleHumanTraffickingReport = ViewBindings.findChildViewById(rootView, id);
      if (titleHumanTraffickingReport == null) {
        break missingId;
      }

      id = R.id.titleReport;
      TextView titleReport = ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      id = R.id.titleTrafficReport;
      TextView titleTrafficReport = ViewBindings.findChildViewById(rootView, id);
      if (titleTrafficReport == null) {
        break missingId;
      }

      id = R.id.titleViolenceReport;
      TextView titleViolenceReport = ViewBindings.findChildViewById(rootView, id);
      if (titleViolenceReport == null) {
        break missingId;
      }

      id = R.id.trafficReport;
      CardView trafficReport = ViewBindings.findChildViewById(rootView, id);
      if (trafficReport == null) {
        break missingId;
      }

      id = R.id.violenceReport;
      CardView violenceReport = ViewBindings.findChildViewById(rootView, id);
      if (violenceReport == null) {
        break missingId;
      }

      // The same rootView is passed as both root and parent, already cast above, so this second
      // cast cannot fail.
      return new ReportMenuBinding((RelativeLayout) rootView, closeReport, covidReport,
          covidReportElements, descReport, generalReport, humanTraffickingReport, iconReport, menu,
          parent, titleGeneralReport, titleHumanTraffickingReport, titleReport, titleTrafficReport,
          titleViolenceReport, trafficReport, violenceReport);
    }
    // Only reached through a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
