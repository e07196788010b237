/*
 * Binds the row_saved_route layout: a route name and address plus delete and share containers,
 * under a LinearLayout root. inflate builds the tree and calls bind, which finds the four children
 * by ID and fails with the missing one's resource name. The object itself only holds the
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class RowSavedRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView routeAddress;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final LinearLayout share;

  public RowSavedRouteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete,
      @NonNull TextView routeAddress, @NonNull TextView routeName, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.delete = delete;
    this.routeAddress = routeAddress;
    this.routeName = routeName;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSavedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach turned off gives the root parent-derived layout params
    // without attaching it. addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_saved_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavedRouteBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched so that, after a break, it names the first missing one.
    // For a layout lacking routeName, id holds R.id.routeName and share is never looked up.
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.routeAddress;
      TextView routeAddress = ViewBindings.findChildViewById(rootView, id);
      if (routeAddress == null) {
        break missingId;
      }

      id = R.id.routeName;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new RowSavedRouteBinding((LinearLayout) rootView, delete, routeAddress, routeName,
          share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
