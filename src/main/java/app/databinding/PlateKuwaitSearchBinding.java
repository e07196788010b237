/*
 * Wraps the fp_plate_kuwait_search_view layout in typed, final view references: a LinearLayout
 * root holding a CardView, two TextViews and an ImageView. Either inflate overload inflates the
 * layout and ends in bind. bind looks each ID up in alphabetical order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it passes all four views,
 * with the cast root, to the constructor.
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

/**
 * A view binding class for the layout R.layout.fp_plate_kuwait_search_view.
 * Provides direct access to the views that the layout assigns an ID
 * to.
 */
public final class PlateKuwaitSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView plateCodeKuwaitFilled;

  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final TextView plateNumberKuwaitFilled;

  @NonNull
  public final ImageView plateSourceKuwaitFilled;

  /**
   * Parameters follow the alphabetical order of the IDs. The two TextView parameters could be
   * swapped without a compile error, which would silently mislabel the fields.
   */
  public PlateKuwaitSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView plateCodeKuwaitFilled, @NonNull CardView plateLayout,
      @NonNull TextView plateNumberKuwaitFilled, @NonNull ImageView plateSourceKuwaitFilled) {
    this.root = rootView;
    this.plateCodeKuwaitFilled = plateCodeKuwaitFilled;
    this.plateLayout = plateLayout;
    this.plateNumberKuwaitFilled = plateNumberKuwaitFilled;
    this.plateSourceKuwaitFilled = plateSourceKuwaitFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlateKuwaitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateKuwaitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies LayoutParams. Attachment,
    // if requested, happens in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fp_plate_kuwait_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateKuwaitSearchBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break leaves id set to that view's ID, which the code after the
    // block turns into a resource name for the exception.
    missingId: {
      id = R.id.plateCodeKuwaitFilled;
      TextView plateCodeKuwaitFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeKuwaitFilled == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateNumberKuwaitFilled;
      TextView plateNumberKuwaitFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberKuwaitFilled == null) {
        break missingId;
      }

      id = R.id.plateSourceKuwaitFilled;
      ImageView plateSourceKuwaitFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceKuwaitFilled == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PlateKuwaitSearchBinding((LinearLayout) rootView, plateCodeKuwaitFilled,
          plateLayout, plateNumberKuwaitFilled, plateSourceKuwaitFilled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
