/*
 * Inflates native_group_fcc and binds its LinearLayout root plus one child found under the layout
 * id. bind needs only that one child lookup; the parent field is filled from the root itself, so
 * parent and rootView refer to the same object.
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

public final class NativeGroupFccBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Not a separate view: bind stores the root here too, so changes made through it apply to
   * rootView.
   */
  @NonNull
  public final LinearLayout parent;

  public NativeGroupFccBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.layout = layout;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGroupFccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGroupFccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_group_fcc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGroupFccBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root view itself is also exposed as "parent".
      LinearLayout parent = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the earlier cast has already thrown ClassCastException
      // before this point.
      return new NativeGroupFccBinding((LinearLayout) rootView, layout, parent);
    }
    // Only reached when the layout child is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
