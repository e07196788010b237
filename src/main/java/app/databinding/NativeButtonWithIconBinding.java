/*
 * Binds R.layout.native_button_with_icon: a RelativeLayout root holding a LinearLayout, an
 * ImageView and a TextView found by id. inflate builds the tree and delegates to bind. bind fills
 * the three fields or throws a NullPointerException with the name of the first id not found.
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

public final class NativeButtonWithIconBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a root that is not a RelativeLayout fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView buttonArrow;

  @NonNull
  public final TextView buttonTitle;

  public NativeButtonWithIconBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout button, @NonNull ImageView buttonArrow, @NonNull TextView buttonTitle) {
    this.rootView = rootView;
    this.button = button;
    this.buttonArrow = buttonArrow;
    this.buttonTitle = buttonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeButtonWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root with addView only when attachToParent is true, and that case requires a non-null
   * parent.
   */
  @NonNull
  public static NativeButtonWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_button_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up button, buttonArrow and buttonTitle in that order. If button and buttonTitle are both
   * absent, the message names button.
   */
  @NonNull
  public static NativeButtonWithIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonArrow;
      ImageView buttonArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrow == null) {
        break missingId;
      }

      id = R.id.buttonTitle;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      return new NativeButtonWithIconBinding((RelativeLayout) rootView, button, buttonArrow,
          buttonTitle);
    }
    // Converts the failing id to its resource name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
