/*
 * Binds fp_plate_oman_search_view2, rooted in a LinearLayout, to six typed child views: one card
 * and five views whose ids carry an OmanFilled suffix. The fields drop that suffix, so plateCode
 * holds the view with id plateCodeOmanFilled, and likewise for the rest. inflate places the layout
 * and hands its root to bind. bind checks the ids in order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class PlateOmanSearchBinding implements ViewBinding {
  @NonNull
  public final TextView plateCode;

  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView plateNumberPrefixArabic;

  @NonNull
  public final TextView plateNumberPrefixEnglish;

  @NonNull
  public final ImageView plateSource;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The parameters keep the id-based names and are stored one to one under the shorter field
   * names.
   */
  public PlateOmanSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView plateCodeOmanFilled, @NonNull CardView plateLayout,
      @NonNull TextView plateNumberOmanFilled,
      @NonNull TextView plateNumberPrefixOmanFilledArabic,
      @NonNull TextView plateNumberPrefixOmanFilledEnglish,
      @NonNull ImageView plateSourceOmanFilled) {
    this.rootView = rootView;
    this.plateCode = plateCodeOmanFilled;
    this.plateLayout = plateLayout;
    this.plateNumber = plateNumberOmanFilled;
    this.plateNumberPrefixArabic = plateNumberPrefixOmanFilledArabic;
    this.plateNumberPrefixEnglish = plateNumberPrefixOmanFilledEnglish;
    this.plateSource = plateSourceOmanFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateOmanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateOmanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. Attaching happens below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fp_plate_oman_search_view2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateOmanSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; the error below names its id.
    int id;
    missingId: {
      // The local and field names differ from the id here: R.id.plateCodeOmanFilled fills
      // plateCode, and the same pattern holds for the number, prefix and source ids below.
      id = R.id.plateCodeOmanFilled;
      TextView plateCode = ViewBindings.findChildViewById(rootView, id);
      if (plateCode == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateNumberOmanFilled;
      TextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.plateNumberPrefixOmanFilledArabic;
      TextView plateNumberPrefixArabic = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberPrefixArabic == null) {
        break missingId;
      }

      id = R.id.plateNumberPrefixOmanFilledEnglish;
      TextView plateNumberPrefixEnglish = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberPrefixEnglish == null) {
        break missingId;
      }

      id = R.id.plateSourceOmanFilled;
      ImageView plateSource = ViewBindings.findChildViewById(rootView, id);
      if (plateSource == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException even
      // though all six lookups succeeded.
      return new PlateOmanSearchBinding((LinearLayout) rootView, plateCode, plateLayout, plateNumber,
          plateNumberPrefixArabic, plateNumberPrefixEnglish, plateSource);
    }
    // For example, if only the English prefix is absent, id is
    // R.id.plateNumberPrefixOmanFilledEnglish, and the message names that id, not the field
    // plateNumberPrefixEnglish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
