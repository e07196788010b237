/*
 * Binds the fp_plate_oman_search_view layout, rooted in a LinearLayout, to a CardView plateLayout,
 * two TextViews and an ImageView. inflate creates the tree detached, attaches it to parent only
 * when asked, and passes it to bind. bind resolves the four IDs in order and builds the binding
 * only if every one is found. Otherwise it throws a NullPointerException naming the first absent
 * ID.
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

public final class PlateOmanSearchBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCodeOmanFilled;

  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final TextView plateNumberOmanFilled;

  @NonNull
  public final ImageView plateSourceOmanFilled;

  /**
   * The root is kept apart from plateLayout. The CardView is a descendant found by ID, while
   * getRoot returns the LinearLayout that holds it.
   */
  public PlateOmanSearchBinding2(@NonNull LinearLayout rootView,
      @NonNull TextView plateCodeOmanFilled, @NonNull CardView plateLayout,
      @NonNull TextView plateNumberOmanFilled, @NonNull ImageView plateSourceOmanFilled) {
    this.rootView = rootView;
    this.plateCodeOmanFilled = plateCodeOmanFilled;
    this.plateLayout = plateLayout;
    this.plateNumberOmanFilled = plateNumberOmanFilled;
    this.plateSourceOmanFilled = plateSourceOmanFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateOmanSearchBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateOmanSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root instead of parent, which the
    // LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.fp_plate_oman_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateOmanSearchBinding2 bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If both plateLayout and
    // plateSourceOmanFilled are absent, the block breaks at plateLayout and only that name appears
    // in the message.
    missingId: {
      id = R.id.plateCodeOmanFilled;
      TextView plateCodeOmanFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeOmanFilled == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateNumberOmanFilled;
      TextView plateNumberOmanFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberOmanFilled == null) {
        break missingId;
      }

      id = R.id.plateSourceOmanFilled;
      ImageView plateSourceOmanFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceOmanFilled == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout as the layout's top element, or it throws
      // ClassCastException.
      return new PlateOmanSearchBinding2((LinearLayout) rootView, plateCodeOmanFilled, plateLayout,
          plateNumberOmanFilled, plateSourceOmanFilled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
