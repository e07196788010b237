/*
 * Binds the profile_vehicle_license_front layout, a ConstraintLayout tree, to its card, front
 * image, inner RelativeLayout and the text views for the license, owner, plate and insurance
 * details. inflate builds the tree and gives its root to bind. bind looks up every child in a
 * fixed order and constructs the binding only when all of them are found. Callers then fill the
 * text views through the public fields. Every field is final, so one binding serves one inflated
 * tree.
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

public final class ProfileVehicleLicenseFrontBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot; bind casts the root to this type only after
   * every child lookup succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final ImageView front;

  @NonNull
  public final TextView insComName;

  @NonNull
  public final TextView insComType;

  @NonNull
  public final TextView insExpiryDate;

  @NonNull
  public final TextView mortageBy;

  @NonNull
  public final TextView nameArabic;

  @NonNull
  public final TextView nameEnglish;

  @NonNull
  public final TextView nationalityArabic;

  @NonNull
  public final TextView nationalityEnglish;

  /**
   * Unlike the parent fields of the other bindings here, this one is a descendant found by ID, so
   * it is a separate RelativeLayout below rootView, not the root itself.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView placeOfIssue;

  @NonNull
  public final TextView policyNo;

  @NonNull
  public final TextView registrationDate;

  @NonNull
  public final TextView tcNo;

  @NonNull
  public final TextView trafficPlateCode;

  @NonNull
  public final TextView trafficPlateNo;

  @NonNull
  public final TextView vehicleClass;

  /**
   * Most parameters share the TextView type, so the argument order is all that keeps each field
   * tied to its view; swapping two still compiles but fills the wrong fields.
   */
  public ProfileVehicleLicenseFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView expiryDate, @NonNull ImageView front,
      @NonNull TextView insComName, @NonNull TextView insComType, @NonNull TextView insExpiryDate,
      @NonNull TextView mortageBy, @NonNull TextView nameArabic, @NonNull TextView nameEnglish,
      @NonNull TextView nationalityArabic, @NonNull TextView nationalityEnglish,
      @NonNull RelativeLayout parent, @NonNull TextView placeOfIssue, @NonNull TextView policyNo,
      @NonNull TextView registrationDate, @NonNull TextView tcNo,
      @NonNull TextView trafficPlateCode, @NonNull TextView trafficPlateNo,
      @NonNull TextView vehicleClass) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.expiryDate = expiryDate;
    this.front = front;
    this.insComName = insComName;
    this.insComType = insComType;
    this.insExpiryDate = insExpiryDate;
    this.mortageBy = mortageBy;
    this.nameArabic = nameArabic;
    this.nameEnglish = nameEnglish;
    this.nationalityArabic = nationalityArabic;
    this.nationalityEnglish = nationalityEnglish;
    this.parent = parent;
    this.placeOfIssue = placeOfIssue;
    this.policyNo = policyNo;
    this.registrationDate = registrationDate;
    this.tcNo = tcNo;
    this.trafficPlateCode = trafficPlateCode;
    this.trafficPlateNo = trafficPlateNo;
    this.vehicleClass = vehicleClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileVehicleLicenseFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileVehicleLicenseFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root for bind; a non-null parent only
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.profile_vehicle_license_front, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is appended as its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileVehicleLicenseFrontBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // A failed lookup breaks out here and skips the return, leaving id on the ID that was not
    // found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      // front is the only ImageView; if a view with this ID has a different type, the assignment
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.insComName;
      TextView insComName = ViewBindings.findChildViewById(rootView, id);
      if (insComName == null) {
        break missingId;
      }

      id = R.id.insComType;
      TextView insComType = ViewBindings.findChildViewById(rootView, id);
      if (insComType == null) {
        break missingId;
      }

      id = R.id.insExpiryDate;
      TextView insExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (insExpiryDate == null) {
        break missingId;
      }

      id = R.id.mortageBy;
      TextView mortageBy = ViewBindings.findChildViewById(rootView, id);
      if (mortageBy == null) {
        break missingId;
      }

      id = R.id.nameArabic;
      TextView nameArabic = ViewBindings.findChildViewById(rootView, id);
      if (nameArabic == null) {
        break missingId;
      }

      id = R.id.nameEnglish;
      TextView nameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (nameEnglish == null) {
        break missingId;
      }

      id = R.id.nationalityArabic;
      TextView nationalityArabic = ViewBindings.findChildViewById(rootView, id);
      if (nationalityArabic == null) {
        break missingId;
      }

      id = R.id.nationalityEnglish;
      TextView nationalityEnglish = ViewBindings.findChildViewById(rootView, id);
      if (nationalityEnglish == null) {
        break missingId;
      }

      // Searched among the root's descendants like the other views, so the RelativeLayout must sit
      // inside the ConstraintLayout, not be the root.
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.placeOfIssue;
      TextView placeOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (placeOfIssue == null) {
        break missingId;
      }

      id = R.id.policyNo;
      TextView policyNo = ViewBindings.findChildViewById(rootView, id);
      if (policyNo == null) {
        break missingId;
      }

      id = R.id.registrationDate;
      TextView registrationDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationDate == null) {
        break missingId;
      }

      id = R.id.tcNo;
      TextView tcNo = ViewBindings.findChildViewById(rootView, id);
      if (tcNo == null) {
        break missingId;
      }

      id = R.id.trafficPlateCode;
      TextView trafficPlateCode = ViewBindings.findChildViewById(rootView, id);
      if (trafficPlateCode == null) {
        break missingId;
      }

      id = R.id.trafficPlateNo;
      TextView trafficPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (trafficPlateNo == null) {
        break missingId;
      }

      id = R.id.vehicleClass;
      TextView vehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (vehicleClass == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast comes last,
      // after every required child has been found.
      return new ProfileVehicleLicenseFrontBinding((ConstraintLayout) rootView, cardView,
          expiryDate, front, insComName, insComType, insExpiryDate, mortageBy, nameArabic,
          nameEnglish, nationalityArabic, nationalityEnglish, parent, placeOfIssue, policyNo,
          registrationDate, tcNo, trafficPlateCode, trafficPlateNo, vehicleClass);
    }
    // Checks stop at the first gap: if both cardView and policyNo are missing, only cardView is
    // named, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
