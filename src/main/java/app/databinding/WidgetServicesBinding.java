/*
 * Binds the dp_widget_services layout to its root LinearLayout and twenty required child views,
 * mostly ImageView and RelativeLayout pairs and TextViews each matched by a Time TextView,
 * exposing them as final fields. The inflate overloads inflate the layout, may attach it to a
 * parent and hand the root to bind. bind searches for every child in field declaration order,
 * stops at the first one absent and throws a NullPointerException with its resource name; only a
 * complete set reaches the constructor. No child is optional, so a layout variant lacking any of
 * these ids cannot be bound here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class WidgetServicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the four ImageView fields has a RelativeLayout field of the same name plus Parent;
   * bind requires both separately, so a layout missing either makes bind throw.
   */
  @NonNull
  public final ImageView allPolice;

  @NonNull
  public final RelativeLayout allPoliceParent;

  /**
   * Each nearest TextView and its Time counterpart are looked up separately; a layout holding the
   * label but not the Time view still fails in bind.
   */
  @NonNull
  public final TextView nearestAccident;

  @NonNull
  public final TextView nearestAccidentTime;

  @NonNull
  public final TextView nearestHospital;

  @NonNull
  public final TextView nearestHospitalTime;

  @NonNull
  public final TextView nearestPayment;

  @NonNull
  public final TextView nearestPaymentTime;

  @NonNull
  public final TextView nearestPharmacy;

  @NonNull
  public final TextView nearestPharmacyTime;

  @NonNull
  public final TextView nearestPoints;

  @NonNull
  public final LinearLayout nearestPointsParent;

  @NonNull
  public final TextView nearestPoliceStation;

  @NonNull
  public final TextView nearestPoliceStationTime;

  @NonNull
  public final ImageView policeEye;

  @NonNull
  public final RelativeLayout policeEyeParent;

  @NonNull
  public final ImageView reportAccident;

  @NonNull
  public final RelativeLayout reportAccidentParent;

  @NonNull
  public final ImageView sos;

  @NonNull
  public final RelativeLayout sosParent;

  /**
   * Eleven arguments are TextViews, so two swapped arguments would still compile yet fill the
   * wrong fields; the call in bind passes them in declaration order.
   */
  public WidgetServicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView allPolice,
      @NonNull RelativeLayout allPoliceParent, @NonNull TextView nearestAccident,
      @NonNull TextView nearestAccidentTime, @NonNull TextView nearestHospital,
      @NonNull TextView nearestHospitalTime, @NonNull TextView nearestPayment,
      @NonNull TextView nearestPaymentTime, @NonNull TextView nearestPharmacy,
      @NonNull TextView nearestPharmacyTime, @NonNull TextView nearestPoints,
      @NonNull LinearLayout nearestPointsParent, @NonNull TextView nearestPoliceStation,
      @NonNull TextView nearestPoliceStationTime, @NonNull ImageView policeEye,
      @NonNull RelativeLayout policeEyeParent, @NonNull ImageView reportAccident,
      @NonNull RelativeLayout reportAccidentParent, @NonNull ImageView sos,
      @NonNull RelativeLayout sosParent) {
    this.rootView = rootView;
    this.allPolice = allPolice;
    this.allPoliceParent = allPoliceParent;
    this.nearestAccident = nearestAccident;
    this.nearestAccidentTime = nearestAccidentTime;
    this.nearestHospital = nearestHospital;
    this.nearestHospitalTime = nearestHospitalTime;
    this.nearestPayment = nearestPayment;
    this.nearestPaymentTime = nearestPaymentTime;
    this.nearestPharmacy = nearestPharmacy;
    this.nearestPharmacyTime = nearestPharmacyTime;
    this.nearestPoints = nearestPoints;
    this.nearestPointsParent = nearestPointsParent;
    this.nearestPoliceStation = nearestPoliceStation;
    this.nearestPoliceStationTime = nearestPoliceStationTime;
    this.policeEye = policeEye;
    this.policeEyeParent = policeEyeParent;
    this.reportAccident = reportAccident;
    this.reportAccidentParent = reportAccidentParent;
    this.sos = sos;
    this.sosParent = sosParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated root, not parent, is what gets
    // returned and bound.
    View root = inflater.inflate(R.layout.dp_widget_services, parent, false);
    // A true attachToParent needs a non-null parent; addView runs before bind, so a missing child
    // throws after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout; the twenty lookups below run in field order
   * and the first absent view ends the search.
   */
  @NonNull
  public static WidgetServicesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // id is overwritten before every lookup, which is what lets the single throw below report
      // whichever view failed.
      id = R.id.allPolice;
      ImageView allPolice = ViewBindings.findChildViewById(rootView, id);
      if (allPolice == null) {
        break missingId;
      }

      id = R.id.allPoliceParent;
      RelativeLayout allPoliceParent = ViewBindings.findChildViewById(rootView, id);
      if (allPoliceParent == null) {
        break missingId;
      }

      id = R.id.nearestAccident;
      TextView nearestAccident = ViewBindings.findChildViewById(rootView, id);
      if (nearestAccident == null) {
        break missingId;
      }

      id = R.id.nearestAccidentTime;
      TextView nearestAccidentTime = ViewBindings.findChildViewById(rootView, id);
      if (nearestAccidentTime == null) {
        break missingId;
      }

      id = R.id.nearestHospital;
      TextView nearestHospital = ViewBindings.findChildViewById(rootView, id);
      if (nearestHospital == null) {
        break missingId;
      }

      id = R.id.nearestHospitalTime;
      TextView nearestHospitalTime = ViewBindings.findChildViewById(rootView, id);
      if (nearestHospitalTime == null) {
        break missingId;
      }

      id = R.id.nearestPayment;
      TextView nearestPayment = ViewBindings.findChildViewById(rootView, id);
      if (nearestPayment == null) {
        break missingId;
      }

      id = R.id.nearestPaymentTime;
      TextView nearestPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (nearestPaymentTime == null) {
        break missingId;
      }

      id = R.id.nearestPharmacy;
      TextView nearestPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (nearestPharmacy == null) {
        break missingId;
      }

      id = R.id.nearestPharmacyTime;
      TextView nearestPharmacyTime = ViewBindings.findChildViewById(rootView, id);
      if (nearestPharmacyTime == null) {
        break missingId;
      }

      id = R.id.nearestPoints;
      TextView nearestPoints = ViewBindings.findChildViewById(rootView, id);
      if (nearestPoints == null) {
        break missingId;
      }

      id = R.id.nearestPointsParent;
      LinearLayout nearestPointsParent = ViewBindings.findChildViewById(rootView, id);
      if (nearestPointsParent == null) {
        break missingId;
      }

      id = R.id.nearestPoliceStation;
      TextView nearestPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (nearestPoliceStation == null) {
        break missingId;
      }

      id = R.id.nearestPoliceStationTime;
      TextView nearestPoliceStationTime = ViewBindings.findChildViewById(rootView, id);
      if (nearestPoliceStationTime == null) {
        break missingId;
      }

      id = R.id.policeEye;
      ImageView policeEye = ViewBindings.findChildViewById(rootView, id);
      if (policeEye == null) {
        break missingId;
      }

      id = R.id.policeEyeParent;
      RelativeLayout policeEyeParent = ViewBindings.findChildViewById(rootView, id);
      if (policeEyeParent == null) {
        break missingId;
      }

      id = R.id.reportAccident;
      ImageView reportAccident = ViewBindings.findChildViewById(rootView, id);
      if (reportAccident == null) {
        break missingId;
      }

      id = R.id.reportAccidentParent;
      RelativeLayout reportAccidentParent = ViewBindings.findChildViewById(rootView, id);
      if (reportAccidentParent == null) {
        break missingId;
      }

      // If everything up to reportAccidentParent is found but sos is missing, the break leaves id
      // equal to R.id.sos and the message names it.
      id = R.id.sos;
      ImageView sos = ViewBindings.findChildViewById(rootView, id);
      if (sos == null) {
        break missingId;
      }

      id = R.id.sosParent;
      RelativeLayout sosParent = ViewBindings.findChildViewById(rootView, id);
      if (sosParent == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new WidgetServicesBinding((LinearLayout) rootView, allPolice, allPoliceParent,
          nearestAccident, nearestAccidentTime, nearestHospital, nearestHospitalTime,
          nearestPayment, nearestPaymentTime, nearestPharmacy, nearestPharmacyTime,
          nearestPoints, nearestPointsParent, nearestPoliceStation, nearestPoliceStationTime,
          policeEye, policeEyeParent, reportAccident, reportAccidentParent, sos, sosParent);
    }
    // Runs only after a break; getResourceName maps id to the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
