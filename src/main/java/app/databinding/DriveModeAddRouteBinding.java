/*
 * Binds the drive-mode add-route screen's view tree to typed fields, so callers can reach each
 * widget without doing their own id lookups. A caller either inflates the screen's layout through
 * one of the two inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up every required id under the root in a fixed order. It stops at
 * the first id it cannot find and throws, so a binding object only exists with all of its fields
 * filled. The nested suggestions area is wrapped in its own binding rather than flattened into
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds one final reference per required view. The references are fixed at construction and stay
 * the same for as long as the caller keeps this object, so every access reaches the same widgets.
 */
public final class DriveModeAddRouteBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the same object bind received, narrowed to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView addDialog;

  @NonNull
  public final RelativeLayout addDialogScheduleLayout;

  /**
   * addRoute and saveRoute are typed GreenButton from the app's utils package, while savedRoutes
   * is a platform Button, so only the first two expose GreenButton's own members.
   */
  @NonNull
  public final GreenButton addRoute;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  /**
   * Looked up from the id back_old. Ids with underscores reach Java in camel case, so back_old
   * becomes backOld and info_old becomes infoOld.
   */
  @NonNull
  public final ImageView backOld;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CardView currentLocationDialog;

  @NonNull
  public final TextView currentLocationDialogCancel;

  @NonNull
  public final TextView currentLocationDialogDone;

  @NonNull
  public final TextView currentLocationDialogLocation;

  @NonNull
  public final TextView currentLocationDialogTitle;

  @NonNull
  public final ImageView currentLocationMarker;

  @NonNull
  public final ScrollView dialogContentsLayout;

  @NonNull
  public final RelativeLayout dialogsLayout;

  @NonNull
  public final TextView dragMapSubTitle;

  @NonNull
  public final TextView dragMapTitle;

  @NonNull
  public final LinearLayout dragMapTitleLayout;

  @NonNull
  public final LinearLayout endLocation;

  @NonNull
  public final TextView endLocationTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView infoOld;

  /**
   * Despite its name this field is an ImageView; the ConstraintLayout Guideline on this screen is
   * markerBottom.
   */
  @NonNull
  public final ImageView mapBottomGuideLine;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ConstraintLayout mapParent;

  /**
   * Guideline extends View, so it is found and null-checked like every other entry even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline markerBottom;

  @NonNull
  public final CardView optionsDialog;

  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final EditText routeNameField;

  @NonNull
  public final GreenButton saveRoute;

  @NonNull
  public final LinearLayout saveRouteLayout;

  @NonNull
  public final Button savedRoutes;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView selectEndLocationFromMap;

  @NonNull
  public final ImageView selectStartLocationFromMap;

  @NonNull
  public final LinearLayout startLocation;

  @NonNull
  public final TextView startLocationTitle;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final CardView successDialog;

  /**
   * Not a view but a second binding object wrapping the view found under R.id.suggestionsLayout,
   * so the widgets inside that area are reached through suggestionsLayout's own fields rather than
   * fields of this class.
   */
  @NonNull
  public final SuggestionsLayoutBinding suggestionsLayout;

  @NonNull
  public final Toolbar toolbar;

  public DriveModeAddRouteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView addDialog, @NonNull RelativeLayout addDialogScheduleLayout,
      @NonNull GreenButton addRoute, @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull ImageView backOld, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout contentLayout, @NonNull CardView currentLocationDialog,
      @NonNull TextView currentLocationDialogCancel, @NonNull TextView currentLocationDialogDone,
      @NonNull TextView currentLocationDialogLocation, @NonNull TextView currentLocationDialogTitle,
      @NonNull ImageView currentLocationMarker, @NonNull ScrollView dialogContentsLayout,
      @NonNull RelativeLayout dialogsLayout, @NonNull TextView dragMapSubTitle,
      @NonNull TextView dragMapTitle, @NonNull LinearLayout dragMapTitleLayout,
      @NonNull LinearLayout endLocation, @NonNull TextView endLocationTitle,
      @NonNull RelativeLayout header, @NonNull ImageView info, @NonNull ImageView infoOld,
      @NonNull ImageView mapBottomGuideLine, @NonNull RelativeLayout mapContainer,
      @NonNull ConstraintLayout mapParent, @NonNull Guideline markerBottom,
      @NonNull CardView optionsDialog, @NonNull FrameLayout parentView,
      @NonNull EditText routeNameField, @NonNull GreenButton saveRoute,
      @NonNull LinearLayout saveRouteLayout, @NonNull Button savedRoutes,
      @NonNull TextView screenTitle, @NonNull ImageView selectEndLocationFromMap,
      @NonNull ImageView selectStartLocationFromMap, @NonNull LinearLayout startLocation,
      @NonNull TextView startLocationTitle, @NonNull LinearLayout startTime,
      @NonNull TextView startTimeTitle, @NonNull CardView successDialog,
      @NonNull SuggestionsLayoutBinding suggestionsLayout, @NonNull Toolbar toolbar) {
    // Plain assignments only, with no listeners or other setup, so the object is complete as soon
    // as the constructor returns.
    this.rootView = rootView;
    this.addDialog = addDialog;
    this.addDialogScheduleLayout = addDialogScheduleLayout;
    this.addRoute = addRoute;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backOld = backOld;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.currentLocationDialog = currentLocationDialog;
    this.currentLocationDialogCancel = currentLocationDialogCancel;
    this.currentLocationDialogDone = currentLocationDialogDone;
    this.currentLocationDialogLocation = currentLocationDialogLocation;
    this.currentLocationDialogTitle = currentLocationDialogTitle;
    this.currentLocationMarker = currentLocationMarker;
    this.dialogContentsLayout = dialogContentsLayout;
    this.dialogsLayout = dialogsLayout;
    this.dragMapSubTitle = dragMapSubTitle;
    this.dragMapTitle = dragMapTitle;
    this.dragMapTitleLayout = dragMapTitleLayout;
    this.endLocation = endLocation;
    this.endLocationTitle = endLocationTitle;
    this.header = header;
    this.info = info;
    this.infoOld = infoOld;
    this.mapBottomGuideLine = mapBottomGuideLine;
    this.mapContainer = mapContainer;
    this.mapParent = mapParent;
    this.markerBottom = markerBottom;
    this.optionsDialog = optionsDialog;
    this.parentView = parentView;
    this.routeNameField = routeNameField;
    this.saveRoute = saveRoute;
    this.saveRouteLayout = saveRouteLayout;
    this.savedRoutes = savedRoutes;
    this.screenTitle = screenTitle;
    this.selectEndLocationFromMap = selectEndLocationFromMap;
    this.selectStartLocationFromMap = selectStartLocationFromMap;
    this.startLocation = startLocation;
    this.startLocationTitle = startLocationTitle;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
    this.successDialog = successDialog;
    this.suggestionsLayout = suggestionsLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout that every other field sits under, typed more narrowly than the
   * View the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static DriveModeAddRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveModeAddRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. This way parent only
    // supplies layout parameters for the root, and inflate returns the new root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_drive_mode_add_route, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the lookups run on the fresh tree whether or not it
    // now has a parent.
    return bind(root);
  }

  /**
   * Only ids and view types are checked, not which layout the tree came from: any tree holding all
   * these ids binds. A view of the wrong type under a listed id fails with ClassCastException at
   * its lookup, and the root must be a CoordinatorLayout or the cast at the end throws.
   */
  @NonNull
  public static DriveModeAddRouteBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, leaving id on the
    // one that was not found. Falling out of the block is the only way to reach the throw below.
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // absent. For example, if both addRoute and toolbar are missing, the break at addRoute fires
      // first and only addRoute is named.
      id = R.id.addDialog;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // the id, which is what the null check after each lookup relies on.
      CardView addDialog = ViewBindings.findChildViewById(rootView, id);
      if (addDialog == null) {
        break missingId;
      }

      id = R.id.addDialogScheduleLayout;
      RelativeLayout addDialogScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDialogScheduleLayout == null) {
        break missingId;
      }

      id = R.id.addRoute;
      GreenButton addRoute = ViewBindings.findChildViewById(rootView, id);
      if (addRoute == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_old;
      ImageView backOld = ViewBindings.findChildViewById(rootView, id);
      if (backOld == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentLocationDialog;
      CardView currentLocationDialog = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationDialog == null) {
        break missingId;
      }

      id = R.id.currentLocationDialogCancel;
      TextView currentLocationDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationDialogCancel == null) {
        break missingId;
      }

      id = R.id.currentLocationDialogDone;
      TextView currentLocationDialogDone = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationDialogDone == null) {
        break missingId;
      }

      id = R.id.currentLocationDialogLocation;
      TextView currentLocationDialogLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationDialogLocation == null) {
        break missingId;
      }

      id = R.id.currentLocationDialogTitle;
      TextView currentLocationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationDialogTitle == null) {
        break missingId;
      }

      id = R.id.currentLocationMarker;
      ImageView currentLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationMarker == null) {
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

      id = R.id.dragMapSubTitle;
      TextView dragMapSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dragMapSubTitle == null) {
        break missingId;
      }

      id = R.id.dragMapTitle;
      TextView dragMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (dragMapTitle == null) {
        break missingId;
      }

      id = R.id.dragMapTitleLayout;
      LinearLayout dragMapTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragMapTitleLayout == null) {
        break missingId;
      }

      id = R.id.endLocation;
      LinearLayout endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.endLocationTitle;
      TextView endLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (endLocationTitle == null) {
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

      id = R.id.info_old;
      ImageView infoOld = ViewBindings.findChildViewById(rootView, id);
      if (infoOld == null) {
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

      id = R.id.mapParent;
      ConstraintLayout mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.markerBottom;
      Guideline markerBottom = ViewBindings.findChildViewById(rootView, id);
      if (markerBottom == null) {
        break missingId;
      }

      id = R.id.optionsDialog;
      CardView optionsDialog = ViewBindings.findChildViewById(rootView, id);
      if (optionsDialog == null) {
        break missingId;
      }

      id = R.id.parentView;
      FrameLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.routeNameField;
      EditText routeNameField = ViewBindings.findChildViewById(rootView, id);
      if (routeNameField == null) {
        break missingId;
      }

      id = R.id.saveRoute;
      GreenButton saveRoute = ViewBindings.findChildViewById(rootView, id);
      if (saveRoute == null) {
        break missingId;
      }

      id = R.id.saveRouteLayout;
      LinearLayout saveRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveRouteLayout == null) {
        break missingId;
      }

      id = R.id.savedRoutes;
      Button savedRoutes = ViewBindings.findChildViewById(rootView, id);
      if (savedRoutes == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.selectEndLocationFromMap;
      ImageView selectEndLocationFromMap = ViewBindings.findChildViewById(rootView, id);
      if (selectEndLocationFromMap == null) {
        break missingId;
      }

      id = R.id.selectStartLocationFromMap;
      ImageView selectStartLocationFromMap = ViewBindings.findChildViewById(rootView, id);
      if (selectStartLocationFromMap == null) {
        break missingId;
      }

      id = R.id.startLocation;
      LinearLayout startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.startLocationTitle;
      TextView startLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (startLocationTitle == null) {
        break missingId;
      }

      id = R.id.startTime;
      LinearLayout startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeTitle;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.successDialog;
      CardView successDialog = ViewBindings.findChildViewById(rootView, id);
      if (successDialog == null) {
        break missingId;
      }

      id = R.id.suggestionsLayout;
      // Fetched as a plain View because its typed fields live in another binding; only its
      // presence is checked here.
      View suggestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      // The nested bind runs before toolbar is looked up, so if it throws for its own views, that
      // happens ahead of any report of a missing toolbar.
      SuggestionsLayoutBinding binding_suggestionsLayout = SuggestionsLayoutBinding.bind(suggestionsLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes only after every lookup has succeeded, so a missing id
      // is reported even when the root also has the wrong type.
      return new DriveModeAddRouteBinding((CoordinatorLayout) rootView, addDialog,
          addDialogScheduleLayout, addRoute, appBarLayout, back, backOld, collapsingToolbarLayout,
          contentLayout, currentLocationDialog, currentLocationDialogCancel,
          currentLocationDialogDone, currentLocationDialogLocation, currentLocationDialogTitle,
          currentLocationMarker, dialogContentsLayout, dialogsLayout, dragMapSubTitle, dragMapTitle,
          dragMapTitleLayout, endLocation, endLocationTitle, header, info, infoOld,
          mapBottomGuideLine, mapContainer, mapParent, markerBottom, optionsDialog, parentView,
          routeNameField, saveRoute, saveRouteLayout, savedRoutes, screenTitle,
          selectEndLocationFromMap, selectStartLocationFromMap, startLocation, startLocationTitle,
          startTime, startTimeTitle, successDialog, binding_suggestionsLayout, toolbar);
    }
    // getResourceName turns the int id back into its full name, of the form package:id/entry (for
    // example ending in id/addRoute), so the message says which view is absent. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is returned on this path, so callers never receive one with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
