/*
 * Gives typed access to the seven child views of the fp_plate_ksa_search_view_2 layout, whose root
 * is a LinearLayout. inflate builds the tree and passes its root to bind. bind finds each child by
 * id and stops with a NullPointerException naming the first id it cannot find. Otherwise it hands
 * all seven views with the root to the constructor, so a binding from bind or inflate has no unset
 * field.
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

public final class FpPlateKsaSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCodeKSAFilled;

  /**
   * A CardView found by id below the root, like the TextViews, rather than being the root itself.
   */
  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final TextView plateNumberKSAFilled;

  @NonNull
  public final TextView plateNumberKSAFilledArabic;

  @NonNull
  public final TextView plateNumberPrefixKSAFilledArabic;

  @NonNull
  public final TextView plateNumberPrefixKSAFilledEnglish;

  @NonNull
  public final ImageView plateSourceKSAFilled;

  public FpPlateKsaSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView plateCodeKSAFilled, @NonNull CardView plateLayout,
      @NonNull TextView plateNumberKSAFilled, @NonNull TextView plateNumberKSAFilledArabic,
      @NonNull TextView plateNumberPrefixKSAFilledArabic,
      @NonNull TextView plateNumberPrefixKSAFilledEnglish,
      @NonNull ImageView plateSourceKSAFilled) {
    this.rootView = rootView;
    this.plateCodeKSAFilled = plateCodeKSAFilled;
    this.plateLayout = plateLayout;
    this.plateNumberKSAFilled = plateNumberKSAFilled;
    this.plateNumberKSAFilledArabic = plateNumberKSAFilledArabic;
    this.plateNumberPrefixKSAFilledArabic = plateNumberPrefixKSAFilledArabic;
    this.plateNumberPrefixKSAFilledEnglish = plateNumberPrefixKSAFilledEnglish;
    this.plateSourceKSAFilled = plateSourceKSAFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlateKsaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and false for attaching, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlateKsaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater; addView below attaches, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fp_plate_ksa_search_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlateKsaSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Order matters for the error: if plateLayout and plateSourceKSAFilled are both absent,
      // plateLayout is checked first and is the one reported.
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

      id = R.id.plateNumberKSAFilledArabic;
      TextView plateNumberKSAFilledArabic = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberKSAFilledArabic == null) {
        break missingId;
      }

      id = R.id.plateNumberPrefixKSAFilledArabic;
      TextView plateNumberPrefixKSAFilledArabic = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberPrefixKSAFilledArabic == null) {
        break missingId;
      }

      id = R.id.plateNumberPrefixKSAFilledEnglish;
      TextView plateNumberPrefixKSAFilledEnglish = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberPrefixKSAFilledEnglish == null) {
        break missingId;
      }

      id = R.id.plateSourceKSAFilled;
      ImageView plateSourceKSAFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceKSAFilled == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FpPlateKsaSearchBinding((LinearLayout) rootView, plateCodeKSAFilled, plateLayout,
          plateNumberKSAFilled, plateNumberKSAFilledArabic, plateNumberPrefixKSAFilledArabic,
          plateNumberPrefixKSAFilledEnglish, plateSourceKSAFilled);
    }
    // The numeric id becomes its package:type/name text so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
