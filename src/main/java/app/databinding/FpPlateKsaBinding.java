/*
 * Gives typed access to the views of the fp_plate_ksa_2 layout: a plateCodeKSA text, a
 * plateNumberKSA field of type EditTextIndismissable, three more text views for the Arabic number
 * and the two prefixes, and a plateSourceKSA image, all under a LinearLayout root. The layout
 * inflated is fp_plate_ksa_2, not a name derived from the class name. Both inflate overloads end
 * in bind. bind resolves all six children before constructing, and it throws an exception naming
 * the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.customviews.EditTextIndismissable;

public final class FpPlateKsaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCodeKSA;

  @NonNull
  public final EditTextIndismissable plateNumberKSA;

  @NonNull
  public final TextView plateNumberKSAArabic;

  @NonNull
  public final TextView plateNumberPrefixKSAArabic;

  @NonNull
  public final TextView plateNumberPrefixKSAEnglish;

  @NonNull
  public final ImageView plateSourceKSA;

  /**
   * Assigns the six children and the root unchanged. Nothing here checks them, so only bind ties
   * them to one inflated hierarchy.
   */
  public FpPlateKsaBinding(@NonNull LinearLayout rootView, @NonNull TextView plateCodeKSA,
      @NonNull EditTextIndismissable plateNumberKSA, @NonNull TextView plateNumberKSAArabic,
      @NonNull TextView plateNumberPrefixKSAArabic, @NonNull TextView plateNumberPrefixKSAEnglish,
      @NonNull ImageView plateSourceKSA) {
    this.rootView = rootView;
    this.plateCodeKSA = plateCodeKSA;
    this.plateNumberKSA = plateNumberKSA;
    this.plateNumberKSAArabic = plateNumberKSAArabic;
    this.plateNumberPrefixKSAArabic = plateNumberPrefixKSAArabic;
    this.plateNumberPrefixKSAEnglish = plateNumberPrefixKSAEnglish;
    this.plateSourceKSA = plateSourceKSA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlateKsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlateKsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the return value as the
    // layout's root, whatever parent is passed.
    View root = inflater.inflate(R.layout.fp_plate_ksa_2, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlateKsaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks follow this order. If plateNumberKSA is found but plateNumberKSAArabic and
      // plateSourceKSA are both absent, the exception names plateNumberKSAArabic because it is
      // tried first.
      id = R.id.plateCodeKSA;
      TextView plateCodeKSA = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeKSA == null) {
        break missingId;
      }

      id = R.id.plateNumberKSA;
      // The generic lookup result is cast by this assignment. A view with this id that is not an
      // EditTextIndismissable throws ClassCastException rather than being reported as missing.
      EditTextIndismissable plateNumberKSA = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberKSA == null) {
        break missingId;
      }

      id = R.id.plateNumberKSAArabic;
      TextView plateNumberKSAArabic = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberKSAArabic == null) {
        break missingId;
      }

      id = R.id.plateNumberPrefixKSAArabic;
      TextView plateNumberPrefixKSAArabic = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberPrefixKSAArabic == null) {
        break missingId;
      }

      id = R.id.plateNumberPrefixKSAEnglish;
      TextView plateNumberPrefixKSAEnglish = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberPrefixKSAEnglish == null) {
        break missingId;
      }

      id = R.id.plateSourceKSA;
      ImageView plateSourceKSA = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceKSA == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FpPlateKsaBinding((LinearLayout) rootView, plateCodeKSA, plateNumberKSA,
          plateNumberKSAArabic, plateNumberPrefixKSAArabic, plateNumberPrefixKSAEnglish,
          plateSourceKSA);
    }
    // id holds the value assigned just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
