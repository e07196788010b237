/*
 * Binds the dialog_hms_confirmation layout, whose root is a CoordinatorLayout, to fourteen typed
 * child views, including four Guideline views and the GreenButton confirmLicense. inflate creates
 * the tree without attaching it, optionally adds it to a parent, then hands it to bind. bind
 * resolves every required ID in declaration order and calls the constructor only when all are
 * present. The first missing ID stops the lookup and is reported by its full resource name in a
 * NullPointerException. A layout edit that removes or renames any of these IDs therefore fails on
 * the first bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class HmsConfirmationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RelativeLayout closeResultLayoutLicense;

  @NonNull
  public final ImageView closeResultLicense;

  @NonNull
  public final LinearLayout confirmLayoutLicense;

  @NonNull
  public final GreenButton confirmLicense;

  /**
   * The four Guideline fields are bound like any other view, so each needs its ID in the layout
   * even though guidelines only serve as position markers.
   */
  @NonNull
  public final Guideline licenseFieldsBottom;

  @NonNull
  public final Guideline licenseFieldsLeft;

  @NonNull
  public final Guideline licenseFieldsRight;

  @NonNull
  public final Guideline licenseFieldsTop;

  @NonNull
  public final RelativeLayout licenseLayout;

  @NonNull
  public final TextView licenseNumberField;

  @NonNull
  public final ImageView licenseSearchBg;

  @NonNull
  public final TextView licenseSourceField;

  @NonNull
  public final LinearLayout scanLicense;

  /**
   * Stores the views it is given without checking them. bind is the path that guarantees each
   * argument was found, so a direct caller must pass non-null views itself.
   */
  public HmsConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull RelativeLayout closeResultLayoutLicense,
      @NonNull ImageView closeResultLicense, @NonNull LinearLayout confirmLayoutLicense,
      @NonNull GreenButton confirmLicense, @NonNull Guideline licenseFieldsBottom,
      @NonNull Guideline licenseFieldsLeft, @NonNull Guideline licenseFieldsRight,
      @NonNull Guideline licenseFieldsTop, @NonNull RelativeLayout licenseLayout,
      @NonNull TextView licenseNumberField, @NonNull ImageView licenseSearchBg,
      @NonNull TextView licenseSourceField, @NonNull LinearLayout scanLicense) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeResultLayoutLicense = closeResultLayoutLicense;
    this.closeResultLicense = closeResultLicense;
    this.confirmLayoutLicense = confirmLayoutLicense;
    this.confirmLicense = confirmLicense;
    this.licenseFieldsBottom = licenseFieldsBottom;
    this.licenseFieldsLeft = licenseFieldsLeft;
    this.licenseFieldsRight = licenseFieldsRight;
    this.licenseFieldsTop = licenseFieldsTop;
    this.licenseLayout = licenseLayout;
    this.licenseNumberField = licenseNumberField;
    this.licenseSearchBg = licenseSearchBg;
    this.licenseSourceField = licenseSourceField;
    this.scanLicense = scanLicense;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's XML layout parameters and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the CoordinatorLayout root
    // itself, which bind later casts. Attaching happens through addView afterwards.
    View root = inflater.inflate(R.layout.dialog_hms_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so it names the lookup that
    // failed. With fourteen checks, a missing licenseNumberField means the ten lookups before it
    // succeeded and the three after it never run.
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeResultLayoutLicense;
      RelativeLayout closeResultLayoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (closeResultLayoutLicense == null) {
        break missingId;
      }

      id = R.id.closeResultLicense;
      ImageView closeResultLicense = ViewBindings.findChildViewById(rootView, id);
      if (closeResultLicense == null) {
        break missingId;
      }

      id = R.id.confirmLayoutLicense;
      LinearLayout confirmLayoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayoutLicense == null) {
        break missingId;
      }

      id = R.id.confirmLicense;
      // The lookup's type comes from the target variable. A view with this ID that is not a
      // GreenButton fails with ClassCastException instead of the missing-ID error.
      GreenButton confirmLicense = ViewBindings.findChildViewById(rootView, id);
      if (confirmLicense == null) {
        break missingId;
      }

      id = R.id.licenseFieldsBottom;
      Guideline licenseFieldsBottom = ViewBindings.findChildViewById(rootView, id);
      if (licenseFieldsBottom == null) {
        break missingId;
      }

      id = R.id.licenseFieldsLeft;
      Guideline licenseFieldsLeft = ViewBindings.findChildViewById(rootView, id);
      if (licenseFieldsLeft == null) {
        break missingId;
      }

      id = R.id.licenseFieldsRight;
      Guideline licenseFieldsRight = ViewBindings.findChildViewById(rootView, id);
      if (licenseFieldsRight == null) {
        break missingId;
      }

      id = R.id.licenseFieldsTop;
      Guideline licenseFieldsTop = ViewBindings.findChildViewById(rootView, id);
      if (licenseFieldsTop == null) {
        break missingId;
      }

      id = R.id.licenseLayout;
      RelativeLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.licenseNumberField;
      TextView licenseNumberField = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberField == null) {
        break missingId;
      }

      id = R.id.licenseSearchBg;
      ImageView licenseSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (licenseSearchBg == null) {
        break missingId;
      }

      id = R.id.licenseSourceField;
      TextView licenseSourceField = ViewBindings.findChildViewById(rootView, id);
      if (licenseSourceField == null) {
        break missingId;
      }

      id = R.id.scanLicense;
      LinearLayout scanLicense = ViewBindings.findChildViewById(rootView, id);
      if (scanLicense == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast requires the inflated
      // root to be a CoordinatorLayout.
      return new HmsConfirmationBinding((CoordinatorLayout) rootView, bottomSheet,
          closeResultLayoutLicense, closeResultLicense, confirmLayoutLicense, confirmLicense,
          licenseFieldsBottom, licenseFieldsLeft, licenseFieldsRight, licenseFieldsTop,
          licenseLayout, licenseNumberField, licenseSearchBg, licenseSourceField, scanLicense);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
