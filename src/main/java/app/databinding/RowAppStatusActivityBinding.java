/*
 * Binds the row_app_status_activity layout, a LinearLayout root with date and title text views and
 * a line image. inflate creates the row, optionally under a parent. bind checks that all three
 * children exist before building the immutable holder, which callers read through its fields and
 * getRoot.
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

public final class RowAppStatusActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Bound as ImageView, so the layout must place an ImageView or a subclass of it under this ID.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView title;

  public RowAppStatusActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView line, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // In this parentless form the root's layout attributes get no container, and the row must
    // later be added to one through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the row's root for bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_app_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppStatusActivityBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order date, line, title, and the first missing one is the one
    // named in the exception.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a lookup; ClassCastException follows if it is not a LinearLayout.
      return new RowAppStatusActivityBinding((LinearLayout) rootView, date, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
