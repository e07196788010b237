/*
 * Exposes the three views of a plate entry row, rooted in a LinearLayout: a code label, a number
 * field of type EditTextIndismissable, and a source icon. A binding is produced by bind, called
 * directly or through the inflate overloads, and only once every child is found, so callers can
 * use all fields without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alraro.app.R;
import com.alraro.app.ui.customviews.EditTextIndismissable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FpPlateQatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCodeQatar;

  @NonNull
  public final EditTextIndismissable plateNumberQatar;

  @NonNull
  public final ImageView plateSourceQatar;

  public FpPlateQatarBinding(@NonNull LinearLayout rootView, @NonNull TextView plateCodeQatar,
      @NonNull EditTextIndismissable plateNumberQatar, @NonNull ImageView plateSourceQatar) {
    this.rootView = rootView;
    this.plateCodeQatar = plateCodeQatar;
    this.plateNumberQatar = plateNumberQatar;
    this.plateSourceQatar = plateSourceQatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlateQatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlateQatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and attached afterwards only on request, and it keeps the
    // parent's layout parameters either way. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fp_plate_qatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlateQatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.plateCodeQatar;
      TextView plateCodeQatar = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeQatar == null) {
        break missingId;
      }

      id = R.id.plateNumberQatar;
      // The lookup is generic, so the declared type of this local decides the view class. If the
      // layout declares a different class under this ID, the assignment fails with
      // ClassCastException.
      EditTextIndismissable plateNumberQatar = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberQatar == null) {
        break missingId;
      }

      id = R.id.plateSourceQatar;
      ImageView plateSourceQatar = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceQatar == null) {
        break missingId;
      }

      return new FpPlateQatarBinding((LinearLayout) rootView, plateCodeQatar, plateNumberQatar,
          plateSourceQatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
