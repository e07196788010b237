/*
 * Binds a small plate view: a CardView holding code and number texts and a source image, under a
 * LinearLayout root. inflate creates the layout and hands the root to bind, which finds the four
 * children by id and builds the binding only if all are present. The binding exposes them as final
 * fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FpPlateKsaSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCodeKSAFilled;

  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final TextView plateNumberKSAFilled;

  @NonNull
  public final ImageView plateSourceKSAFilled;

  /**
   * The views are stored unchanged. bind passes them in the order code, layout, number, source.
   */
  public FpPlateKsaSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView plateCodeKSAFilled, @NonNull CardView plateLayout,
      @NonNull TextView plateNumberKSAFilled, @NonNull ImageView plateSourceKSAFilled) {
    this.rootView = rootView;
    this.plateCodeKSAFilled = plateCodeKSAFilled;
    this.plateLayout = plateLayout;
    this.plateNumberKSAFilled = plateNumberKSAFilled;
    this.plateSourceKSAFilled = plateSourceKSAFilled;
  }

  /**
   * Returns the LinearLayout root, the type bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlateKsaSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlateKsaSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. Attaching is
    // done afterwards with addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fp_plate_ksa_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlateKsaSearchViewBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    // The checks run code, layout, number, then source image, and the first id that fails is the
    // one reported.
    missingId: {
      id = R.id.plateCodeKSAFilled;
      TextView plateCodeKSAFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeKSAFilled == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateNumberKSAFilled;
      TextView plateNumberKSAFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberKSAFilled == null) {
        break missingId;
      }

      id = R.id.plateSourceKSAFilled;
      ImageView plateSourceKSAFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceKSAFilled == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FpPlateKsaSearchViewBinding((LinearLayout) rootView, plateCodeKSAFilled,
          plateLayout, plateNumberKSAFilled, plateSourceKSAFilled);
    }
    // The missing id is turned into its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
