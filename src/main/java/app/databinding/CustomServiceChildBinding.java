/*
 * Binds the R.layout.custom_service_child tree into one object with typed references to its root
 * LinearLayout, an inner LinearLayout, a plain View, an ImageView and two TextViews. inflate
 * builds the tree and passes it to bind. bind resolves each id under the root and hands the
 * results to the constructor, which stores them in final fields. The binding keeps no other state,
 * so each inflated tree needs its own instance.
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

public final class CustomServiceChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentParent;

  /**
   * Looked up as a plain View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView serviceChildDesc;

  @NonNull
  public final ImageView serviceChildIcon;

  @NonNull
  public final TextView serviceChildName;

  public CustomServiceChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull View seperator,
      @NonNull TextView serviceChildDesc, @NonNull ImageView serviceChildIcon,
      @NonNull TextView serviceChildName) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.seperator = seperator;
    this.serviceChildDesc = serviceChildDesc;
    this.serviceChildIcon = serviceChildIcon;
    this.serviceChildName = serviceChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is attached by addView below, and
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_service_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomServiceChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ids are tried in a fixed order and id is overwritten before each lookup. The exception
    // therefore names the first absent view, not all of them.
    missingId: {
      id = R.id.contentParent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.seperator;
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

      // Reached only when all five lookups return views. The cast assumes the layout's root is a
      // LinearLayout.
      return new CustomServiceChildBinding((LinearLayout) rootView, contentParent, seperator,
          serviceChildDesc, serviceChildIcon, serviceChildName);
    }
    // The id must exist in the root's resources for its name to resolve. A missing contentParent,
    // for example, gives a message ending in id/contentParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
