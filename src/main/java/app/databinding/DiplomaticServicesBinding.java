/*
 * Wraps the inflated activity_diplomatic_services layout, whose root is a LinearLayout, and keeps
 * a typed, non-null reference to each of its eleven looked-up child views, so callers need no
 * lookups of their own. Both inflate overloads end in bind. bind resolves the ids in alphabetical
 * order of their names and builds the binding only when every one is found. If an id is absent,
 * the lookup stops there and throws a NullPointerException that names that id. The fields are
 * final and set once in the constructor, so a binding always holds the views of a single
 * inflation.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class DiplomaticServicesBinding implements ViewBinding {
  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView diplomaticExchangeServiceIcon;

  @NonNull
  public final CardView diplomaticExchangeServiceLayout;

  @NonNull
  public final TextView diplomaticExchangeServiceTitle;

  @NonNull
  public final ImageView diplomaticServiceIcon;

  @NonNull
  public final CardView diplomaticServiceLayout;

  @NonNull
  public final TextView diplomaticServiceTitle;

  @NonNull
  public final ImageView iconReport;

  @NonNull
  public final TextView title;

  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns it, and callers place
   * it in a window or parent themselves.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the views as given, with no lookup or null check of its own. bind is the path that
   * guarantees each view is present, so a direct caller must pass views taken from one inflated
   * layout.
   */
  public DiplomaticServicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull ImageView back, @NonNull TextView description,
      @NonNull ImageView diplomaticExchangeServiceIcon,
      @NonNull CardView diplomaticExchangeServiceLayout,
      @NonNull TextView diplomaticExchangeServiceTitle,
      @NonNull ImageView diplomaticServiceIcon, @NonNull CardView diplomaticServiceLayout,
      @NonNull TextView diplomaticServiceTitle, @NonNull ImageView iconReport,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.back = back;
    this.description = description;
    this.diplomaticExchangeServiceIcon = diplomaticExchangeServiceIcon;
    this.diplomaticExchangeServiceLayout = diplomaticExchangeServiceLayout;
    this.diplomaticExchangeServiceTitle = diplomaticExchangeServiceTitle;
    this.diplomaticServiceIcon = diplomaticServiceIcon;
    this.diplomaticServiceLayout = diplomaticServiceLayout;
    this.diplomaticServiceTitle = diplomaticServiceTitle;
    this.iconReport = iconReport;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiplomaticServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiplomaticServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so parent only supplies layout
    // params. Adding the view by hand afterwards means bind always receives the layout's own root,
    // never parent.
    View root = inflater.inflate(R.layout.activity_diplomatic_services, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiplomaticServicesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; the error below names its id.
    int id;
    missingId: {
      id = R.id.activityTitle;
      // findChildViewById returns null instead of throwing, and its generic result is assigned
      // straight to TextView. A view of another class under this id therefore fails here with
      // ClassCastException, not through the missing-id exit.
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.diplomaticExchangeServiceIcon;
      ImageView diplomaticExchangeServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (diplomaticExchangeServiceIcon == null) {
        break missingId;
      }

      id = R.id.diplomaticExchangeServiceLayout;
      CardView diplomaticExchangeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (diplomaticExchangeServiceLayout == null) {
        break missingId;
      }

      id = R.id.diplomaticExchangeServiceTitle;
      TextView diplomaticExchangeServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (diplomaticExchangeServiceTitle == null) {
        break missingId;
      }

      id = R.id.diplomaticServiceIcon;
      ImageView diplomaticServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (diplomaticServiceIcon == null) {
        break missingId;
      }

      id = R.id.diplomaticServiceLayout;
      CardView diplomaticServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (diplomaticServiceLayout == null) {
        break missingId;
      }

      id = R.id.diplomaticServiceTitle;
      TextView diplomaticServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (diplomaticServiceTitle == null) {
        break missingId;
      }

      id = R.id.iconReport;
      ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the cast requires the layout's root
      // to be a LinearLayout.
      return new DiplomaticServicesBinding((LinearLayout) rootView, activityTitle, back, description,
          diplomaticExchangeServiceIcon, diplomaticExchangeServiceLayout,
          diplomaticExchangeServiceTitle, diplomaticServiceIcon, diplomaticServiceLayout,
          diplomaticServiceTitle, iconReport, title);
    }
    // id still holds the last id tried, which is the absent one. For example, if back is missing,
    // id is R.id.back and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
