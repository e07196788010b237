/*
 * Binds one row_dialog_route_option layout: a LinearLayout root with a title text, top and bottom
 * line images, and a LinearLayout with id remove. inflate produces the view tree and then calls
 * bind. bind resolves the four ids in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowDialogRouteOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final ImageView lineTop;

  /**
   * Typed as a LinearLayout container rather than a button, so any listener a caller sets goes on
   * this container.
   */
  @NonNull
  public final LinearLayout remove;

  @NonNull
  public final TextView title;

  public RowDialogRouteOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lineBottom, @NonNull ImageView lineTop, @NonNull LinearLayout remove,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.remove = remove;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogRouteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogRouteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; only the addView call attaches it, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.row_dialog_route_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogRouteOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lineBottom;
      ImageView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      ImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.remove;
      LinearLayout remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root passed to bind has another
      // type.
      return new RowDialogRouteOptionBinding((LinearLayout) rootView, lineBottom, lineTop, remove,
          title);
    }
    // If lineBottom is found but lineTop is not, id is R.id.lineTop when the block exits, so the
    // message names lineTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
