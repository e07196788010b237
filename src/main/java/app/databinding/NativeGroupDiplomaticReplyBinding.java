/*
 * Gives typed access to the native_group_diplomatic_reply layout, whose LinearLayout root holds a
 * child with ID layout. inflate builds the tree, and bind requires that child before creating the
 * immutable holder; getRoot and parent both return the root.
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

public final class NativeGroupDiplomaticReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Alias of rootView, filled from the cast of the root in bind rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout parent;

  public NativeGroupDiplomaticReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout parent) {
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
  public static NativeGroupDiplomaticReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGroupDiplomaticReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root. The view is added to parent below,
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.native_group_diplomatic_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGroupDiplomaticReplyBinding bind(@NonNull View rootView) {
    int id;
    // There is a single required lookup; if it fails, the break skips to the exception with id
    // still set to R.id.layout.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      LinearLayout parent = (LinearLayout) rootView;

      return new NativeGroupDiplomaticReplyBinding((LinearLayout) rootView, layout, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
