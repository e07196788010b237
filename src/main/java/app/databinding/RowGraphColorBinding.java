/*
 * Binds the row_graph_color layout, exposing its RelativeLayout root plus an image, a title and a
 * child LinearLayout. inflate creates the tree and then calls bind. bind looks up three ids in
 * order and throws a NullPointerException naming the first one that is absent.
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

public final class RowGraphColorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Unlike the parent fields elsewhere in this document that alias the root, this one is a
   * separate child found under the id parent.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView title;

  public RowGraphColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout parent, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGraphColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGraphColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; attaching happens through addView and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.row_graph_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGraphColorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is handed a root of another
      // type.
      return new RowGraphColorBinding((RelativeLayout) rootView, image, parent, title);
    }
    // With image present but parent missing, id is R.id.parent at the break and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
