/*
 * Binds R.layout.native_submit_button, a LinearLayout root holding one GreenButton with id button.
 * inflate builds the tree and calls bind. bind looks that button up among the root's descendants
 * or throws a NullPointerException naming the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class NativeSubmitButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The lookup result is assigned to GreenButton, so a view with id button of another class fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final GreenButton button;

  public NativeSubmitButtonBinding(@NonNull LinearLayout rootView, @NonNull GreenButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView.
   */
  @NonNull
  public static NativeSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_submit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSubmitButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      GreenButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new NativeSubmitButtonBinding((LinearLayout) rootView, button);
    }
    // The break above is the only way here, so id is always R.id.button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
