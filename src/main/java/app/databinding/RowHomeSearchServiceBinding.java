/*
 * Binds a search result row from R.layout.row_home_search_service: a LinearLayout root with two
 * LinearLayouts, two TextViews, an ImageView and a plain View. inflate builds the tree and calls
 * bind. bind finds five children by id among the root's descendants and reuses the root as parent.
 * It throws a NullPointerException naming the first id not found.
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

public final class RowHomeSearchServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Typed as a plain View, so the layout element with id seperator may be any View subclass
   * without breaking the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * The seperator argument is stored in the separator field. bind passes in the view it finds
   * under R.id.seperator.
   */
  public RowHomeSearchServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull LinearLayout parent, @NonNull View seperator,
      @NonNull TextView title) {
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
  public static RowHomeSearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root with addView, so parent must then be non-null.
   */
  @NonNull
  public static RowHomeSearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_search_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSearchServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // This cast sits between lookups but cannot break out. A root of another type throws
      // ClassCastException here, after contentParent, description and icon have already been
      // found.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.seperator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowHomeSearchServiceBinding((LinearLayout) rootView, contentParent, description,
          icon, parent, separator, title);
    }
    // id is the one whose lookup returned null, for example R.id.seperator when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
