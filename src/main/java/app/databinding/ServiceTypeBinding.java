/*
 * Holds typed references to the views of the row_service_type layout: a LinearLayout root with a
 * nested LinearLayout, a plain View, two TextViews and an ImageView. inflate builds the tree and
 * hands its root to bind. bind finds each child by id in a fixed order and builds the holder only
 * when all five are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ServiceTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentParent;

  /**
   * Typed as plain View, so any view class with this id satisfies it.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView serviceChildDesc;

  @NonNull
  public final ImageView serviceChildIcon;

  @NonNull
  public final TextView serviceChildName;

  public ServiceTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentParent,
      @NonNull View seperator, @NonNull TextView serviceChildDesc,
      @NonNull ImageView serviceChildIcon, @NonNull TextView serviceChildName) {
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
  public static ServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than parent, while parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.row_service_type, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks to the single error path, with id already set to that view's id.
    missingId: {
      id = R.id.contentParent;
      LinearLayout contentParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.seperator;
      // No cast on this lookup, so it fails only when the id is absent, never because of the
      // view's type.
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.serviceChildDesc;
      TextView serviceChildDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceChildDesc == null) {
        break missingId;
      }

      id = R.id.serviceChildIcon;
      ImageView serviceChildIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceChildIcon == null) {
        break missingId;
      }

      id = R.id.serviceChildName;
      TextView serviceChildName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceChildName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException only after all five lookups have succeeded.
      return new ServiceTypeBinding((LinearLayout) rootView, contentParent, seperator,
          serviceChildDesc, serviceChildIcon, serviceChildName);
    }
    // Reached only by a break; for example, if contentParent is found but seperator is not, the
    // message names seperator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
