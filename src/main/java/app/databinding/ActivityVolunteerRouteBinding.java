/*
 * Holds typed references to the views of the activity_volunteer_route layout, among them two
 * RelativeLayouts, an ImageView, a TextView and a GreenButton. inflate creates the tree and hands
 * its root to bind. bind resolves each child by id in a fixed order and builds the holder once all
 * of them are found; otherwise it throws a NullPointerException naming the first missing id.
 * rootView and parentView are the same LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityVolunteerRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final GreenButton openMapBtn;

  /**
   * Set from the root view in bind, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView screenTitle;

  public ActivityVolunteerRouteBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull RelativeLayout mapContainer,
      @NonNull GreenButton openMapBtn, @NonNull LinearLayout parentView,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.mapContainer = mapContainer;
    this.openMapBtn = openMapBtn;
    this.parentView = parentView;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind requires, while
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_volunteer_route, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerRouteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Any null lookup breaks to the shared error below. findChildViewById does not match the root
    // itself, so parentView is taken straight from rootView.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.openMapBtn;
      GreenButton openMapBtn = (GreenButton) ViewBindings.findChildViewById(rootView, id);
      if (openMapBtn == null) {
        break missingId;
      }

      // The root view itself is the "parentView" layout.
      LinearLayout parentView = (LinearLayout) rootView;

      // Looked up after parentView is assigned; that assignment fails only when the root is not a
      // LinearLayout, by ClassCastException.
      id = R.id.screenTitle;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      return new ActivityVolunteerRouteBinding((LinearLayout) rootView, back, header, mapContainer,
          openMapBtn, parentView, screenTitle);
    }
    // Only a break reaches this line, so id names the failed view; for example, if openMapBtn is
    // absent, the message carries that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
