/*
 * Wraps the custom_toastview layout, exposing its two buttons and title by type and its root as
 * both rootView and toastContainer. inflate creates the tree and calls bind. bind finds the three
 * children in order and throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button901;

  @NonNull
  public final Button buttonHelpcenter;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toastContainer;

  /**
   * The parameter names btn901 and btnHelpcenter map to the fields button901 and buttonHelpcenter,
   * and the order must match the call in bind.
   */
  public CustomToastBinding(@NonNull LinearLayout rootView, @NonNull Button btn901,
      @NonNull Button btnHelpcenter, @NonNull TextView title,
      @NonNull LinearLayout toastContainer) {
    this.rootView = rootView;
    this.button901 = btn901;
    this.buttonHelpcenter = btnHelpcenter;
    this.title = title;
    this.toastContainer = toastContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_toastview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    // Only btn_901, btn_helpcenter and title are looked up. If title alone is absent, the first
    // two lookups pass and the block is left with id equal to R.id.title.
    missingId: {
      id = R.id.btn_901;
      Button button901 = ViewBindings.findChildViewById(rootView, id);
      if (button901 == null) {
        break missingId;
      }

      id = R.id.btn_helpcenter;
      Button buttonHelpcenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelpcenter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view itself is the toast container.
      LinearLayout toastContainer = (LinearLayout) rootView;

      // rootView and toastContainer are the same object, so a change made through either field
      // affects the one root. The cast fails if the root is not a LinearLayout.
      return new CustomToastBinding((LinearLayout) rootView, button901, buttonHelpcenter, title,
          toastContainer);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
