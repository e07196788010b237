/*
 * Binds a RelativeLayout root to four children: a LinearLayout, two ImageViews and a TextView.
 * inflate creates the tree and calls bind. bind finds the children by ID and builds the binding
 * when all are present; otherwise it throws a NullPointerException naming the first one it could
 * not find.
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

public final class RowMoreItemDefaultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as an ImageView, so the layout must use an ImageView or a subclass under this ID.
   */
  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  public RowMoreItemDefaultBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bg,
      @NonNull ImageView icon, @NonNull ImageView separator, @NonNull TextView title) {
    this.root = rootView;
    this.bg = bg;
    this.icon = icon;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowMoreItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the return value is always the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.row_more_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreItemDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg, icon, separator, title. A break leaves id at the failing one,
    // so if icon is missing the message names icon and separator and title are never checked.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new RowMoreItemDefaultBinding((RelativeLayout) rootView, bg, icon, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
