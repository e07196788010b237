/*
 * Wraps the row_accused layout, whose root is a RelativeLayout, and references an ImageView delete
 * and a LinearLayout parentLayout found below it. inflate creates the tree and hands its root to
 * bind. bind checks delete before parentLayout, throws a NullPointerException naming the first id
 * not found, and otherwise calls the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowAccusedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Unlike the parent fields in NativeButtonBinding and NativeSectionBinding, this is looked up by
   * id, so it is a view below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout parentLayout;

  public RowAccusedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.delete = delete;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_accused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if delete is found but parentLayout is not, id holds R.id.parentLayout when the block
   * is left, and the message ends with package:id/parentLayout.
   */
  @NonNull
  public static RowAccusedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Both children exist by this point; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new RowAccusedBinding((RelativeLayout) rootView, delete, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
