/*
 * Wraps the row_home_search_quick_access layout, whose LinearLayout root is exposed both as
 * rootView and as parent, and finds four views below it. bind looks up contentParent, icon,
 * seperator and title in that order. It throws a NullPointerException naming the first one
 * missing, and otherwise passes everything to the constructor.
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

public final class RowHomeSearchQuickAccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final ImageView icon;

  /**
   * Filled by bind with the root itself rather than by an id lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Typed as plain View, so any view carrying this id is accepted; only its absence fails bind.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView title;

  public RowHomeSearchQuickAccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull ImageView icon, @NonNull LinearLayout parent,
      @NonNull View seperator, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.icon = icon;
    this.parent = parent;
    this.seperator = seperator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSearchQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSearchQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_search_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if contentParent and icon are found but seperator is not, id holds R.id.seperator at
   * the break, and the message ends with package:id/seperator.
   */
  @NonNull
  public static RowHomeSearchQuickAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contentParent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast sits between the icon and seperator lookups, so a root that is not a LinearLayout
      // throws ClassCastException after the first two children were found.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowHomeSearchQuickAccessBinding((LinearLayout) rootView, contentParent, icon,
          parent, seperator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
