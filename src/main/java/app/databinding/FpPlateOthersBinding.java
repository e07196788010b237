package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.ui.customviews.EditTextIndismissable;

public final class FpPlateOthersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditTextIndismissable plateNumberOther;

  @NonNull
  public final TextView plateSourceOther;

  public FpPlateOthersBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextIndismissable plateNumberOther, @NonNull TextView plateSourceOther) {
    this.rootView = rootView;
    this.plateNumberOther = plateNumberOther;
    this.plateSourceOther = plateSourceOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlateOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlateOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. With true, the inflater would return parent, not
    // the inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fp_plate_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlateOthersBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.plateNumberOther;
      // This lookup runs first, so if both children are missing the error names plateNumberOther.
      EditTextIndismissable plateNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberOther == null) {
        break missingId;
      }

      id = R.id.plateSourceOther;
      TextView plateSourceOther = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceOther == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though both
      // children were found.
      return new FpPlateOthersBinding((LinearLayout) rootView, plateNumberOther, plateSourceOther);
    }
    // This is only reached through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
