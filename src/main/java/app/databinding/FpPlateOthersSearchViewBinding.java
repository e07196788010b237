/*
 * Wraps the fp_plate_others_search_view layout, a LinearLayout root holding a CardView and two
 * TextViews. inflate creates the view tree and hands it to bind, which resolves plateLayout,
 * plateNumberOthersFilled and plateSourceOthersFilled in that order. bind fails with a
 * NullPointerException on the first of these that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class FpPlateOthersSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final TextView plateNumberView;

  @NonNull
  public final TextView plateSourceView;

  /**
   * The two text views arrive under their layout ids and are stored as plateNumberView and
   * plateSourceView.
   */
  public FpPlateOthersSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView plateLayout, @NonNull TextView plateNumberOthersFilled,
      @NonNull TextView plateSourceOthersFilled) {
    this.rootView = rootView;
    this.plateLayout = plateLayout;
    this.plateNumberView = plateNumberOthersFilled;
    this.plateSourceView = plateSourceOthersFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlateOthersSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller is left to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlateOthersSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fp_plate_others_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlateOthersSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so after a break id names the missing view. For
    // example, if plateLayout is present but plateNumberOthersFilled is not, the error names
    // plateNumberOthersFilled and plateSourceOthersFilled is never checked.
    missingId: {
      id = R.id.plateLayout;
      CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateNumberOthersFilled;
      TextView plateNumberOthersFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberOthersFilled == null) {
        break missingId;
      }

      id = R.id.plateSourceOthersFilled;
      TextView plateSourceOthersFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceOthersFilled == null) {
        break missingId;
      }

      return new FpPlateOthersSearchViewBinding((LinearLayout) rootView, plateLayout,
          plateNumberOthersFilled, plateSourceOthersFilled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
