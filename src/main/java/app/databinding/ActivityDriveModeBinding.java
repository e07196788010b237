/*
 * Gives the drive mode screen typed access to its views. inflate inflates activity_drive_mode and
 * passes the layout root to bind, which looks up every required child by id in a fixed order. Only
 * when all lookups succeed does bind call the private constructor, so each public field is
 * non-null on any instance bind returns. The first absent id ends binding with a
 * NullPointerException that names it, and getRoot hands back the root cast in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alraro.app.R;
import com.alraro.app.ui.customviews.DModeProgress;
import com.alraro.app.ui.customviews.SlideToConfirm;
import com.alraro.app.ui.drivemode.customviews.DriveModeRoadPath;
import com.alraro.app.utils.GreenButton;
import org.norvevik.g.maps.MapView;

/**
 * Typed references to the views of activity_drive_mode, the drive mode screen (DriveModeActivity).
 * databinding/LabelView binds an older form of this layout.
 */
public final class ActivityDriveModeBinding implements ViewBinding {
  /**
   * Unlike the child views, the root is private and reachable only through getRoot. Its
   * RelativeLayout type comes from the cast at the end of bind, so the layout's root element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * accidentDialog and ownAccidentDialog are separate ConstraintLayout views, each with its own
   * text field (accidentText, ownAccidentText), so code must update the pair it shows.
   */
  @NonNull
  public final ConstraintLayout accidentDialog;

  @NonNull
  public final TextView accidentText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView car;

  @NonNull
  public final ImageView happiness;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView mapContainer;

  /**
   * findChildViewById is generic, so this field's MapView type is not checked against the layout
   * when compiled; a view of another type under this id fails at run time with ClassCastException
   * at its lookup in bind.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final CardView mapViewDetails;

  @NonNull
  public final TextView mapViewDistance;

  @NonNull
  public final ImageView mapViewDistanceIcon;

  @NonNull
  public final TextView mapViewDistanceTitle;

  @NonNull
  public final TextView mapViewDistanceUnit;

  @NonNull
  public final ImageView mapViewLine;

  @NonNull
  public final TextView mapViewTime;

  @NonNull
  public final ImageView mapViewTimeIcon;

  @NonNull
  public final TextView mapViewTimeTitle;

  /**
   * mapViewTop, skyLineBottom and tripViewBottom are ConstraintLayout Guideline helpers. They are
   * bound like visible views, so code can reposition them, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline mapViewTop;

  @NonNull
  public final TextView mapViewTripTitle;

  @NonNull
  public final ConstraintLayout ownAccidentDialog;

  @NonNull
  public final TextView ownAccidentText;

  @NonNull
  public final RelativeLayout requestingSOS;

  @NonNull
  public final ImageView road;

  @NonNull
  public final ImageView roadBg;

  @NonNull
  public final ImageView roadMesh;

  @NonNull
  public final ImageView routes;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Guideline skyLineBottom;

  @NonNull
  public final ImageView skyline;

  @NonNull
  public final RelativeLayout skylineBackground;

  @NonNull
  public final ImageView skylineBg;

  /**
   * slideToCancelSOS, sosProgress, speedometer and switchView are held as the app's own view
   * classes, not as plain Views, so callers reach those classes' methods without casting. Go by
   * the types: speedometer is a DriveModeRoadPath.
   */
  @NonNull
  public final SlideToConfirm slideToCancelSOS;

  @NonNull
  public final DModeProgress sosProgress;

  @NonNull
  public final RelativeLayout sosProgressContainer;

  @NonNull
  public final RelativeLayout sosProgressLayout;

  @NonNull
  public final TextView sosText;

  @NonNull
  public final TextView sosTime;

  @NonNull
  public final DriveModeRoadPath speedometer;

  @NonNull
  public final GreenButton switchView;

  @NonNull
  public final TextView tripDistance;

  @NonNull
  public final ImageView tripDistanceIcon;

  @NonNull
  public final TextView tripDistanceUnit;

  @NonNull
  public final ImageView tripIcon;

  @NonNull
  public final TextView tripTime;

  @NonNull
  public final ImageView tripTimeIcon;

  @NonNull
  public final TextView tripTitle;

  @NonNull
  public final TextView tripTitleColon;

  @NonNull
  public final ConstraintLayout tripView;

  @NonNull
  public final RelativeLayout tripViewBackground;

  @NonNull
  public final Guideline tripViewBottom;

  /**
   * The four trip view lines are bound one by one, and each is required; dropping any from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView tripViewLine1;

  @NonNull
  public final ImageView tripViewLine2;

  @NonNull
  public final ImageView tripViewLine3;

  @NonNull
  public final ImageView tripViewLine4;

  /**
   * Only bind calls this private constructor, and it passes nothing but lookups it has already
   * null-checked. Every parameter is positional and many share a type, so swapping two TextView or
   * ImageView arguments still compiles but binds the wrong views. Adding a view means adding the
   * field, the parameter, the assignment, the lookup in bind and the argument at the same
   * position.
   */
  private ActivityDriveModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout accidentDialog,
      @NonNull TextView accidentText,
      @NonNull ImageView back,
      @NonNull ImageView car,
      @NonNull ImageView happiness,
      @NonNull RelativeLayout header,
      @NonNull ImageView info,
      @NonNull ImageView mapContainer,
      @NonNull MapView mapView,
      @NonNull CardView mapViewDetails,
      @NonNull TextView mapViewDistance,
      @NonNull ImageView mapViewDistanceIcon,
      @NonNull TextView mapViewDistanceTitle,
      @NonNull TextView mapViewDistanceUnit,
      @NonNull ImageView mapViewLine,
      @NonNull TextView mapViewTime,
      @NonNull ImageView mapViewTimeIcon,
      @NonNull TextView mapViewTimeTitle,
      @NonNull Guideline mapViewTop,
      @NonNull TextView mapViewTripTitle,
      @NonNull ConstraintLayout ownAccidentDialog,
      @NonNull TextView ownAccidentText,
      @NonNull RelativeLayout requestingSOS,
      @NonNull ImageView road,
      @NonNull ImageView roadBg,
      @NonNull ImageView roadMesh,
      @NonNull ImageView routes,
      @NonNull TextView screenTitle,
      @NonNull Guideline skyLineBottom,
      @NonNull ImageView skyline,
      @NonNull RelativeLayout skylineBackground,
      @NonNull ImageView skylineBg,
      @NonNull SlideToConfirm slideToCancelSOS,
      @NonNull DModeProgress sosProgress,
      @NonNull RelativeLayout sosProgressContainer,
      @NonNull RelativeLayout sosProgressLayout,
      @NonNull TextView sosText,
      @NonNull TextView sosTime,
      @NonNull DriveModeRoadPath speedometer,
      @NonNull GreenButton switchView,
      @NonNull TextView tripDistance,
      @NonNull ImageView tripDistanceIcon,
      @NonNull TextView tripDistanceUnit,
      @NonNull ImageView tripIcon,
      @NonNull TextView tripTime,
      @NonNull ImageView tripTimeIcon,
      @NonNull TextView tripTitle,
      @NonNull TextView tripTitleColon,
      @NonNull ConstraintLayout tripView,
      @NonNull RelativeLayout tripViewBackground,
      @NonNull Guideline tripViewBottom,
      @NonNull ImageView tripViewLine1,
      @NonNull ImageView tripViewLine2,
      @NonNull ImageView tripViewLine3,
      @NonNull ImageView tripViewLine4) {
    // No checks are made here; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.accidentDialog = accidentDialog;
    this.accidentText = accidentText;
    this.back = back;
    this.car = car;
    this.happiness = happiness;
    this.header = header;
    this.info = info;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.mapViewDetails = mapViewDetails;
    this.mapViewDistance = mapViewDistance;
    this.mapViewDistanceIcon = mapViewDistanceIcon;
    this.mapViewDistanceTitle = mapViewDistanceTitle;
    this.mapViewDistanceUnit = mapViewDistanceUnit;
    this.mapViewLine = mapViewLine;
    this.mapViewTime = mapViewTime;
    this.mapViewTimeIcon = mapViewTimeIcon;
    this.mapViewTimeTitle = mapViewTimeTitle;
    this.mapViewTop = mapViewTop;
    this.mapViewTripTitle = mapViewTripTitle;
    this.ownAccidentDialog = ownAccidentDialog;
    this.ownAccidentText = ownAccidentText;
    this.requestingSOS = requestingSOS;
    this.road = road;
    this.roadBg = roadBg;
    this.roadMesh = roadMesh;
    this.routes = routes;
    this.screenTitle = screenTitle;
    this.skyLineBottom = skyLineBottom;
    this.skyline = skyline;
    this.skylineBackground = skylineBackground;
    this.skylineBg = skylineBg;
    this.slideToCancelSOS = slideToCancelSOS;
    this.sosProgress = sosProgress;
    this.sosProgressContainer = sosProgressContainer;
    this.sosProgressLayout = sosProgressLayout;
    this.sosText = sosText;
    this.sosTime = sosTime;
    this.speedometer = speedometer;
    this.switchView = switchView;
    this.tripDistance = tripDistance;
    this.tripDistanceIcon = tripDistanceIcon;
    this.tripDistanceUnit = tripDistanceUnit;
    this.tripIcon = tripIcon;
    this.tripTime = tripTime;
    this.tripTimeIcon = tripTimeIcon;
    this.tripTitle = tripTitle;
    this.tripTitleColon = tripTitleColon;
    this.tripView = tripView;
    this.tripViewBackground = tripViewBackground;
    this.tripViewBottom = tripViewBottom;
    this.tripViewLine1 = tripViewLine1;
    this.tripViewLine2 = tripViewLine2;
    this.tripViewLine3 = tripViewLine3;
    this.tripViewLine4 = tripViewLine4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind cast to RelativeLayout, so callers get the layout root, not any
    // parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no container to
    // produce LayoutParams from, and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build LayoutParams from the root's layout_
    // attributes. Passing false makes inflate return the layout root itself rather than the
    // parent, which bind needs because it casts that view and searches below it.
    View root = inflater.inflate(R.layout.activity_drive_mode, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps bind's input the layout root. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveModeBinding bind(@NonNull View rootView) {
    // The id of the first view not found is named in the exception.
    int id;
    // This labelled block works as an early exit. Each lookup that returns null breaks out with id
    // still set to that view's id. Falling through to the return means every lookup succeeded, and
    // the lines after the block run only on failure.
    missingId: {
      // The order of these checks decides which id is reported when several are absent. For
      // example, if both back and tripView are missing, only back is named, because it is looked
      // up first.
      id = R.id.accidentDialog;
      ConstraintLayout accidentDialog = ViewBindings.findChildViewById(rootView, id);
      if (accidentDialog == null) {
        break missingId;
      }

      id = R.id.accidentText;
      TextView accidentText = ViewBindings.findChildViewById(rootView, id);
      if (accidentText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.car;
      ImageView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.happiness;
      ImageView happiness = ViewBindings.findChildViewById(rootView, id);
      if (happiness == null) {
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

      id = R.id.mapContainer;
      ImageView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // As with every lookup here, the declared type (MapView) is applied by an unchecked generic
      // cast. A null only means the id was not found, not that the view has the wrong type.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewDetails;
      CardView mapViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (mapViewDetails == null) {
        break missingId;
      }

      id = R.id.mapViewDistance;
      TextView mapViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapViewDistance == null) {
        break missingId;
      }

      id = R.id.mapViewDistanceIcon;
      ImageView mapViewDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapViewDistanceIcon == null) {
        break missingId;
      }

      id = R.id.mapViewDistanceTitle;
      TextView mapViewDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapViewDistanceTitle == null) {
        break missingId;
      }

      id = R.id.mapViewDistanceUnit;
      TextView mapViewDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (mapViewDistanceUnit == null) {
        break missingId;
      }

      id = R.id.mapViewLine;
      ImageView mapViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLine == null) {
        break missingId;
      }

      id = R.id.mapViewTime;
      TextView mapViewTime = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTime == null) {
        break missingId;
      }

      id = R.id.mapViewTimeIcon;
      ImageView mapViewTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTimeIcon == null) {
        break missingId;
      }

      id = R.id.mapViewTimeTitle;
      TextView mapViewTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTimeTitle == null) {
        break missingId;
      }

      id = R.id.mapViewTop;
      Guideline mapViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTop == null) {
        break missingId;
      }

      id = R.id.mapViewTripTitle;
      TextView mapViewTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTripTitle == null) {
        break missingId;
      }

      id = R.id.ownAccidentDialog;
      ConstraintLayout ownAccidentDialog = ViewBindings.findChildViewById(rootView, id);
      if (ownAccidentDialog == null) {
        break missingId;
      }

      id = R.id.ownAccidentText;
      TextView ownAccidentText = ViewBindings.findChildViewById(rootView, id);
      if (ownAccidentText == null) {
        break missingId;
      }

      id = R.id.requestingSOS;
      RelativeLayout requestingSOS = ViewBindings.findChildViewById(rootView, id);
      if (requestingSOS == null) {
        break missingId;
      }

      id = R.id.road;
      ImageView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.roadBg;
      ImageView roadBg = ViewBindings.findChildViewById(rootView, id);
      if (roadBg == null) {
        break missingId;
      }

      id = R.id.roadMesh;
      ImageView roadMesh = ViewBindings.findChildViewById(rootView, id);
      if (roadMesh == null) {
        break missingId;
      }

      id = R.id.routes;
      ImageView routes = ViewBindings.findChildViewById(rootView, id);
      if (routes == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.skyLineBottom;
      Guideline skyLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (skyLineBottom == null) {
        break missingId;
      }

      id = R.id.skyline;
      ImageView skyline = ViewBindings.findChildViewById(rootView, id);
      if (skyline == null) {
        break missingId;
      }

      id = R.id.skylineBackground;
      RelativeLayout skylineBackground = ViewBindings.findChildViewById(rootView, id);
      if (skylineBackground == null) {
        break missingId;
      }

      id = R.id.skylineBg;
      ImageView skylineBg = ViewBindings.findChildViewById(rootView, id);
      if (skylineBg == null) {
        break missingId;
      }

      // The lookups for the app's custom views (SlideToConfirm, DModeProgress, DriveModeRoadPath,
      // GreenButton) follow the same pattern. Their classes must be loadable when the layout is
      // inflated, before bind runs.
      id = R.id.slideToCancelSOS;
      SlideToConfirm slideToCancelSOS = ViewBindings.findChildViewById(rootView, id);
      if (slideToCancelSOS == null) {
        break missingId;
      }

      id = R.id.sosProgress;
      DModeProgress sosProgress = ViewBindings.findChildViewById(rootView, id);
      if (sosProgress == null) {
        break missingId;
      }

      id = R.id.sosProgressContainer;
      RelativeLayout sosProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (sosProgressContainer == null) {
        break missingId;
      }

      id = R.id.sosProgressLayout;
      RelativeLayout sosProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (sosProgressLayout == null) {
        break missingId;
      }

      id = R.id.sosText;
      TextView sosText = ViewBindings.findChildViewById(rootView, id);
      if (sosText == null) {
        break missingId;
      }

      id = R.id.sosTime;
      TextView sosTime = ViewBindings.findChildViewById(rootView, id);
      if (sosTime == null) {
        break missingId;
      }

      // The id speedometer is read into a DriveModeRoadPath. Renaming either the id or the type in
      // the layout without updating this step breaks binding at run time.
      id = R.id.speedometer;
      DriveModeRoadPath speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.switchView;
      GreenButton switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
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

      id = R.id.tripIcon;
      ImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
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

      id = R.id.tripTitle;
      TextView tripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripTitle == null) {
        break missingId;
      }

      id = R.id.tripTitleColon;
      TextView tripTitleColon = ViewBindings.findChildViewById(rootView, id);
      if (tripTitleColon == null) {
        break missingId;
      }

      id = R.id.tripView;
      ConstraintLayout tripView = ViewBindings.findChildViewById(rootView, id);
      if (tripView == null) {
        break missingId;
      }

      id = R.id.tripViewBackground;
      RelativeLayout tripViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (tripViewBackground == null) {
        break missingId;
      }

      id = R.id.tripViewBottom;
      Guideline tripViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (tripViewBottom == null) {
        break missingId;
      }

      id = R.id.tripViewLine1;
      ImageView tripViewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tripViewLine1 == null) {
        break missingId;
      }

      id = R.id.tripViewLine2;
      ImageView tripViewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tripViewLine2 == null) {
        break missingId;
      }

      id = R.id.tripViewLine3;
      ImageView tripViewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tripViewLine3 == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means the whole layout matched, and
      // construction can go ahead.
      id = R.id.tripViewLine4;
      ImageView tripViewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tripViewLine4 == null) {
        break missingId;
      }

      // The root is cast only after every child was found. So a layout whose root is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message. The arguments must stay in the constructor's parameter order.
      return new ActivityDriveModeBinding((RelativeLayout) rootView, accidentDialog, accidentText, back, car, happiness, header, info, mapContainer, mapView, mapViewDetails, mapViewDistance, mapViewDistanceIcon, mapViewDistanceTitle, mapViewDistanceUnit, mapViewLine, mapViewTime, mapViewTimeIcon, mapViewTimeTitle, mapViewTop, mapViewTripTitle, ownAccidentDialog, ownAccidentText, requestingSOS, road, roadBg, roadMesh, routes, screenTitle, skyLineBottom, skyline, skylineBackground, skylineBg, slideToCancelSOS, sosProgress, sosProgressContainer, sosProgressLayout, sosText, sosTime, speedometer, switchView, tripDistance, tripDistanceIcon, tripDistanceUnit, tripIcon, tripTime, tripTimeIcon, tripTitle, tripTitleColon, tripView, tripViewBackground, tripViewBottom, tripViewLine1, tripViewLine2, tripViewLine3, tripViewLine4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "...:id/tripView" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A mismatched layout always surfaces as this unchecked exception,
    // which the inflate overloads pass straight to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
