/*
 * Binds the fp_plate_ksa layout: its root LinearLayout and three children, a TextView, an
 * EditTextIndismissable and an ImageView. The inflate methods lead to bind, which resolves the
 * three ids in turn. The binding is constructed only when none of them is missing; otherwise bind
 * throws with the missing id's resource name.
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

public final class FpPlateKsaBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCodeKSA;

  @NonNull
  public final EditTextIndismissable plateNumberKSA;

  @NonNull
  public final ImageView plateSourceKSA;

  /**
   * Stores the views unchecked; callers other than bind must supply non-null views themselves.
   */
  public FpPlateKsaBinding2(@NonNull LinearLayout rootView, @NonNull TextView plateCodeKSA,
      @NonNull EditTextIndismissable plateNumberKSA, @NonNull ImageView plateSourceKSA) {
    this.rootView = rootView;
    this.plateCodeKSA = plateCodeKSA;
    this.plateNumberKSA = plateNumberKSA;
    this.plateSourceKSA = plateSourceKSA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlateKsaBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlateKsaBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the branch below,
    // so root is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.fp_plate_ksa, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlateKsaBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // On a break, id still holds the value set just before the failed lookup.
    missingId: {
      id = R.id.plateCodeKSA;
      TextView plateCodeKSA = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeKSA == null) {
        break missingId;
      }

      id = R.id.plateNumberKSA;
      EditTextIndismissable plateNumberKSA = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberKSA == null) {
        break missingId;
      }

      // For example, if only plateSourceKSA is missing, id is R.id.plateSourceKSA at the break,
      // and the exception message carries its resource name.
      id = R.id.plateSourceKSA;
      ImageView plateSourceKSA = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceKSA == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FpPlateKsaBinding2((LinearLayout) rootView, plateCodeKSA, plateNumberKSA,
          plateSourceKSA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
