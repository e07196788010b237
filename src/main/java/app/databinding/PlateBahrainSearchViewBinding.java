/*
 * Binds the fp_plate_bahrain_search_view layout to a LinearLayout root and four typed children:
 * two TextView fields, a CardView and an ImageView. inflate creates the tree and hands its root to
 * bind. bind checks the four ids in order and either returns a binding holding all of them or
 * throws NullPointerException naming the first view not found. The binding sets no text or image;
 * it only holds the references for a caller to fill.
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

public final class PlateBahrainSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plateCodeBahrainFilled;

  /**
   * bind finds this view by id anywhere below the root, so it may contain the other three views or
   * sit beside them without changing the lookup.
   */
  @NonNull
  public final CardView plateLayout;

  @NonNull
  public final TextView plateNumberBahrainFilled;

  @NonNull
  public final ImageView plateSourceBahrainFilled;

  public PlateBahrainSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView plateCodeBahrainFilled, @NonNull CardView plateLayout,
      @NonNull TextView plateNumberBahrainFilled, @NonNull ImageView plateSourceBahrainFilled) {
    this.rootView = rootView;
    this.plateCodeBahrainFilled = plateCodeBahrainFilled;
    this.plateLayout = plateLayout;
    this.plateNumberBahrainFilled = plateNumberBahrainFilled;
    this.plateSourceBahrainFilled = plateSourceBahrainFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateBahrainSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateBahrainSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater does not attach, so root is the
    // LinearLayout from the layout file.
    View root = inflater.inflate(R.layout.fp_plate_bahrain_search_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateBahrainSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if plateCodeBahrainFilled and plateLayout are present but plateNumberBahrainFilled
    // is absent, the block exits after the third lookup, plateSourceBahrainFilled is never
    // searched, and the message names plateNumberBahrainFilled.
    missingId: {
      id = R.id.plateCodeBahrainFilled;
      TextView plateCodeBahrainFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeBahrainFilled == null) {
        break missingId;
      }

      id = R.id.plateLayout;
      CardView plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plateNumberBahrainFilled;
      TextView plateNumberBahrainFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberBahrainFilled == null) {
        break missingId;
      }

      id = R.id.plateSourceBahrainFilled;
      ImageView plateSourceBahrainFilled = ViewBindings.findChildViewById(rootView, id);
      if (plateSourceBahrainFilled == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PlateBahrainSearchViewBinding((LinearLayout) rootView, plateCodeBahrainFilled,
          plateLayout, plateNumberBahrainFilled, plateSourceBahrainFilled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
