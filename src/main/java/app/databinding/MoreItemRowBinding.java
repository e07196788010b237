/*
 * Gives typed access to the views of one row of the more-items list: a background container, icon,
 * title, description, open label and separator under a RelativeLayout root. Callers inflate the
 * row, or bind one already inflated, and then read the public final fields; getRoot returns the
 * row for placing in a list or container. bind searches the six children in declaration order and
 * fails with a NullPointerException naming the first missing one, so no partly filled binding is
 * created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class MoreItemRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView open;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  public MoreItemRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView open,
      @NonNull ImageView separator, @NonNull TextView title) {
    this.root = rootView;
    this.bg = bg;
    this.description = description;
    this.icon = icon;
    this.open = open;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView rather than by the inflater, so the result
    // is the row root in both cases; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_more_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If description is absent, id is R.id.description at the break and icon, open, separator and
    // title are not looked up.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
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

      return new MoreItemRowBinding((RelativeLayout) rootView, bg, description, icon, open,
          separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
