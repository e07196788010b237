/*
 * Holds typed references to the seven required views of the native_location_with_label layout,
 * whose root is a LinearLayout. Each inflate overload builds the layout and passes its root to
 * bind. bind finds asterisk, clear, clickAble, iconsLayout, label, locationTitle and pickLocation
 * by id in that order. When one is absent it throws a NullPointerException naming the first absent
 * id, and no object is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

/**
 * This class wraps the {@code native_location_with_label} layout file, allowing to access the
 * child views as fields.
 */
public final class NativeLocationWithLabelBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final ImageView clickAble;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ImageView pickLocation;

  /**
   * Assigns the views without checks; only bind confirms that all seven exist under the root.
   */
  public NativeLocationWithLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView asterisk, @NonNull RelativeLayout clear, @NonNull ImageView clickAble,
      @NonNull LinearLayout iconsLayout, @NonNull TextView label,
      @NonNull TextView locationTitle, @NonNull ImageView pickLocation) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.clear = clear;
    this.clickAble = clickAble;
    this.iconsLayout = iconsLayout;
    this.label = label;
    this.locationTitle = locationTitle;
    this.pickLocation = pickLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLocationWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLocationWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root rather than parent; the optional
    // attach is the addView step that follows.
    View root = inflater.inflate(R.layout.native_location_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLocationWithLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before it searches, so the break carries the failed id. For example, with
    // asterisk, clear and clickAble present and iconsLayout absent, the message names iconsLayout,
    // and label, locationTitle and pickLocation are skipped.
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.clear;
      RelativeLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clickAble;
      ImageView clickAble = ViewBindings.findChildViewById(rootView, id);
      if (clickAble == null) {
        break missingId;
      }

      id = R.id.iconsLayout;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.pickLocation;
      ImageView pickLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickLocation == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, only after all seven children were
      // found.
      return new NativeLocationWithLabelBinding((LinearLayout) rootView, asterisk, clear,
          clickAble, iconsLayout, label, locationTitle, pickLocation);
    }
    // Only a break leads here; getResourceName gives the readable name of the failed id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
