/*
 * Binds the native_location_with_map layout: a ConstraintLayout root with address, addressLayout,
 * label, line, mapImageLayout and a Google Maps MapView. inflate creates the tree and calls bind.
 * bind finds six children by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The parent field is not looked up but is the root itself, so it and
 * rootView refer to the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.google.android.gms.maps.MapView;

public final class NativeLocationWithMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView line;

  @NonNull
  public final CardView mapImageLayout;

  /**
   * Only a reference is held; nothing here forwards lifecycle calls to the MapView, so its owner
   * must do that.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  public NativeLocationWithMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLayout, @NonNull TextView label, @NonNull ImageView line,
      @NonNull CardView mapImageLayout, @NonNull MapView mapView,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.label = label;
    this.line = line;
    this.mapImageLayout = mapImageLayout;
    this.mapView = mapView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLocationWithMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLocationWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout parameters, and attaching goes through
    // addView on a non-null parent.
    View root = inflater.inflate(R.layout.native_location_with_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLocationWithMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mapImageLayout;
      CardView mapImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapImageLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Found by id like the others, so a layout without the map makes bind throw instead of
      // returning a binding with no map.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot break out of the block. A root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new NativeLocationWithMapBinding((ConstraintLayout) rootView, address, addressLayout,
          label, line, mapImageLayout, mapView, parent);
    }
    // With address, addressLayout and label present but line absent, id is R.id.line when the
    // block is left, and the message ends in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
