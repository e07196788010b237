/*
 * Gives typed access to the three views of the fp_plate_kuwait layout under its LinearLayout root:
 * a code label, an EditTextIndismissable number field and a source image. inflate builds the tree
 * and passes its root to bind. bind looks the three views up by id and returns an instance, or
 * throws NullPointerException naming the first id it cannot find.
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

public final class FpPlateKuwaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCode;

  @NonNull
  public final EditTextIndismissable plateNumber;

  @NonNull
  public final ImageView plateSource;

  /**
   * The parameter names keep the Kuwait suffix of the layout ids while the fields drop it. So
   * plateCode holds the view found under R.id.plateCodeKuwait, and the same holds for plateNumber
   * and plateSource.
   */
  public FpPlateKuwaitBinding(@NonNull LinearLayout rootView, @NonNull TextView plateCodeKuwait,
      @NonNull EditTextIndismissable plateNumberKuwait, @NonNull ImageView plateSourceKuwait) {
    this.rootView = rootView;
    this.plateCode = plateCodeKuwait;
    this.plateNumber = plateNumberKuwait;
    this.plateSource = plateSourceKuwait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlateKuwaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlateKuwaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that bind receives the layout root, not parent.
    // When attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fp_plate_kuwait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlateKuwaitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.plateCodeKuwait;
      TextView plateCode = ViewBindings.findChildViewById(rootView, id);
      if (plateCode == null) {
        break missingId;
      }

      id = R.id.plateNumberKuwait;
      // findChildViewById is generic and returns the type the variable asks for. A view with this
      // id that is not an EditTextIndismissable therefore fails with ClassCastException rather
      // than with the missing-view message.
      EditTextIndismissable plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.plateSourceKuwait;
      ImageView plateSource = ViewBindings.findChildViewById(rootView, id);
      if (plateSource == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found.
      return new FpPlateKuwaitBinding((LinearLayout) rootView, plateCode, plateNumber,
          plateSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
