/*
 * Gives typed access to the root LinearLayout of activity_parasite_app_dashboard and to its back
 * ImageView, homeCardsList RecyclerView and screenTitle TextView. inflate builds the view tree and
 * calls bind, and bind can also be used alone on an already inflated root. On either path, a
 * binding is returned only after all three children have been found, because bind throws before
 * constructing if one is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.app.R;

/**
 * A view binding representing the root {@code <android.widget.LinearLayout>} of {@code
 * activity_parasite_app_dashboard.xml}. Use {@link #getRoot} to retrieve the {@code LinearLayout}
 * root.
 */
public final class ParasiteAppDashboardBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView back;

  @androidx.annotation.NonNull
  public final RecyclerView homeCardsList;

  @androidx.annotation.NonNull
  public final TextView screenTitle;

  public ParasiteAppDashboardBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView back,
      @androidx.annotation.NonNull RecyclerView homeCardsList, @androidx.annotation.NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.back = back;
    this.homeCardsList = homeCardsList;
    this.screenTitle = screenTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ParasiteAppDashboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the dashboard root is returned unattached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ParasiteAppDashboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, so the value handed to bind is always the
    // layout's LinearLayout root.
    View root = inflater.inflate(R.layout.activity_parasite_app_dashboard, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ParasiteAppDashboardBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups go back, homeCardsList, screenTitle. For example, if only screenTitle is missing,
    // the first two succeed and the block breaks with id equal to R.id.screenTitle, which is the
    // name the exception then reports.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.homeCardsList;
      // A view with this id that is not a RecyclerView throws ClassCastException here instead of
      // taking the missing-view path.
      RecyclerView homeCardsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (homeCardsList == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException if it is not a
      // LinearLayout.
      return new ParasiteAppDashboardBinding((LinearLayout) rootView, back, homeCardsList, screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
