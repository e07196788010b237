/*
 * Binds a layout whose LinearLayout root holds six required children: an image, three text views,
 * a RelativeLayout and a nested LinearLayout. Both inflate overloads hand the new root to bind.
 * bind looks up the children by id in declaration order and returns a holder that also keeps the
 * root twice, as rootView and parent. The first missing child aborts bind with an exception naming
 * its id. Callers read every view through the final fields afterwards.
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

public final class NativeDropdownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final TextView dropdownTitle;

  @NonNull
  public final LinearLayout inputFieldLayout;

  @NonNull
  public final TextView label;

  /**
   * Same object as rootView when built through bind; the root is not found by lookup.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Three parameters are TextViews, so their order must match the assignments or values show in
   * the wrong views without a compile error.
   */
  public NativeDropdownBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView asterisk, @NonNull RelativeLayout clear, @NonNull TextView dropdownTitle,
      @NonNull LinearLayout inputFieldLayout, @NonNull TextView label,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.asterisk = asterisk;
    this.clear = clear;
    this.dropdownTitle = dropdownTitle;
    this.inputFieldLayout = inputFieldLayout;
    this.label = label;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params; the addView step attaches when asked and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeDropdownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks follow declaration order: with label and arrow both absent, the message names arrow,
    // since arrow is tried first.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.dropdownTitle;
      TextView dropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTitle == null) {
        break missingId;
      }

      id = R.id.inputFieldLayout;
      LinearLayout inputFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a layout with a missing
      // child reports that child before any ClassCastException from a wrong root type.
      LinearLayout parent = (LinearLayout) rootView;

      return new NativeDropdownBinding((LinearLayout) rootView, arrow, asterisk, clear,
          dropdownTitle, inputFieldLayout, label, parent);
    }
    // The id left from the failing step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
