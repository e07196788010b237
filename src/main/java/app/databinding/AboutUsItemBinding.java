/*
 * Holds typed references to the eleven named child views of the item_about_us layout, together
 * with its LinearLayout root. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and hands them all to the constructor. A binding produced by bind has no null
 * field, because bind throws on the first id it cannot find instead of building a partial object.
 * getRoot then gives callers the top-level view to place in a hierarchy.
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

public final class AboutUsItemBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to LinearLayout; every child field refers to a view
   * somewhere below it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View aboutBottomSeperator;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout defaultView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout expandableView;

  @NonNull
  public final LinearLayout expandableViewAboutApp;

  @NonNull
  public final LinearLayout expandableViewLogo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView version;

  /**
   * Only stores what it is given and checks nothing; bind is the path that guarantees each
   * argument was actually found in the layout.
   */
  public AboutUsItemBinding(@NonNull LinearLayout rootView, @NonNull View aboutBottomSeperator,
      @NonNull ImageView arrowDown, @NonNull LinearLayout defaultView,
      @NonNull TextView description, @NonNull LinearLayout expandableView,
      @NonNull LinearLayout expandableViewAboutApp, @NonNull LinearLayout expandableViewLogo,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView update,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.aboutBottomSeperator = aboutBottomSeperator;
    this.arrowDown = arrowDown;
    this.defaultView = defaultView;
    this.description = description;
    this.expandableView = expandableView;
    this.expandableViewAboutApp = expandableViewAboutApp;
    this.expandableViewLogo = expandableViewLogo;
    this.icon = icon;
    this.title = title;
    this.update = update;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    // This branch calls addView on parent directly, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block, skipping the return and reaching the throw with id
    // still set to the lookup that failed.
    missingId: {
      // Order matters for the message: if both arrowDown and icon were absent, the break at
      // arrowDown fires first, so only arrowDown is named.
      id = R.id.aboutBottomSeperator;
      View aboutBottomSeperator = ViewBindings.findChildViewById(rootView, id);
      if (aboutBottomSeperator == null) {
        break missingId;
      }

      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.defaultView;
      LinearLayout defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expandableView;
      LinearLayout expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.expandableViewAboutApp;
      LinearLayout expandableViewAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewAboutApp == null) {
        break missingId;
      }

      id = R.id.expandableViewLogo;
      LinearLayout expandableViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewLogo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new AboutUsItemBinding((LinearLayout) rootView, aboutBottomSeperator, arrowDown,
          defaultView, description, expandableView, expandableViewAboutApp, expandableViewLogo, icon,
          title, update, version);
    }
    // getResourceName turns the numeric id into its full name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
