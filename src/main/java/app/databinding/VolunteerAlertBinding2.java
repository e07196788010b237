/*
 * Binds the dialog_volunteer_alert layout, rooted in a LinearLayout, to ten typed child views: two
 * buttons, two containers, three images and three text views. inflate places the layout and passes
 * its root to bind. bind checks the ids in order, throws a NullPointerException naming the first
 * absent one, and otherwise builds the binding. The views with ids accept and decline are stored
 * as acceptButton and declineButton, and getAccept and getDecline return those same objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

public final class VolunteerAlertBinding2 implements ViewBinding {
  @NonNull
  public final GreenButton acceptButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ImageView outsideArea;

  @NonNull
  public final TextView tripDistance;

  @NonNull
  public final ImageView tripDistanceIcon;

  @NonNull
  public final TextView tripDistanceUnit;

  @NonNull
  public final TextView tripTime;

  @NonNull
  public final ImageView tripTimeIcon;

  @NonNull
  public final LinearLayout rootView;

  /**
   * accept and decline land in acceptButton and declineButton. No null checks happen here; bind is
   * what supplies that guarantee.
   */
  public VolunteerAlertBinding2(@NonNull LinearLayout rootView,
      @NonNull GreenButton accept, @NonNull LinearLayout contentLayout,
      @NonNull Button decline, @NonNull RelativeLayout mapContainer,
      @NonNull ImageView outsideArea, @NonNull TextView tripDistance,
      @NonNull ImageView tripDistanceIcon, @NonNull TextView tripDistanceUnit,
      @NonNull TextView tripTime, @NonNull ImageView tripTimeIcon) {
    this.rootView = rootView;
    this.acceptButton = accept;
    this.contentLayout = contentLayout;
    this.declineButton = decline;
    this.mapContainer = mapContainer;
    this.outsideArea = outsideArea;
    this.tripDistance = tripDistance;
    this.tripDistanceIcon = tripDistanceIcon;
    this.tripDistanceUnit = tripDistanceUnit;
    this.tripTime = tripTime;
    this.tripTimeIcon = tripTimeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerAlertBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerAlertBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the view is attached below only on request.
    View root = inflater.inflate(R.layout.dialog_volunteer_alert, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerAlertBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; the error below names its id.
    int id;
    missingId: {
      id = R.id.accept;
      // Assigned from the generic lookup, so a view of another class under R.id.accept fails here
      // with ClassCastException rather than through the missing-id exit.
      GreenButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.decline;
      // Declared as a plain Button, so a view of any Button subclass under this id is accepted.
      Button decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      ImageView outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.tripDistance;
      TextView tripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tripDistance == null) {
        break missingId;
      }

      id = R.id.tripDistanceIcon;
      ImageView tripDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDistanceIcon == null) {
        break missingId;
      }

      id = R.id.tripDistanceUnit;
      TextView tripDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tripDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tripTime;
      TextView tripTime = ViewBindings.findChildViewById(rootView, id);
      if (tripTime == null) {
        break missingId;
      }

      id = R.id.tripTimeIcon;
      ImageView tripTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripTimeIcon == null) {
        break missingId;
      }

      // Requires a LinearLayout root; all ten lookups have succeeded by this point.
      return new VolunteerAlertBinding2((LinearLayout) rootView, accept, contentLayout, decline,
          mapContainer, outsideArea, tripDistance, tripDistanceIcon, tripDistanceUnit, tripTime,
          tripTimeIcon);
    }
    // For example, if tripTime is absent, id is R.id.tripTime, the message names it, and
    // tripTimeIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The accept and decline buttons under the names of their ids, as the alert dialog reads them. */
  @NonNull
  public GreenButton getAccept() {
    return acceptButton;
  }

  @NonNull
  public Button getDecline() {
    return declineButton;
  }
}
