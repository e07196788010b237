/*
 * Gives typed access to a card layout, binding sixteen views besides the root. bind searches the
 * inflated tree for each child ID in a fixed order and stops at the first one missing, throwing
 * with its resource name. The constructor is called only when every lookup succeeds. One field,
 * fineCardParent, is not looked up at all but is the root itself, so it and rootView refer to the
 * same LinearLayout.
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

public final class CustomFinecardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so a widget of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout fineCardBottom;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching by ID.
   */
  @NonNull
  public final LinearLayout fineCardParent;

  @NonNull
  public final LinearLayout finecCardTop;

  @NonNull
  public final TextView noFine;

  @NonNull
  public final TextView payAllFines;

  @NonNull
  public final ImageView payFine;

  @NonNull
  public final TextView plateCode;

  @NonNull
  public final RelativeLayout plateContainer;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final ImageView plateSrc;

  @NonNull
  public final TextView plateUnavailable;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountlbl;

  @NonNull
  public final TextView totalFine;

  @NonNull
  public final TextView totalFinelbl;

  /**
   * Takes seventeen views by position, many of the same type, so swapping two TextView arguments
   * still compiles but fills the wrong fields; bind passes them in declaration order.
   */
  public CustomFinecardBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout fineCardBottom, @NonNull LinearLayout fineCardParent,
      @NonNull LinearLayout finecCardTop, @NonNull TextView noFine, @NonNull TextView payAllFines,
      @NonNull ImageView payFine, @NonNull TextView plateCode,
      @NonNull RelativeLayout plateContainer, @NonNull TextView plateNumber,
      @NonNull ImageView plateSrc, @NonNull TextView plateUnavailable,
      @NonNull TextView totalAmount, @NonNull TextView totalAmountlbl,
      @NonNull TextView totalFine, @NonNull TextView totalFinelbl) {
    this.rootView = rootView;
    this.divider = divider;
    this.fineCardBottom = fineCardBottom;
    this.fineCardParent = fineCardParent;
    this.finecCardTop = finecCardTop;
    this.noFine = noFine;
    this.payAllFines = payAllFines;
    this.payFine = payFine;
    this.plateCode = plateCode;
    this.plateContainer = plateContainer;
    this.plateNumber = plateNumber;
    this.plateSrc = plateSrc;
    this.plateUnavailable = plateUnavailable;
    this.totalAmount = totalAmount;
    this.totalAmountlbl = totalAmountlbl;
    this.totalFine = totalFine;
    this.totalFinelbl = totalFinelbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFinecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFinecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached by the addView
    // below when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_finecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFinecardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // The break target is this block, so control reaches the error path below only through a
    // failed lookup; the successful path returns from inside.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fineCardBottom;
      RelativeLayout fineCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (fineCardBottom == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup can fail for it. The cast runs before the
      // later lookups, so a root that is not a LinearLayout throws ClassCastException here even if
      // finecCardTop or a later child is also absent.
      LinearLayout fineCardParent = (LinearLayout) rootView;

      id = R.id.finecCardTop;
      LinearLayout finecCardTop = ViewBindings.findChildViewById(rootView, id);
      if (finecCardTop == null) {
        break missingId;
      }

      id = R.id.noFine;
      TextView noFine = ViewBindings.findChildViewById(rootView, id);
      if (noFine == null) {
        break missingId;
      }

      id = R.id.payAllFines;
      TextView payAllFines = ViewBindings.findChildViewById(rootView, id);
      if (payAllFines == null) {
        break missingId;
      }

      id = R.id.payFine;
      ImageView payFine = ViewBindings.findChildViewById(rootView, id);
      if (payFine == null) {
        break missingId;
      }

      id = R.id.plateCode;
      TextView plateCode = ViewBindings.findChildViewById(rootView, id);
      if (plateCode == null) {
        break missingId;
      }

      id = R.id.plateContainer;
      RelativeLayout plateContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateContainer == null) {
        break missingId;
      }

      id = R.id.plateNumber;
      TextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.plateSrc;
      ImageView plateSrc = ViewBindings.findChildViewById(rootView, id);
      if (plateSrc == null) {
        break missingId;
      }

      id = R.id.plateUnavailable;
      TextView plateUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (plateUnavailable == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountlbl;
      TextView totalAmountlbl = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountlbl == null) {
        break missingId;
      }

      id = R.id.totalFine;
      TextView totalFine = ViewBindings.findChildViewById(rootView, id);
      if (totalFine == null) {
        break missingId;
      }

      id = R.id.totalFinelbl;
      TextView totalFinelbl = ViewBindings.findChildViewById(rootView, id);
      if (totalFinelbl == null) {
        break missingId;
      }

      // rootView is cast again for the root field, yielding the same object already held as
      // fineCardParent.
      return new CustomFinecardBinding((LinearLayout) rootView, divider, fineCardBottom,
          fineCardParent, finecCardTop, noFine, payAllFines, payFine, plateCode, plateContainer,
          plateNumber, plateSrc, plateUnavailable, totalAmount, totalAmountlbl, totalFine,
          totalFinelbl);
    }
    // Example: if every lookup up to payFine succeeds and plateCode is absent, id still holds
    // R.id.plateCode, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
