/*
 * Holds typed references to the dialog_dmode_route_options layout, whose root is a
 * CoordinatorLayout holding a RelativeLayout and two buttons, one of them a GreenButton. Both
 * inflate overloads inflate the layout and pass it to bind, which looks up the three children in
 * order and throws, naming the first absent child, instead of building a binding with a null
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DmodeRouteOptionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final GreenButton addRoute;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button savedRoutes;

  public DmodeRouteOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GreenButton addRoute, @NonNull RelativeLayout bottomSheet,
      @NonNull Button savedRoutes) {
    this.root = rootView;
    this.addRoute = addRoute;
    this.bottomSheet = bottomSheet;
    this.savedRoutes = savedRoutes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static DmodeRouteOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached; the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmodeRouteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, which
    // bind needs because it casts that view to CoordinatorLayout.
    View root = inflater.inflate(R.layout.dialog_dmode_route_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmodeRouteOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addRoute;
      // The lookup returns a generic type, so if the view at this id is not a GreenButton the
      // assignment fails with ClassCastException rather than returning null.
      GreenButton addRoute = ViewBindings.findChildViewById(rootView, id);
      if (addRoute == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.savedRoutes;
      Button savedRoutes = ViewBindings.findChildViewById(rootView, id);
      if (savedRoutes == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout means a root of another type throws
      // ClassCastException after all three children were found.
      return new DmodeRouteOptionsBinding((CoordinatorLayout) rootView, addRoute, bottomSheet,
          savedRoutes);
    }
    // Only reached when one of the three lookups broke out; id still holds that child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
