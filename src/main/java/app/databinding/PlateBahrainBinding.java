/*
 * Binds the fp_plate_bahrain layout's views to fields: a code TextView, a number input of type
 * EditTextIndismissable and a source ImageView, all under a LinearLayout root. inflate creates the
 * view tree and hands its root to bind. bind checks the three children in order and builds the
 * binding, or throws naming the first id that is absent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlateBahrainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCodeBahrain;

  @NonNull
  public final EditTextIndismissable plateNumberBahrain;

  @NonNull
  public final ImageView plateSourceBahrain;

  /**
   * Stores the given views as they are; bind is the path that checks that each of them is
   * non-null.
   */
  public PlateBahrainBinding(@NonNull LinearLayout rootView, @NonNull TextView plateCodeBahrain,
      @NonNull EditTextIndismissable plateNumberBahrain, @NonNull ImageView plateSourceBahrain) {
    this.rootView = rootView;
    this.plateCodeBahrain = plateCodeBahrain;
    this.plateNumberBahrain = plateNumberBahrain;
    this.plateSourceBahrain = plateSourceBahrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateBahrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateBahrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so a non-null parent only supplies layout params. The root is
    // added to parent afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fp_plate_bahrain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateBahrainBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // Lookups go through descendants of rootView in the order code, number, source.
      id = R.id.plateCodeBahrain;
      TextView plateCodeBahrain = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeBahrain == null) {
        break missingId;
      }

      // The field is declared as EditTextIndismissable, so the view under this id must be that
      // type for the binding to be usable.
      id = R.id.plateNumberBahrain;
      EditTextIndismissable plateNumberBahrain = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberBahrain == null) {
        break missingId;
      }

      id = R.id.plateSourceBahrain;
      ImageView plateSourceBahrain = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceBahrain == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a requirement of this layout; any other root type
      // throws ClassCastException.
      return new PlateBahrainBinding((LinearLayout) rootView, plateCodeBahrain, plateNumberBahrain,
          plateSourceBahrain);
    }
    // For an absent plateSourceBahrain, the message reads "Missing required view with ID: "
    // followed by <package>:id/plateSourceBahrain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
