/*
 * Wraps a LinearLayout root and six child views in final fields that the constructor sets once: a
 * nested LinearLayout, a plain View, two TextViews and two ImageViews. inflate builds the layout
 * without attaching it, optionally adds it to a parent, then calls bind. bind checks the children
 * one by one in a fixed order and either returns a complete binding or throws. Because every child
 * is checked before construction, a binding returned by bind never holds a null child.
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

public final class ItemServiceSelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView serviceChildDesc;

  @NonNull
  public final ImageView serviceChildIcon;

  @NonNull
  public final TextView serviceChildName;

  @NonNull
  public final ImageView serviceInfoIcon;

  /**
   * The constructor checks nothing itself; bind is the path that ensures every argument was
   * actually found in the tree.
   */
  public ItemServiceSelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull View seperator,
      @NonNull TextView serviceChildDesc, @NonNull ImageView serviceChildIcon,
      @NonNull TextView serviceChildName, @NonNull ImageView serviceInfoIcon) {
    this.root = rootView;
    this.contentParent = contentParent;
    // The field is named separator, while the parameter and the layout ID looked up in bind use
    // seperator. The field name can therefore change without touching the layout, but the ID in
    // bind must keep matching the layout.
    this.separator = seperator;
    this.serviceChildDesc = serviceChildDesc;
    this.serviceChildIcon = serviceChildIcon;
    this.serviceChildName = serviceChildName;
    this.serviceInfoIcon = serviceInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemServiceSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout parameters, and the
    // returned root stays the inflated view.
    View root = inflater.inflate(R.layout.ps_item_service_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentParent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.seperator;
      // Typed only as View, so any view class carrying this ID in the layout satisfies the lookup.
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.serviceChildDesc;
      TextView serviceChildDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceChildDesc == null) {
        break missingId;
      }

      id = R.id.serviceChildIcon;
      ImageView serviceChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceChildIcon == null) {
        break missingId;
      }

      id = R.id.serviceChildName;
      TextView serviceChildName = ViewBindings.findChildViewById(rootView, id);
      if (serviceChildName == null) {
        break missingId;
      }

      id = R.id.serviceInfoIcon;
      ImageView serviceInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoIcon == null) {
        break missingId;
      }

      return new ItemServiceSelBinding((LinearLayout) rootView, contentParent, seperator,
          serviceChildDesc, serviceChildIcon, serviceChildName, serviceInfoIcon);
    }
    // id holds the last value assigned before the break, which is the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
