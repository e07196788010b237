/*
 * Binds the native_switch layout: a LinearLayout root with an asterisk text, a title text and a
 * SwitchCompat. bind resolves the three children in order and throws on the first one it cannot
 * find. The parent field is not looked up; it is the root itself, so parent and rootView refer to
 * one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView asterisk;

  /**
   * Same instance as rootView, set from the cast root in bind, so a change made through either
   * field affects the same view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final SwitchCompat switchView;

  public NativeSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView asterisk,
      @NonNull LinearLayout parent, @NonNull TextView switchTitle,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.parent = parent;
    this.switchTitle = switchTitle;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The argument named parent here is the inflation container, which is distinct from the parent
    // field that bind fills with the inflated root.
    View root = inflater.inflate(R.layout.native_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSwitchBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      // No lookup is needed because parent is the root itself; the cast throws ClassCastException
      // if the root is not a LinearLayout, and because it comes after the asterisk lookup, a
      // missing asterisk is reported first.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.switchTitle;
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      // Checked last, so a missing switchView is reported only when asterisk and switchTitle were
      // both found.
      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new NativeSwitchBinding((LinearLayout) rootView, asterisk, parent, switchTitle,
          switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
