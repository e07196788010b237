/*
 * Binds the volunteer_alert_layout screen: a coordinator root holding a map view and a card-based
 * bottom sheet with a title, a content area and accept and decline buttons. Inflate builds the
 * tree and hands the root to bind, which finds the six required children in order and builds the
 * binding. inflateWithParent only forwards to the three-argument inflate. The first child that
 * cannot be found makes bind throw a NullPointerException naming that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

import org.norvevik.g.maps.MapView;

/**
 * Each field is final and set once by the constructor, so the binding stays attached to the tree
 * it was created from.
 */
public final class VolunteerAlertBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final GreenButton acceptButton;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final MapView huaweiMapView;

  @NonNull
  public final TextView title;

  public VolunteerAlertBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GreenButton acceptButton, @NonNull CardView bottomSheet,
      @NonNull LinearLayout contentLayout, @NonNull Button declineButton,
      @NonNull MapView huaweiMapView, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bottomSheet = bottomSheet;
    this.contentLayout = contentLayout;
    this.declineButton = declineButton;
    this.huaweiMapView = huaweiMapView;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here, and a given parent only supplies layout params. The branch
    // below attaches by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.volunteer_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerAlertBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so after a break the message names the first absent
    // view. With acceptButton and title both absent, acceptButton is reported.
    missingId: {
      id = R.id.acceptButton;
      GreenButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      CardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.declineButton;
      // The view under this id has to be a Button or a subclass of it, or the generic lookup
      // throws ClassCastException.
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.huaweiMapView;
      // The result is cast to the org.norvevik.g.maps MapView. A view with this id of any other class
      // fails with ClassCastException here, not with the missing-view error.
      MapView huaweiMapView = ViewBindings.findChildViewById(rootView, id);
      if (huaweiMapView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // children are found.
      return new VolunteerAlertBinding((CoordinatorLayout) rootView, acceptButton, bottomSheet,
          contentLayout, declineButton, huaweiMapView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, under the name the alert fragment calls. */
  @NonNull
  public static VolunteerAlertBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // All three arguments pass through unchanged, so the same rule holds: attachToParent true
    // requires a non-null parent.
    return inflate(inflater, parent, attachToParent);
  }
}
