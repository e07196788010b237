/*
 * Binds native_location, a LinearLayout root with asterisk and label texts, a location title, a
 * row of buttons and two RelativeLayouts named clear and pickLocation. inflate creates the tree
 * and calls bind. bind looks these up by id, fills the parent field with the root itself, and
 * throws naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView locationTitle;

  /**
   * Same object as rootView. It is not looked up, so it never causes a missing-id failure.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout pickLocation;

  public NativeLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView asterisk,
      @NonNull LinearLayout buttonsLayout, @NonNull RelativeLayout clear, @NonNull TextView label,
      @NonNull TextView locationTitle, @NonNull LinearLayout parent,
      @NonNull RelativeLayout pickLocation) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.buttonsLayout = buttonsLayout;
    this.clear = clear;
    this.label = label;
    this.locationTitle = locationTitle;
    this.parent = parent;
    this.pickLocation = pickLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.clear;
      RelativeLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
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

      // The root view itself is the "parent" view of this layout
      LinearLayout parent = (LinearLayout) rootView;

      // pickLocation is checked after parent is taken from the root. That step neither changes id
      // nor can fail, so a missing pickLocation is still reported under its own id.
      id = R.id.pickLocation;
      RelativeLayout pickLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickLocation == null) {
        break missingId;
      }

      // Both the first argument and parent are rootView cast to LinearLayout, so a root of any
      // other type throws ClassCastException here.
      return new NativeLocationBinding((LinearLayout) rootView, asterisk, buttonsLayout, clear,
          label, locationTitle, parent, pickLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
