/*
 * Binds the custom_licensecard layout, a card whose LinearLayout root holds license details, fine
 * totals with their labels, and pay controls. inflate creates the tree from the resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up seventeen children by
 * id. It does not look up licenseCardParent but uses the root itself, so that field and rootView
 * hold the same view. A missing child ends binding with a NullPointerException naming its id;
 * otherwise every reference is stored once in final fields.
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

/**
 * Most figures come as pairs of a value view and a label view, such as totalLFAmount with
 * totalLFAmountlbl, and both members of each pair are separate required views.
 */
public final class CustomLicensecardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id binds without a cast failure; the same
   * holds for divider01.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider01;

  @NonNull
  public final LinearLayout fineLicenseContainer;

  @NonNull
  public final RelativeLayout licenseCardBottom;

  /**
   * Refers to the same object as rootView, because bind reuses the root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout licenseCardParent;

  @NonNull
  public final RelativeLayout licenseContainer;

  @NonNull
  public final ImageView licenseImg;

  @NonNull
  public final TextView licenseNumber;

  @NonNull
  public final TextView licenselbl;

  @NonNull
  public final TextView noLicenseFines;

  @NonNull
  public final TextView payAllLicenseFines;

  @NonNull
  public final ImageView payLicenseFine;

  @NonNull
  public final TextView totalBlackPoint;

  @NonNull
  public final TextView totalBlackPointlbl;

  @NonNull
  public final TextView totalLFAmount;

  @NonNull
  public final TextView totalLFAmountlbl;

  @NonNull
  public final TextView totalLicenseFine;

  @NonNull
  public final TextView totalLicenseFinelbl;

  public CustomLicensecardBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider01, @NonNull LinearLayout fineLicenseContainer,
      @NonNull RelativeLayout licenseCardBottom, @NonNull LinearLayout licenseCardParent,
      @NonNull RelativeLayout licenseContainer, @NonNull ImageView licenseImg,
      @NonNull TextView licenseNumber, @NonNull TextView licenselbl,
      @NonNull TextView noLicenseFines, @NonNull TextView payAllLicenseFines,
      @NonNull ImageView payLicenseFine, @NonNull TextView totalBlackPoint,
      @NonNull TextView totalBlackPointlbl, @NonNull TextView totalLFAmount,
      @NonNull TextView totalLFAmountlbl, @NonNull TextView totalLicenseFine,
      @NonNull TextView totalLicenseFinelbl) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider01 = divider01;
    this.fineLicenseContainer = fineLicenseContainer;
    this.licenseCardBottom = licenseCardBottom;
    this.licenseCardParent = licenseCardParent;
    this.licenseContainer = licenseContainer;
    this.licenseImg = licenseImg;
    this.licenseNumber = licenseNumber;
    this.licenselbl = licenselbl;
    this.noLicenseFines = noLicenseFines;
    this.payAllLicenseFines = payAllLicenseFines;
    this.payLicenseFine = payLicenseFine;
    this.totalBlackPoint = totalBlackPoint;
    this.totalBlackPointlbl = totalBlackPointlbl;
    this.totalLFAmount = totalLFAmount;
    this.totalLFAmountlbl = totalLFAmountlbl;
    this.totalLicenseFine = totalLicenseFine;
    this.totalLicenseFinelbl = totalLicenseFinelbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLicensecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLicensecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card root, not parent; parent is still
    // passed so that the root's layout parameters match that container.
    View root = inflater.inflate(R.layout.custom_licensecard, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLicensecardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Example: with divider01 missing, divider is found, id becomes R.id.divider01, and the break
    // skips the other fifteen lookups, so the message names divider01.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider01;
      View divider01 = ViewBindings.findChildViewById(rootView, id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.fineLicenseContainer;
      LinearLayout fineLicenseContainer = ViewBindings.findChildViewById(rootView, id);
      if (fineLicenseContainer == null) {
        break missingId;
      }

      id = R.id.licenseCardBottom;
      RelativeLayout licenseCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (licenseCardBottom == null) {
        break missingId;
      }

      // Looking the root up among its own children would not find it, so it is cast directly
      // instead. This cast runs before the later lookups, so a root that is not a LinearLayout
      // throws ClassCastException here even if a later child is missing.
      LinearLayout licenseCardParent = (LinearLayout) rootView;

      id = R.id.licenseContainer;
      RelativeLayout licenseContainer = ViewBindings.findChildViewById(rootView, id);
      if (licenseContainer == null) {
        break missingId;
      }

      id = R.id.licenseImg;
      ImageView licenseImg = ViewBindings.findChildViewById(rootView, id);
      if (licenseImg == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      TextView licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.licenselbl;
      TextView licenselbl = ViewBindings.findChildViewById(rootView, id);
      if (licenselbl == null) {
        break missingId;
      }

      id = R.id.noLicenseFines;
      TextView noLicenseFines = ViewBindings.findChildViewById(rootView, id);
      if (noLicenseFines == null) {
        break missingId;
      }

      id = R.id.payAllLicenseFines;
      TextView payAllLicenseFines = ViewBindings.findChildViewById(rootView, id);
      if (payAllLicenseFines == null) {
        break missingId;
      }

      id = R.id.payLicenseFine;
      ImageView payLicenseFine = ViewBindings.findChildViewById(rootView, id);
      if (payLicenseFine == null) {
        break missingId;
      }

      id = R.id.totalBlackPoint;
      TextView totalBlackPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalBlackPoint == null) {
        break missingId;
      }

      id = R.id.totalBlackPointlbl;
      TextView totalBlackPointlbl = ViewBindings.findChildViewById(rootView, id);
      if (totalBlackPointlbl == null) {
        break missingId;
      }

      id = R.id.totalLFAmount;
      TextView totalLFAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalLFAmount == null) {
        break missingId;
      }

      id = R.id.totalLFAmountlbl;
      TextView totalLFAmountlbl = ViewBindings.findChildViewById(rootView, id);
      if (totalLFAmountlbl == null) {
        break missingId;
      }

      id = R.id.totalLicenseFine;
      TextView totalLicenseFine = ViewBindings.findChildViewById(rootView, id);
      if (totalLicenseFine == null) {
        break missingId;
      }

      id = R.id.totalLicenseFinelbl;
      TextView totalLicenseFinelbl = ViewBindings.findChildViewById(rootView, id);
      if (totalLicenseFinelbl == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as licenseCardParent. Argument order must match
      // the constructor exactly, since many parameters share the TextView type and a swap would
      // still compile.
      return new CustomLicensecardBinding((LinearLayout) rootView, divider, divider01,
          fineLicenseContainer, licenseCardBottom, licenseCardParent, licenseContainer, licenseImg,
          licenseNumber, licenselbl, noLicenseFines, payAllLicenseFines, payLicenseFine,
          totalBlackPoint, totalBlackPointlbl, totalLFAmount, totalLFAmountlbl, totalLicenseFine,
          totalLicenseFinelbl);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
