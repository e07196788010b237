/*
 * Turns the fp_plate_qatar_search_view layout into typed fields. It has a LinearLayout root, a
 * CardView plateLayout, two TextViews and an ImageView, each named with a QatarFilled suffix.
 * inflate creates the view and passes it to bind. bind requires all four children, and the
 * constructor only runs once they are found. The first child not found ends the lookup with a
 * NullPointerException that names it.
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

public final class PlateQatarSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCodeQatarFilled;

  /**
   * plateLayout is looked up as a CardView, so the layout must declare that id on a CardView or a
   * subclass of it.
   */
  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final TextView plateNumberQatarFilled;

  @NonNull
  public final ImageView plateSourceQatarFilled;

  public PlateQatarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView plateCodeQatarFilled, @NonNull CardView plateLayout,
      @NonNull TextView plateNumberQatarFilled, @NonNull ImageView plateSourceQatarFilled) {
    this.rootView = rootView;
    this.plateCodeQatarFilled = plateCodeQatarFilled;
    this.plateLayout = plateLayout;
    this.plateNumberQatarFilled = plateNumberQatarFilled;
    this.plateSourceQatarFilled = plateSourceQatarFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateQatarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateQatarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // next step. That step fails at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fp_plate_qatar_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateQatarSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.plateCodeQatarFilled;
      // The generic return is cast unchecked, so a view of the wrong class under this id throws
      // ClassCastException here instead of counting as missing.
      TextView plateCodeQatarFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeQatarFilled == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateNumberQatarFilled;
      TextView plateNumberQatarFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberQatarFilled == null) {
        break missingId;
      }

      id = R.id.plateSourceQatarFilled;
      ImageView plateSourceQatarFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceQatarFilled == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new PlateQatarSearchBinding((LinearLayout) rootView, plateCodeQatarFilled,
          plateLayout, plateNumberQatarFilled, plateSourceQatarFilled);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
