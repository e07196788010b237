/*
 * Holds the arrowIcon and serviceIcon images and the notificationsCount and serviceName text views
 * of the service_list_item_layout under a ConstraintLayout root. The inflate overloads build the
 * tree and pass it to bind. bind resolves the four children in order and either builds the holder
 * or throws with the first missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ServiceListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView notificationsCount;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  /**
   * Stores the four children and the root as given; only bind verifies that each was found.
   */
  public ServiceListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView notificationsCount,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.notificationsCount = notificationsCount;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the item's ConstraintLayout and the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.service_list_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id still naming the missing view; the return runs only after
    // all four are found.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.notificationsCount;
      // notificationsCount is required like the others; lookup by ID ignores visibility, so a
      // hidden count view still binds.
      TextView notificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCount == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ServiceListItemLayoutBinding((ConstraintLayout) rootView, arrowIcon,
          notificationsCount, serviceIcon, serviceName);
    }
    // With serviceIcon and serviceName both absent, serviceIcon is checked first and is the only
    // one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
