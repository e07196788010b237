/*
 * Collects typed references to the views of activity_saved_routes, whose root must be a
 * LinearLayout. Instances come only from bind, since the constructor is private, and both inflate
 * overloads end in bind. bind checks addRoute, back, list and noRoutesLayout in that order and
 * throws for the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alraro.app.R;

/**
 * Typed references to the views of activity_saved_routes, the saved routes list (DriveModeRoutesActivity).
 */
public final class ActivitySavedRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addRoute;

  @NonNull
  public final ImageView back;

  /**
   * The view under list must be a RecyclerView, or bind fails with ClassCastException at its
   * lookup.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout noRoutesLayout;

  /**
   * Private, so every instance has passed all of bind's lookups.
   */
  private ActivitySavedRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addRoute,
      @NonNull ImageView back,
      @NonNull RecyclerView list,
      @NonNull LinearLayout noRoutesLayout) {
    this.rootView = rootView;
    this.addRoute = addRoute;
    this.back = back;
    this.list = list;
    this.noRoutesLayout = noRoutesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done with addView, so bind gets the layout's own root and not
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saved_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedRoutesBinding bind(@NonNull View rootView) {
    // The id of the first view not found is named in the exception.
    int id;
    // id is reassigned before each lookup. If addRoute and back are found but list is not, the
    // break leaves id at R.id.list, and noRoutesLayout is never looked up.
    missingId: {
      id = R.id.addRoute;
      ImageView addRoute = ViewBindings.findChildViewById(rootView, id);
      if (addRoute == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noRoutesLayout;
      LinearLayout noRoutesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRoutesLayout == null) {
        break missingId;
      }

      // Reached only once all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivitySavedRoutesBinding((LinearLayout) rootView, addRoute, back, list, noRoutesLayout);
    }
    // getResourceName gives package:id/entry form, so in the example above the message ends in
    // id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
