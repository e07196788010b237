/*
 * Wraps the native_button layout, whose root is a LinearLayout, and exposes that root under two
 * fields, plus two TextViews found by id. bind looks up button, then title, and throws a
 * NullPointerException naming the first one missing. Otherwise it passes the views to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class NativeButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * Not looked up by id: bind fills it with the root itself, so parent and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView title;

  public NativeButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull LinearLayout parent, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.native_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException after button is found and before title is checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NativeButtonBinding((LinearLayout) rootView, button, parent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
