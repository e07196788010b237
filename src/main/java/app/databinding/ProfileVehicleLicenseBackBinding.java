/*
 * Gives typed access to the views on the back of the vehicle licence profile layout. These are a
 * back image, a card and thirteen other views, most of them text fields such as chassis, engine,
 * weight and vehicle-type entries. Callers inflate the layout or pass an existing root to bind.
 * bind looks up each child by ID in declaration order, from back through vehicleTypeEnglish. It
 * returns a binding only when every view is present and the root is a ConstraintLayout. The first
 * missing view ends the search with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ProfileVehicleLicenseBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chasisNo;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView emptyWeight;

  @NonNull
  public final TextView engineNo;

  @NonNull
  public final TextView gvw;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView noOfPasses;

  @NonNull
  public final TextView origin;

  /**
   * Unlike the text fields around it, this is a RelativeLayout container. bind finds it under the
   * ID patent.
   */
  @NonNull
  public final RelativeLayout patent;

  @NonNull
  public final TextView vehicleTypeArabic;

  @NonNull
  public final TextView vehicleTypeEnglish;

  /**
   * The constructor stores each argument as given, in the same order as the fields. The non-null
   * promise rests on the annotations and on bind, which only calls it once every lookup has
   * succeeded.
   */
  public ProfileVehicleLicenseBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CardView cardView, @NonNull TextView chasisNo,
      @NonNull TextView color, @NonNull TextView emptyWeight, @NonNull TextView engineNo,
      @NonNull TextView gvw, @NonNull TextView model, @NonNull TextView noOfPasses,
      @NonNull TextView origin, @NonNull RelativeLayout patent,
      @NonNull TextView vehicleTypeArabic, @NonNull TextView vehicleTypeEnglish) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.chasisNo = chasisNo;
    this.color = color;
    this.emptyWeight = emptyWeight;
    this.engineNo = engineNo;
    this.gvw = gvw;
    this.model = model;
    this.noOfPasses = noOfPasses;
    this.origin = origin;
    this.patent = patent;
    this.vehicleTypeArabic = vehicleTypeArabic;
    this.vehicleTypeEnglish = vehicleTypeEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileVehicleLicenseBackBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a parent and without attaching. The caller must add
    // the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileVehicleLicenseBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent.
    // Otherwise bind would search the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.profile_vehicle_license_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileVehicleLicenseBackBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in sequence, and each one overwrites id before it searches. After a
    // failure, id therefore holds exactly the ID that was not found, and views listed after it are
    // never searched for.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chasisNo;
      TextView chasisNo = ViewBindings.findChildViewById(rootView, id);
      if (chasisNo == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.emptyWeight;
      TextView emptyWeight = ViewBindings.findChildViewById(rootView, id);
      if (emptyWeight == null) {
        break missingId;
      }

      id = R.id.engineNo;
      TextView engineNo = ViewBindings.findChildViewById(rootView, id);
      if (engineNo == null) {
        break missingId;
      }

      id = R.id.gvw;
      TextView gvw = ViewBindings.findChildViewById(rootView, id);
      if (gvw == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.noOfPasses;
      TextView noOfPasses = ViewBindings.findChildViewById(rootView, id);
      if (noOfPasses == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.patent;
      RelativeLayout patent = ViewBindings.findChildViewById(rootView, id);
      if (patent == null) {
        break missingId;
      }

      id = R.id.vehicleTypeArabic;
      TextView vehicleTypeArabic = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeArabic == null) {
        break missingId;
      }

      id = R.id.vehicleTypeEnglish;
      TextView vehicleTypeEnglish = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeEnglish == null) {
        break missingId;
      }

      // Unlike some sibling bindings, this one has no separate parent field. The root is cast
      // once, and the thirteen found views are passed in the constructor's parameter order.
      return new ProfileVehicleLicenseBackBinding((ConstraintLayout) rootView, back, cardView,
          chasisNo, color, emptyWeight, engineNo, gvw, model, noOfPasses, origin, patent,
          vehicleTypeArabic, vehicleTypeEnglish);
    }
    // id names the first absent view, for example "com.alraro.app:id/gvw" if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID: " followed by the resource name of
    // the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
