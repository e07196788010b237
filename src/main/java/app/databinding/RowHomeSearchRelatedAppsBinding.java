/*
 * Binds the related apps search row: a LinearLayout root with a content container, description,
 * icon, separator and title. Inflating goes through bind, which finds five children by id in order
 * and reuses the root as parent. It builds the binding only if all five are present, or throws
 * naming the first one that is missing.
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

public final class RowHomeSearchRelatedAppsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout parent;

  /**
   * Typed as a plain View, so only View methods are available on it. It is filled from the id
   * seperator, spelled as in the layout.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * The parameter seperator keeps the layout id's spelling, and the constructor stores it in the
   * separator field.
   */
  public RowHomeSearchRelatedAppsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull LinearLayout parent, @NonNull View seperator, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.description = description;
    this.icon = icon;
    this.parent = parent;
    this.separator = seperator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSearchRelatedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSearchRelatedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_search_related_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSearchRelatedAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentParent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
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

      // The root itself serves as parent, so parent and rootView are the same object. A root that
      // is not a LinearLayout throws ClassCastException here, before seperator is looked up.
      LinearLayout parent = (LinearLayout) rootView;

      // R.id.seperator must be spelled this way to match the layout; an id spelled separator would
      // not be found.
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

      // The argument order follows the constructor: contentParent and parent are both
      // LinearLayouts, so swapping them would still compile.
      return new RowHomeSearchRelatedAppsBinding((LinearLayout) rootView, contentParent,
          description, icon, parent, seperator, title);
    }
    // id holds whichever of the five lookups failed first, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
