/*
 * Holds typed references to the views of the activity_drive_mode_selected_route layout, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root to bind directly.
 * bind resolves each required child id in a fixed order, casts the root to LinearLayout and passes
 * everything to the constructor. The first absent id stops bind with a NullPointerException naming
 * it. The fields are final and are set once per bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;

public final class ActivityDriveModeSelectedRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageTimeText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ScrollView dialogContentsContainer;

  @NonNull
  public final RelativeLayout dialogsContainer;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView mapBottomGuideLine;

  @NonNull
  public final RelativeLayout mapContainer;

  /**
   * Holds the same LinearLayout object as rootView, since bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final CardView routeDetailsDialog;

  @NonNull
  public final TextView screenTitleText;

  @NonNull
  public final TextView statusText;

  /**
   * Field names differ from the layout ids passed in: for example, the view with id averageTime is
   * stored as averageTimeText and routeDetailsDialogDialog as routeDetailsDialog.
   */
  public ActivityDriveModeSelectedRouteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageTime, @NonNull ImageView back,
      @NonNull ScrollView dialogContentsLayout, @NonNull RelativeLayout dialogsLayout,
      @NonNull TextView eta, @NonNull RelativeLayout header, @NonNull ImageView info,
      @NonNull ImageView mapBottomGuideLine, @NonNull RelativeLayout mapContainer,
      @NonNull LinearLayout parentView, @NonNull CardView routeDetailsDialogDialog,
      @NonNull TextView screenTitle, @NonNull TextView status) {
    this.rootView = rootView;
    this.averageTimeText = averageTime;
    this.backButton = back;
    this.dialogContentsContainer = dialogContentsLayout;
    this.dialogsContainer = dialogsLayout;
    this.etaText = eta;
    this.headerLayout = header;
    this.infoButton = info;
    this.mapBottomGuideLine = mapBottomGuideLine;
    this.mapContainer = mapContainer;
    this.parentView = parentView;
    this.routeDetailsDialog = routeDetailsDialogDialog;
    this.screenTitleText = screenTitle;
    this.statusText = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, so callers can use it as a layout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDriveModeSelectedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveModeSelectedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater only uses parent to build layout params; attaching,
    // when asked, is done by the addView call below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_drive_mode_selected_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveModeSelectedRouteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is
    // assigned before each lookup so that after a break it still holds the id that was not found.
    missingId: {
      id = R.id.averageTime;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // triggers the break.
      TextView averageTime = ViewBindings.findChildViewById(rootView, id);
      if (averageTime == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dialogContentsLayout;
      ScrollView dialogContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentsLayout == null) {
        break missingId;
      }

      id = R.id.dialogsLayout;
      RelativeLayout dialogsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogsLayout == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mapBottomGuideLine;
      ImageView mapBottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomGuideLine == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The root itself is taken as parentView rather than looked up; if rootView is not a
      // LinearLayout, this cast throws ClassCastException, but only after the nine lookups above
      // have succeeded.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.routeDetailsDialogDialog;
      CardView routeDetailsDialogDialog = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailsDialogDialog == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ActivityDriveModeSelectedRouteBinding(parentView, averageTime, back,
          dialogContentsLayout, dialogsLayout, eta, header, info, mapBottomGuideLine, mapContainer,
          parentView, routeDetailsDialogDialog, screenTitle, status);
    }
    // Example: if averageTime, back and dialogContentsLayout are found but dialogsLayout is not,
    // id equals R.id.dialogsLayout here, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
