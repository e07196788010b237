/*
 * Runs a multi-page wizard that builds a Trip and then starts it on the server. The trip holds the
 * vessel, ETA, adult and child counts, trip type, start point, optional waypoint, end point and an
 * optional checklist. A ViewFlipper holds the pages, indexed by the TRIP_* constants. The Next
 * button and back handling move between pages, validate the details and save the shared trip to
 * AppPreferences as pages change. On the map pages one long-press listener moves the current
 * page's marker and writes that point into the trip; the markers are first placed from the last
 * known location or a freshly requested one. Nothing trip-specific is wired until the location
 * client connects and the vessel spinner is filled, when onVesselNameSetCallback restores the
 * saved trip. Starting a trip commits pending data, creates the trip, then hands over to the
 * tracking service and the in-progress screen.
 */
package ie.velvinor.delphinus.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.Category;
import ie.velvinor.delphinus.domain.CreateTripResponse;
import ie.velvinor.delphinus.domain.CustomChecklistItem;
import ie.velvinor.delphinus.domain.ETA;
import ie.velvinor.delphinus.domain.InvalidTripDetailsException;
import ie.velvinor.delphinus.domain.Item;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.TripPoint;
import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.domain.VesselChecklist;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.services.TrackTripService;
import ie.velvinor.delphinus.task.CommitPendingTripDataTask;
import ie.velvinor.delphinus.task.CreateTripTask;
import ie.velvinor.delphinus.task.TripServicesHttpErrorHandler;
import ie.velvinor.delphinus.ui.assistant.AppAssistant;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.ui.assistant.IAfterLastHelpDialogDisplayedCommand;
import ie.velvinor.delphinus.ui.assistant.Screen;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.view.ActionBarItemOnTapListener;
import ie.velvinor.delphinus.view.PageIndicator;
import ie.velvinor.delphinus.view.TitledDatePickerDialog;
import ie.velvinor.delphinus.view.TitledTimePickerDialog;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.safetrx.activities.ManageContactActivity;
import ie.velvinor.safetrx.activities.ManageVesselsWebActivity;
import ie.velvinor.safetrx.activities.SafeTrxActivity;
import ie.velvinor.safetrx.domain.Activity;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.widget.ActivityTypeAdapter;
import ie.velvinor.safetrx.widget.SafeTrxMapLayout;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

/**
 * Lint's NewApi check is silenced for the whole class, because calls such as View.setAlpha,
 * View.animate and DatePicker.setMinDate need API level 11.
 */
@SuppressLint({
	"NewApi", "NewApi", "NewApi", "NewApi", "NewApi"
})
public class TripCreationActivity extends DelphinusRoboSherlockMapActivity
		implements Assistable, ISafeTrxModeView, ActionBarItemOnTapListener,IChecklistView, SafeTrxMapLayout.SafetrxOnMapReadyListener {
	// Holds the in-progress Trip between pages and across launches: pages store it with setTrip,
	// restoreTrip reads it back, and restart() removes it.
	public AppPreferences prefs;
	public Spinner vesselNameSP;
	public Button nextButton;
	// ETA being edited. populateFields creates it, so the date and time pickers and populateTrip
	// can only run after restoreTrip; the pickers change it in place.
	public Calendar eta;
	public ViewFlipper flipper;
	public TextView timeTV;
	public TextView dateTV;
	public TextView adultCountTV;
	public ImageButton adultMinusBT;
	public ImageButton adultPlusBT;
	public TextView childCountTV;
	public ImageButton childPlusBT;
	public ImageButton childMinusBT;
	public Animation inForwardAnimation;
	public Animation outForwardAnimation;
	public Animation inBackwardAnimation;
	public Animation outBackwardAnimation;
	// True while the flipper carries the forward animation pair. Next and back reassign the in and
	// out animations only when the direction changes.
	public boolean forward = false;
	public View nextContainer;
	public View setSailContainer;
	public PageIndicator pageIndicator;
	public TextView vesselNameTV;
	public RelativeLayout pagerPanel;
	public RelativeLayout rootLayout;
	public ScrollView detailScroller;
	public ScrollView confirmationScrollView;
	public View helpBackground;
	public TextView longPressPrompt;
	public Button continueButton;
	public Spinner tripTypeSP;
	public TextView startPointAddressTV;
	public TextView startPointCoordsTV;
	public MapHelper mapHelper;
	public TextView endPointCoordsTV;
	public TextView endPointAddressTV;
	public TextView waypointCoordsTV;
	public TextView waypointAddressTV;
	public Button waypointRemoveBT;
	public TypefacedTextView vesselNameLabel;
	public TypefacedTextView etaLabel;
	public TypefacedTextView dateLabel;
	public static final String HELP_SCREEN_TRIP_CREATION_DETAILS = "tripCreationDetails";
	public static final String HELP_SCREEN_TRIP_CREATION_START_POINT = "tripCreationStartPoint";
	public static final String HELP_SCREEN_TRIP_CREATION_WAYPOINT = "tripCreationWaypoint";
	public static final String HELP_SCREEN_TRIP_CREATION_END_POINT = "tripCreationEndPoint";
	public static final String HELP_SCREEN_TRIP_CREATION_CHECKLIST = "tripCreationChecklist";
	public static final String HELP_SCREEN_TRIP_CREATION_CONFIRMATION = "tripCreationConfirmation";
	public static final String HELP_SCREEN_TRIP_CREATION_MANAGE_ICES = "tripManageIces";
	public static final String HELP_SCREEN_TRIP_CREATION_EDIT_ICES = "tripIces";
	public AppAssistant assistant;
	public ChecklistPresenter checklistPresenter;

	// Zoom level from the inAppMapZoom integer resource, used for every camera move on this
	// screen.
	public int mapZoom;
	public String longPressStartMessage;
	public String longPressWayMessage;
	public View encWarningContainer;
	public View modeWarningContainer;
	public TextView modeWarningMessage;
	public LatLng startPoint;
	public LatLng endPoint;
	public Marker startPointMarker;
	public Marker endPointMarker;
	// Set once the user long-presses on the end-point page. Until then updateStartPoint drags an
	// end point that coincides with the start along with it.
	public boolean endPointSet = false;
	// True after a waypoint long-press. Only the first press fades in the remove button;
	// removeWaypoint clears it again.
	public boolean waypointSet = false;
	public String longPressEndMessage;
	public Trip trip;
	public Marker wayPointMarker;
	public LatLng waypoint;
	public Dialog welcomeMessageAlertDialog;
	public View messageDialogView;
	public String defaultZoomLevel;
	public String startingTripDialogMessage;
	public SafeTrxMapLayout safeTrxMapLayout;
	public String welcomeTextTemplate;
	// True while any page animation runs; back navigation is refused and Next is disabled for that
	// time.
	public boolean flipping = false;
	public String initialAdultCount;
	public String initialChildCount;
	// Vessel spinner index handed to initVesselNameSpinner whenever the details page is rebuilt. A
	// cancelled vessel-management result sets it to -1.
	public int currentSelectedVesselIdx = 0;
	public SafeTrxLocationClient mLocationClient;
	public LocationRequest mLocationRequest;
	public ProgressDialog firstTimeLocationCaptureProgressDialog;
	public Handler locationTimeoutHandler;
	public Dialog unableToCaptureLocationDialog;

	// Set when the details help is opened through displayHelp. The details help screen then skips
	// the trips toast and the mode warning after its last dialog.
	public boolean fromActionBarTap = false;
	public CommitPendingTripDataTask commitPendingTripDataTask;
	public SafeTrxModePresenter modePresenter;

	// Builds the presenters and reads resources but shows nothing trip-specific. The trip, pickers
	// and Next button are wired later by onVesselNameSetCallback, after the location client
	// connects in onResume. initializeView must run first, because the presenter setters below
	// receive the views it looked up.
	@Override
	public void doCreate(Bundle savedInstanceState) {
		prefs = AppPreferences.getInstance(this);
		initializeView();
		initializeResources();
		// One object serves both as the base class's map-type presenter and as this screen's mode
		// presenter.
		mapTypePresenter = modePresenter = new SafeTrxModePresenter(this, this);
		checklistPresenter = new ChecklistPresenter(this, this);

		mapHelper = new MapHelper(this);

		flurryEvent = "SailPlanSetup:CreateNewTripScreen"; //$NON-NLS-1$
		flurryParameters = StringBuilderFactory.mapOf("Action", "Viewed", "Depth", "0"); //$NON-NLS-1$ //$NON-NLS-2$
		DelphinusApplication application = DelphinusApplication.getInstance(this);
		// The weather feature is on when the user has the feature entry at all. With it on,
		// markers open their info windows whenever they are placed or shown.
		userHasWeatherFeature = application.getUser().getFeature("safetrx.FEATURE_WEATHER") != null;
		if (userHasWeatherFeature) {
			weatherPresenter.doOnCreate();
		}
		userHasChecklistFeature = false;
		if (userHasChecklistFeature) {
			checklistPresenter.doOnCreate();
		}
		initLocationServices();

		// Html.fromHtml turns the resource's markup into styled text, and LinkMovementMethod makes
		// links inside it respond to taps.
		modeWarningMessage.setText(Html.fromHtml(getString(R.string.sailPlanModeWarningMessage)));
		modeWarningMessage.setMovementMethod(LinkMovementMethod.getInstance());
		modeWarningContainer.setVisibility(View.VISIBLE);
		modePresenter.setVesselNameSP(vesselNameSP);
		modePresenter.setAdultCountTV(adultCountTV);
		modePresenter.setAdultMinusBT(adultMinusBT);
		modePresenter.setAdultPlusBT(adultPlusBT);
		modePresenter.setInitialAdultCount(initialAdultCount);
		modePresenter.setChildCountTV(childCountTV);
		modePresenter.setChildMinusBT(childMinusBT);
		modePresenter.setChildPlusBT(childPlusBT);
		modePresenter.setInitialChildCount(initialChildCount);
		modePresenter.setPagerPanel(pagerPanel);
		modePresenter.setMainViewFlipper(flipper);
		
	}

	// After a state restore the screen reconnects and rebuilds exactly as it does on resume.
	@Override
	public void doOnRestoreInstanceState(Bundle savedInstanceState) {
		connectAndInitScreen();
	}

	// Does nothing without a logged-in user. Once the location client connects, the work is posted
	// to the UI thread and chosen by the page on show: the start-point page re-places markers, any
	// other page past details goes to initialiseIces, and the details page fills the vessel
	// spinner, whose callback builds the rest of the form. It runs on every resume as well as on
	// restore, so it can run several times per instance.
	private void connectAndInitScreen() {
		if (DelphinusApplication.getInstance(this).getUser() != null) {

			mLocationClient.connect(new SafeTrxLocationClient.IOnConnectedAction() {

				@Override
				public void executeAction() {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if ((flipper != null) && (flipper.getDisplayedChild() == TRIP_START_POINT)) {
								initialiseStartPoint();
							} else if ((flipper != null) && (flipper.getDisplayedChild() > TRIP_DETAILS)) {
								initialiseIces();
							} else {
								initScreen();
							}
						}
					});
				}
			});
		}
	}

	private void initialiseIces() {
		
	}

	// The spinner is filled with currentSelectedVesselIdx preselected, and onVesselNameSetCallback
	// is passed as the completion callback.
	private void initScreen() {
		modePresenter.initVesselNameSpinner(onVesselNameSetCallback,
				currentSelectedVesselIdx);
	}

	// Markers are created only while startPointMarker is still null, which may wait for a location
	// reading; after that the existing markers are reused. Both paths then show the start prompt,
	// save the trip and update the map, which shows just the start marker on this page.
	private void initialiseStartPoint() {
		if (startPointMarker == null) {
			initOverlays(new IOverlaysReadyListener() {

				@Override
				public void doOnOverlaysReady() {
					longPressPrompt.setText(longPressStartMessage);
					longPressPrompt.setVisibility(View.VISIBLE);
					prefs.setTrip(trip);
					updateMap();
				}
			});

		} else {
			longPressPrompt.setText(longPressStartMessage);
			longPressPrompt.setVisibility(View.VISIBLE);
			prefs.setTrip(trip);
			updateMap();
		}

	}

	// Callback for initOverlays, invoked after the markers exist. It may come synchronously or
	// after an asynchronous location update.
	public interface IOverlaysReadyListener {
		void doOnOverlaysReady();
	}

	// With a last known location, markers are placed at once and the listener is called before
	// returning. Otherwise a progress dialog is shown, a 20-second timeout is armed and one
	// high-accuracy update is requested. Whichever comes first wins: the location callback removes
	// the timeout, and the timeout disconnects the client.
	private void initOverlays(final IOverlaysReadyListener listener) {
		final Location myLocation = mLocationClient.getLastLocation();

		if (myLocation != null) {
			proceedWithOverlayInitialisation(myLocation);
			listener.doOnOverlaysReady();
		} else {
			firstTimeLocationCaptureProgressDialog = new ProgressDialog(this);
			firstTimeLocationCaptureProgressDialog.setMessage(getString(R.string.firstTimeLocationCaptureMessage));
			firstTimeLocationCaptureProgressDialog.show();
			locationTimeoutHandler = new Handler();
			// On timeout the client is detached and disconnected, and a non-cancelable dialog
			// appears. OK restarts this screen with the stored trip removed and opens location
			// settings. No returns to the menu activity when the app uses one, or otherwise just
			// finishes.
			locationTimeoutHandler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					mLocationClient.detach();
					mLocationClient.disconnect();
					firstTimeLocationCaptureProgressDialog.dismiss();
					unableToCaptureLocationDialog = new AlertDialog.Builder(TripCreationActivity.this).setMessage(R.string.unableToCaptureFirstTimeLocationMessage)
							.setCancelable(false).setPositiveButton(R.string.OK,
									new DialogInterface.OnClickListener() {
				
										@Override
										public void onClick(DialogInterface dialog, int id) {
											dialog.dismiss();
											restart(null);
											enableLocationSettings();
										}
									}).setNegativeButton(R.string.no,
											new DialogInterface.OnClickListener() {
				
												@Override
												public void onClick(DialogInterface dialog, int id) {
													if (DelphinusApplication.getInstance(TripCreationActivity.this).useMenu()) {
														Intent intent = new Intent(TripCreationActivity.this, SafeTrxActivity.class);
														intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
														startActivity(intent);
														finish();
													} else {
														finish();
													}
												}
									}).create();
					unableToCaptureLocationDialog.show();										
				}
			}, 20000L);
			mLocationClient.connect(new SafeTrxLocationClient.IOnConnectedAction() {

				@Override
				public void executeAction() {
					// This local request shadows the field. Zero intervals with a single update
					// ask for one reading as soon as possible, separate from the 5-second request
					// built in initLocationServices.
					LocationRequest mLocationRequest = LocationRequest.create();
					mLocationRequest.setInterval(0L);
					mLocationRequest.setFastestInterval(0L);
					mLocationRequest.setNumUpdates(1);
					mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
					mLocationClient.requestLocationUpdates(mLocationRequest, new LocationListener() {

						@Override
						public void onLocationChanged(Location location) {
							// The dialog and the pending timeout are cleared before markers are
							// placed, so the unable-to-capture dialog cannot appear after a
							// location arrives.
							firstTimeLocationCaptureProgressDialog.dismiss();
							locationTimeoutHandler.removeCallbacksAndMessages(null);
							proceedWithOverlayInitialisation(location);
							listener.doOnOverlaysReady();
						}
					});
				}
			});
		}
	}

	// When no start point is set yet, it is taken from the current fix before the markers are
	// placed, so the start marker sits at the device's position. The trip's stored start point is
	// written only when the trip has none.
	private void proceedWithOverlayInitialisation(final Location myLocation) {
		if (startPoint == null) {
			startPoint = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
		}
		// Order matters: initEndPoint reads startPointMarker, which initStartPoint creates, and
		// defaults a missing end point to the start.
		LatLng startLatLng = initStartPoint(myLocation);
		LatLng endLatLng = initEndPoint(myLocation);
		LatLng waypointLatLng = initWaypoint();
		if (startLatLng != null) {
			// The camera goes to the start marker's position, which is the stored start point or
			// else the device position.
			safeTrxMapLayout.getGoogleMap().animateCamera(
					CameraUpdateFactory.newLatLngZoom(startLatLng, mapZoom));
			displayGeoPointProperties(startLatLng, startPointAddressTV, startPointCoordsTV, trip.getStartPoint());
		}
		if (endLatLng != null) {
			displayGeoPointProperties(endLatLng, endPointAddressTV, endPointCoordsTV, trip.getEndpoint());
		}
		if (waypointLatLng != null) {
			displayGeoPointProperties(waypointLatLng, waypointAddressTV, waypointCoordsTV, trip.getWaypoint());
		}
	}

	// Runs mapHelper.displayLatLonProperties on an AsyncTask worker thread with the given text
	// views and trip point. The task returns nothing and is not kept. A null position starts no
	// task.
	private void displayGeoPointProperties(final LatLng temp, final TextView addressTV, final TextView coordsTV, final TripPoint geoPoint) {
		if (temp != null) {
			new AsyncTask<Integer, Integer, Integer>() {
	
				private Integer showProperties() {
					mapHelper.displayLatLonProperties(temp, addressTV, coordsTV, geoPoint);
					return null;
				}

				@Override
				protected Integer doInBackground(Integer... params) {
					return showProperties();
				}
			}.execute();
		}	
	}

	// Places the start marker at startPoint, or at the device position when startPoint is null,
	// and returns the marker's position. The trip's start point is written only when the trip has
	// none. When the trip already has one and weather is on, the marker's info window is shown
	// instead.
	private LatLng initStartPoint(Location myLocation) {
		startPointMarker = initPointOnOverlay(startPoint, R.drawable.start_point, true, myLocation);
		startPointMarker.setSnippet("SAIL_PLAN_START_POINT");
		if ((startPointMarker != null) && (trip.getStartPoint() == null)) {
			if (startPoint == null) {
				startPoint = startPointMarker.getPosition();
			}
			setTripStartPoint(trip, startPoint);
		} else if (userHasWeatherFeature) {
			if (startPointMarker != null) {
				startPointMarker.showInfoWindow();
			}
		}
		return startPointMarker.getPosition();
	}

	private LatLng initEndPoint(Location myLocation) {
		// An end point that is missing or equal to the start counts as not yet chosen. It takes
		// the start position and the combined start/end icon, placed at the start marker. Example:
		// start at (53.3, -6.2) with no end → both markers sit at (53.3, -6.2), and the end one
		// uses start_end_point.
		if ((endPoint == null) || (endPoint.equals(startPoint))) {
			endPoint = startPoint;
			endPointMarker = initPointOnOverlay(endPoint, R.drawable.start_end_point, false, startPointMarker.getPosition());
		} else {
			endPointMarker = initPointOnOverlay(endPoint, R.drawable.end_point, false, myLocation);
		}
		endPointMarker.setSnippet("SAIL_PLAN_END_POINT");
		// The trip gets an end point only when it has none, so a restored end point is never
		// overwritten here.
		if ((endPointMarker != null) && (trip.getEndpoint() == null)) {
			if (endPoint == null) {
				endPoint = endPointMarker.getPosition();
			}
			setTripEndPoint(trip, new double[] { endPoint.latitude, endPoint.longitude });
		}

		return endPointMarker.getPosition();
	}

	// Converts the Location to a LatLng so both overloads share the marker-building code.
	private Marker initPointOnOverlay(LatLng point, int icon, boolean visible, Location defaultLocation) {
			return initPointOnOverlay(point, icon, visible, new LatLng(defaultLocation.getLatitude(), defaultLocation.getLongitude()));
	}

	// defaultLocation is used only when point is null. The anchor (0.55, 0.77) gives the fractions
	// across and down the icon that sit on the coordinate; every marker on this screen uses the
	// same anchor, so swapping icons in place keeps the pin tip still.
	private Marker initPointOnOverlay(LatLng point, int icon, boolean visible, LatLng defaultLocation) {
		LatLng tempPoint = point;
		if (tempPoint == null) {
			tempPoint = defaultLocation;
		}
		return safeTrxMapLayout.getGoogleMap().addMarker(
				new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(icon)).position(tempPoint)
						.visible(visible).anchor(0.55F, 0.77F));
	}

	// Updates the trip's existing end TripPoint in place, or creates one when there is none, then
	// sets it back on the trip.
	private void setTripEndPoint(Trip trip, double[] latLon) {
		TripPoint tripPoint = null;
		if (trip.getEndpoint() != null) {
			tripPoint = trip.getEndpoint();
		} else {
			tripPoint = new TripPoint();
		}
		tripPoint.setLatLon(latLon);
		trip.setEndpoint(tripPoint);
		if (userHasWeatherFeature) {
			if (endPointMarker != null) {
				endPointMarker.showInfoWindow();
			}
		}
	}

	// Creates the waypoint marker the first time a waypoint exists, then hides it, because
	// setOverlayVisibility later decides whether the current page shows it. The remove button is
	// set to alpha 1 when there is a waypoint and to alpha 0 when there is none. The method
	// returns null without a waypoint.
	private LatLng initWaypoint() {
		if ((wayPointMarker == null) && (waypoint != null)) {
			wayPointMarker = safeTrxMapLayout.getGoogleMap().addMarker(
					new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.waypoint))
							.position(waypoint)
							.anchor(0.55F, 0.77F));
			wayPointMarker.setSnippet("SAIL_PLAN_WAY_POINT");
		}
		if ((waypoint != null) && (wayPointMarker != null)) {
			wayPointMarker.setPosition(waypoint);
			wayPointMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.waypoint));
			wayPointMarker.setVisible(false);
			waypointRemoveBT.setAlpha(1.0f);
			if (userHasWeatherFeature) {
				wayPointMarker.showInfoWindow();
			}
			return waypoint;
		} else {
			waypointRemoveBT.setAlpha(0.0f);
			return null;
		}
	}

	// The waypoint marker is touched only while waypoint is non-null. With weather on, each marker
	// made visible also opens its info window.
	private void setOverlayVisibility(boolean makeStartPointVisible, boolean makeWaypointVisible,
			boolean makeEndPointVisible) {
		startPointMarker.setVisible(makeStartPointVisible);
		if ((userHasWeatherFeature) && (makeStartPointVisible)) {
			if (startPointMarker != null) {
				startPointMarker.showInfoWindow();
			}
		}
		if (waypoint != null) {
			wayPointMarker.setVisible(makeWaypointVisible);
			if ((userHasWeatherFeature) && (makeWaypointVisible)) {
				if (wayPointMarker != null) {
					wayPointMarker.showInfoWindow();
				}
			}
		}
		endPointMarker.setVisible(makeEndPointVisible);
		if ((userHasWeatherFeature) && (makeEndPointVisible)) {
			if (endPointMarker != null) {
				endPointMarker.showInfoWindow();
			}
		}
	}

	// Resource strings are read once per creation. The initial adult and child counts stay as
	// strings and are passed to modePresenter in doCreate.
	private void initializeResources() {
		startingTripDialogMessage = getResources().getString(R.string.startingTripDialogMessage);
		longPressStartMessage = getResources().getString(R.string.longPressMapMessage);
		longPressWayMessage = getResources().getString(R.string.longPressWayMapMessage);
		longPressEndMessage = getResources().getString(R.string.longPressEndMapMessage);
		welcomeTextTemplate = getResources().getString(R.string.welcomeBodyMessage);
		mapZoom = getResources().getInteger(R.integer.inAppMapZoom);
		defaultZoomLevel = getResources().getString(R.string.defaultZoomLevel);
		initialAdultCount = getResources().getString(R.string.defaultAdultCount);
		initialChildCount = getResources().getString(R.string.defaultChildCount);
	}

	// Every later method depends on these fields. doCreate calls this before anything else touches
	// the views.
	private void initializeView() {
		flipper = (ViewFlipper) findViewById(R.id.tripCreationFlipper);
		vesselNameSP = (Spinner) findViewById(R.id.vesselNameSP);
		timeTV = (TextView) findViewById(R.id.etaTimeTV);
		dateTV = (TextView) findViewById(R.id.etaDateTV);
		nextButton = (Button) findViewById(R.id.nextButton);
		nextContainer = findViewById(R.id.nextContainer);
		setSailContainer = findViewById(R.id.set_sail_container);
		pageIndicator = (PageIndicator) findViewById(R.id.pageIndicator);
		vesselNameTV = (TextView) findViewById(R.id.txt_vesselName);
		adultCountTV = (TextView) findViewById(R.id.adultsTV);
		adultMinusBT = (ImageButton) findViewById(R.id.adultMinusBT);
		adultPlusBT = (ImageButton) findViewById(R.id.adultPlusBT);
		childCountTV = (TextView) findViewById(R.id.childrenTV);
		childPlusBT = (ImageButton) findViewById(R.id.childrenPlusBT);
		childMinusBT = (ImageButton) findViewById(R.id.childrenMinusBT);
		rootLayout = (RelativeLayout) findViewById(R.id.viewContainer);
		pagerPanel = (RelativeLayout) findViewById(R.id.pagerPanel);
		detailScroller = (ScrollView) findViewById(R.id.detailScroller);
		helpBackground = findViewById(R.id.helpBackground);
		confirmationScrollView = (ScrollView) findViewById(R.id.confirmationScroller);
		longPressPrompt = (TextView) findViewById(R.id.longPressPrompt);
		encWarningContainer = findViewById(R.id.encWarningContainer);
		modeWarningContainer = findViewById(R.id.modeWarningContainer);
		modeWarningMessage = (TextView) findViewById(R.id.modeWarningMessage);
		safeTrxMapLayout = (SafeTrxMapLayout) findViewById(R.id.safetrxMap);
		tripTypeSP = (Spinner) findViewById(R.id.tripTypeSP);
		startPointCoordsTV = (TextView) findViewById(R.id.startPointCoordsTV);
		startPointAddressTV = (TextView) findViewById(R.id.startPointAddressTV);
		endPointCoordsTV = (TextView) findViewById(R.id.endPointCoordsTV);
		endPointAddressTV = (TextView) findViewById(R.id.endPointAddressTV);
		waypointCoordsTV = (TextView) findViewById(R.id.waypointCoordsTV);
		waypointAddressTV = (TextView) findViewById(R.id.waypointAddressTV);
		waypointRemoveBT = (Button) findViewById(R.id.waypointRemoveBT);
		vesselNameLabel = (TypefacedTextView) findViewById(R.id.vesselName);
		etaLabel = (TypefacedTextView) findViewById(R.id.txt_eta);
		dateLabel = (TypefacedTextView) findViewById(R.id.txt_date);
		adultCountLabel = (TypefacedTextView) findViewById(R.id.txt_adultCount);
		childCountLabel = (TypefacedTextView) findViewById(R.id.txt_childCount);
		tripTypeLabel = (TypefacedTextView) findViewById(R.id.txt_tripType);
	}

	public TypefacedTextView adultCountLabel;
	public TypefacedTextView childCountLabel;
	public TypefacedTextView tripTypeLabel;
	public static final int TRIP_DETAILS = 0;
	public static final int TRIP_MANAGE_ICES = TRIP_DETAILS + 1;
	public static final int TRIP_START_POINT = TRIP_MANAGE_ICES + 1;
	public static final int TRIP_WAYPOINT = TRIP_START_POINT + 1;
	public static final int TRIP_END_POINT = TRIP_WAYPOINT + 1;
	public static final int TRIP_CHECKLIST = TRIP_END_POINT + 1;
	public static final int TRIP_CONFIRMATION = TRIP_CHECKLIST + 1;
	public boolean userHasWeatherFeature;
	public boolean userHasChecklistFeature;

	// Each of the four animations disables Next and sets flipping while it runs, then re-enables
	// both at its end, so page changes cannot overlap. When the backward out-animation ends on the
	// details page, it also hides the map and enables panPanPresenter, undoing what Next does when
	// leaving details.
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initAnimations() {
		inForwardAnimation = AnimationUtils.loadAnimation(this, R.anim.flipin_forward);
		inForwardAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				disableFlipping();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				enableFlipping();
			}
		});
		outForwardAnimation = AnimationUtils.loadAnimation(this, R.anim.flipout_forward);
		outForwardAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				disableFlipping();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				enableFlipping();
			}
		});
		inBackwardAnimation = AnimationUtils.loadAnimation(this, R.anim.flipin_backward);
		inBackwardAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				disableFlipping();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				enableFlipping();
			}
		});
		outBackwardAnimation = AnimationUtils.loadAnimation(this, R.anim.flipout_backward);
		outBackwardAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				disableFlipping();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (flipper.getDisplayedChild() == 0) {
					safeTrxMapLayout.getMapView().setVisibility(View.INVISIBLE);
					if (panPanPresenter != null) {
						panPanPresenter.enable();
					}
				}
				enableFlipping();
			}
		});
	}

	// Replaces the trip with the one stored in preferences and copies it into the form. This also
	// sets startPoint, endPoint and waypoint from the trip.
	private void restoreTrip(AppPreferences prefs) {
		trip = prefs.getTrip();
		populateFields(trip);
	}

	// The process default locale is forced to English before any formatting. The end point and
	// waypoint come from the destination and waypoint lists through
	// StringBuilderFactory.elementAt; a null or empty list leaves the field as it was.
	private void populateFields(Trip trip) {
		selectSpinnerItem(vesselNameSP, trip.getVesselName());

		Locale.setDefault(Locale.ENGLISH);
		eta = Calendar.getInstance();
		// one minute past the 15 minute minimum that populateTrip enforces
		eta.add(Calendar.MINUTE, 16);
		// Example: at 10:00 with a stored ETA of 12:00 the form shows 12:00; with a stored ETA of
		// 09:00 it shows 10:16.
		if (trip.getEtaDate().after(eta.getTime())) {
			eta.setTime(trip.getEtaDate());
		}
		timeTV.setText(DateTimeFormatter.formatTime(eta.get(Calendar.HOUR_OF_DAY), eta.get(Calendar.MINUTE)));
		dateTV.setText(dateTimeFormatter().format(eta.getTime()));
		adultCountTV.setText(String.valueOf(trip.getAdultSouls()));
		childCountTV.setText(String.valueOf(trip.getChildSouls()));
		selectSpinnerItem(tripTypeSP, trip.getType());
		TripPoint tripPoint = trip.getStartPoint();
		if (tripPoint != null) {
			startPoint = new LatLng(Double.valueOf(tripPoint.getLatitude()),
					Double.valueOf(tripPoint.getLongitude()));
		}
		List<TripPoint> endpoints = trip.getDestinationPoints();
		if ((endpoints != null) && (endpoints.size() > 0)) {
			tripPoint = (TripPoint) StringBuilderFactory.elementAt(endpoints, -1);
			endPoint = new LatLng(Double.valueOf(tripPoint.getLatitude()),
					Double.valueOf(tripPoint.getLongitude()));
		}
		List<TripPoint> waypoints = trip.getWaypoints();
		if ((waypoints != null) && (waypoints.size() > 0)) {
			tripPoint = (TripPoint) StringBuilderFactory.elementAt(waypoints, -1);
			waypoint = new LatLng(Double.valueOf(tripPoint.getLatitude()),
					Double.valueOf(tripPoint.getLongitude()));
		}
	}

	// Called by the long-press listener on the end-point page. It marks the end as chosen, so
	// later start moves leave it alone.
	private void updateEndPoint(LatLng point) {
		endPoint = new LatLng(point.latitude, point.longitude);
		setTripEndPoint(trip, new double[] { point.latitude, point.longitude });
		endPointSet = true;
	}

	// If the end point was never chosen and still equals the old start, it moves with the start
	// and keeps the combined icon. Example: start and end both at A, long-press B on the start
	// page → both become B. Once an end has been long-pressed, moving the start leaves the end
	// where it is. Only the trip's start point is written here.
	private void updateStartPoint(LatLng point) {
		boolean startAndEndPointsCoinciding = false;
		if (!endPointSet) {
			if (startPoint.equals(endPoint)) {
				startAndEndPointsCoinciding = true;
			}
		}
		startPoint = new LatLng(point.latitude, point.longitude);
		if (startAndEndPointsCoinciding) {
			endPoint = new LatLng(point.latitude, point.longitude);
			endPointMarker.setPosition(point);
			endPointMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.start_end_point));
			endPointMarker.setSnippet("SAIL_PLAN_END_POINT");
		}
		setTripStartPoint(trip, startPoint);
	}

	// Called by the long-press listener on the waypoint page. It records the position and marks a
	// waypoint as placed.
	private void updateWaypoint(LatLng point) {
		waypoint = new LatLng(point.latitude, point.longitude);
		setTripWaypoint(trip, new double[] { point.latitude, point.longitude });
		waypointSet = true;
	}

	// Updates the trip's start TripPoint in place, or creates one when there is none, then sets it
	// back on the trip.
	private void setTripStartPoint(Trip trip, LatLng point) {
		TripPoint tripPoint = trip.getStartPoint();
		if (tripPoint == null) {
			tripPoint = new TripPoint();
		}
		tripPoint.setLatLon(new double[] { point.latitude, point.longitude });
		trip.setStartPoint(tripPoint);
		if (userHasWeatherFeature) {
			if (startPointMarker != null) {
				startPointMarker.showInfoWindow();
			}
		}
	}

	// Same pattern as the start and end setters, but for the trip's single waypoint accessor.
	private void setTripWaypoint(Trip trip, double[] latLon) {
		TripPoint tripPoint = null;
		if (trip.getWaypoint() != null) {
			tripPoint = trip.getWaypoint();
		} else {
			tripPoint = new TripPoint();
		}
		tripPoint.setLatLon(latLon);
		trip.setWaypoint(tripPoint);
		if (userHasWeatherFeature) {
			if (wayPointMarker != null) {
				wayPointMarker.showInfoWindow();
			}
		}
	}

	@Override
	public void switchMapType(View v) {
		if (safeTrxMapLayout != null) {
			int currentId = v.getId();
			if (v.getId() == R.id.sailPlanHybridMap) {
				v.setId(R.id.satTypeBtn);
			} else {
				v.setId(R.id.rightMostTypeBtn);
			}
			safeTrxMapLayout.switchMapType(v);
			v.setId(currentId);
		}
	}

	public void addNewContact(View v) {
		Intent intent = new Intent(this, ManageContactActivity.class);
		startActivity(intent);
	}

	// Handler for the set-sail button. It stamps the user id and the current start time onto the
	// trip, then commits pending data and creates the trip.
	public void startTrip(View v) {
		FlurryAgentUtils.logEvent(this, "SetSailButton", ImmutableMap.builder() //$NON-NLS-1$
				.put("Action", "Pressed") //$NON-NLS-1$ //$NON-NLS-2$
				.put("CurrentScreen", flurryEvent) //$NON-NLS-1$
				.build());
		trip.setUserId(DelphinusApplication.getInstance(this).getUser().getUserId());
		trip.setStartDateTime(DateTimeFormatter.formatNow());
		cleanAndCreateTrip();
	}

	// Trip creation follows the commit whether it succeeded or failed. The task is kept in a field
	// so onDestroy can cancel it.
	private void cleanAndCreateTrip() {
		commitPendingTripDataTask = new CommitPendingTripDataTask(getApplicationContext(),
				new PostActionCommand<Void>() {

					@Override
					public void executeAction(Void caller) {
						executeCreateTripTask();
					}

					@Override
					public void onError(String errorMessage) {
						executeCreateTripTask();
					}

					@Override
					public void onError(HttpStatus httpStatus, String errorMessage) {
						executeCreateTripTask();
					}
				}, DelphinusApplication.getInstance(this).getUser());
		commitPendingTripDataTask.execute();
	}

	// A plain error shows a non-cancelable dialog and leaves the user on the confirmation page.
	// HTTP errors go to TripServicesHttpErrorHandler; if it resolves a trip conflict, the whole
	// commit-then-create sequence runs again. Success moves on to tracking.
	private void executeCreateTripTask() {
		new CreateTripTask(this, new PostActionCommand<CreateTripResponse>() {

			@Override
			public void onError(String errorMessage) {
				showDialog(
						TripCreationActivity.this.getString(R.string.tripNotStartedErrorMessage),
						TripCreationActivity.this.getString(R.string.tripNotStartedTitle),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
			}

			@Override
			public void executeAction(CreateTripResponse caller) {
				executeStartTripSteps(caller.getTripId());
			}

			@Override
			public void onError(HttpStatus httpStatus, String errorMessage) {
				TripServicesHttpErrorHandler.onStartError(new TripServicesHttpErrorHandler.IContinueOnTripConflictCallback() {
					
					@Override
					public void doOnConflictResolved() {
						cleanAndCreateTrip();
					}
				}, TripCreationActivity.this, httpStatus, errorMessage);
			}
		}, trip, startingTripDialogMessage).execute();
	}

	// Starts the tracking service and opens TripInProgressActivity with CLEAR_TOP, which drops
	// activities above an existing instance of it in the task. This screen then finishes.
	private void executeStartTripSteps(String tripId) {
		startService(new Intent(this, TrackTripService.class));
		Intent intent = new Intent(this, TripInProgressActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	// Validates the details page and copies it into the trip. It throws
	// InvalidTripDetailsException, with a message and title, on the first failed check; fields set
	// before that check stay written. The ETA must be more than 15 minutes away: at 10:00, 10:16
	// passes and 10:15 is rejected.
	private void populateTrip(Trip trip) throws InvalidTripDetailsException {
		Calendar cooldownETA = Calendar.getInstance();
		cooldownETA.add(Calendar.MINUTE, 15);
		Date now = new Date();
		if (eta.getTime().after(cooldownETA.getTime())) {
			trip.setEta(eta.getTime());
		} else {
			throw new InvalidTripDetailsException(getResources().getString(R.string.etaErrorMessage),
					getResources().getString(R.string.etaErrorTitle));
		}
		trip.setVesselName(((Vessel) vesselNameSP.getSelectedItem()).getName());
		List<Vessel> list = DelphinusApplication.getInstance(this).getUser().getVessels();
		// A spinner position equal to the number of the user's vessels, one past the last vessel,
		// is rejected as no vessel chosen. Lower positions copy that vessel's reference id.
		if (vesselNameSP.getSelectedItemPosition() < list.size()) {
			trip.setVesselReferenceId(((Vessel) vesselNameSP.getSelectedItem()).getReferenceId());
		} else if (vesselNameSP.getSelectedItemPosition() == list.size()) {
			throw new InvalidTripDetailsException(
					getResources().getString(R.string.selectAVesselErrorMessage),
					getResources().getString(R.string.selectAVesselErrorTitle));
		}
		String string = adultCountTV.getText().toString();
		// TextUtils.isDigitsOnly is true for an empty string, so empty text reaches
		// Integer.valueOf, which throws NumberFormatException; the adult count then becomes "1".
		// The same happens with digits too large for an int, such as "99999999999". "0" is
		// rejected with the adult-count error, and text with any non-digit leaves the trip's count
		// unchanged.
		if (TextUtils.isDigitsOnly(string)) {
			try {
				Integer integer = Integer.valueOf(string);
				if (integer.intValue() == 0) {
					throw new InvalidTripDetailsException(
							getResources().getString(R.string.adultCountErrorMessage),
							getResources().getString(R.string.adultCountErrorTitle));
				}
				trip.setAdultSouls(string);
			} catch (NumberFormatException e) {
				trip.setAdultSouls("1");
			}
		}
		string = childCountTV.getText().toString();
		// All-digit child text is stored exactly as shown, including an empty string; zero is
		// allowed.
		if (TextUtils.isDigitsOnly(string)) {
			try {
				trip.setChildSouls(string);
			} catch (NumberFormatException e) {
				trip.setChildSouls("0");
			}
		}
		// The trip type is the id of the Activity selected in the trip-type spinner.
		trip.setType(((Activity) tripTypeSP.getSelectedItem()).get_id());
	}

	// Uses the last known location when there is one. Otherwise it requests a single update and
	// centres on the UI thread when that arrives.
	private void updateMapCenter() {
		Location currentLocation = mLocationClient.getLastLocation();
		if (currentLocation == null) {
			LocationRequest mLocationRequest = LocationRequest.create();
			mLocationRequest.setNumUpdates(1);
			mLocationClient.requestLocationUpdates(mLocationRequest, new LocationListener() {
				
				@Override
				public void onLocationChanged(final Location currentLocation) {
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							centreMapOnMe(mapZoom, currentLocation);
						}
					});
				}
			});
		} else {
			centreMapOnMe(mapZoom, currentLocation);
		}
	}

	// Centres on the current page's point. The device position is the second argument, except on
	// the waypoint page, where the start point is used whenever it is set. Pages other than the
	// three map pages leave the camera alone.
	private void centreMapOnMe(float zoom, Location currentLocation) {
		LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation
				.getLongitude());
		if (flipper.getDisplayedChild() == TRIP_START_POINT) {
			mapHelper.centerMapOnLatLon(safeTrxMapLayout.getGoogleMap(), startPoint,
					currentLatLng, zoom);
		} else if (flipper.getDisplayedChild() == TRIP_END_POINT) {
			mapHelper.centerMapOnLatLon(safeTrxMapLayout.getGoogleMap(), endPoint,
					currentLatLng, zoom);
		} else if (flipper.getDisplayedChild() == TRIP_WAYPOINT) {
			if (startPoint != null) {
				mapHelper.centerMapOnLatLon(safeTrxMapLayout.getGoogleMap(), waypoint,
						startPoint, zoom);
			} else {
				mapHelper.centerMapOnLatLon(safeTrxMapLayout.getGoogleMap(), waypoint,
						currentLatLng, zoom);
			}
		}
	}

	// Start page shows the start marker only; waypoint page shows start and waypoint; end page
	// shows all three. Other pages leave markers as they are.
	private void updateOverlays() {
		if (flipper.getDisplayedChild() == TRIP_START_POINT) {
			setOverlayVisibility(true, false, false);
		} else if (flipper.getDisplayedChild() == TRIP_WAYPOINT) {
			setOverlayVisibility(true, true, false);
		} else if (flipper.getDisplayedChild() == TRIP_END_POINT) {
			setOverlayVisibility(true, true, true);
		}
	}

	// Visibility is set before centring, so the camera move happens with the right markers shown.
	private void updateMap() {
		updateOverlays();
		updateMapCenter();
	}

	// Selects the first position whose item's toString equals item. A null or empty item, or no
	// match, leaves the selection unchanged.
	private void selectSpinnerItem(Spinner spinny, String item) {
		if (!TextUtils.isEmpty(item)) {
			for (int i = 0; i < spinny.getCount(); i++) {
				if (item.equals(spinny.getItemAtPosition(i).toString())) {
					spinny.setSelection(i);
					return;
				}
			}
		}
	}

	// Shows the message and title from an InvalidTripDetailsException with one OK button that only
	// closes the dialog.
	private void displayError(String message, String title) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message).setTitle(title)
				.setNeutralButton(R.string.OK, null).create().show();
	}

	@Override
	public void doSetContentView() {
		setContentView(R.layout.trip_creation);
	}

	// Called when a page animation ends; back navigation checks flipping to refuse steps while it
	// is true.
	private void enableFlipping() {
		nextButton.setEnabled(true);
		flipping = false;
	}

	private void disableFlipping() {
		nextButton.setEnabled(false);
		flipping = true;
	}

	// A chosen date changes only the year, month and day of eta and keeps its time of day. The
	// minimum date is one second before now, so today stays selectable.
	private void initETADatePicker() {
		dateTV.setOnClickListener(new View.OnClickListener() {

			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onClick(View v) {
				FlurryAgentUtils.logEvent(TripCreationActivity.this, "ETAPickerButton", ImmutableMap.builder() //$NON-NLS-1$
						.put("Action", "Pressed") //$NON-NLS-1$ //$NON-NLS-2$
						.put("CurrentScreen", flurryEvent) //$NON-NLS-1$
						.build());
				DatePickerDialog dialog = new TitledDatePickerDialog(TripCreationActivity.this,
						new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year, int monthOfYear,
									int dayOfMonth) {
								eta.set(year, monthOfYear, dayOfMonth);
								dateTV.setText(dateTimeFormatter().format(eta.getTime()));
							}
						}, eta.get(Calendar.YEAR), eta.get(Calendar.MONTH), eta
								.get(Calendar.DAY_OF_MONTH), getResources().getString(
								R.string.etaDatePrompt));
				dialog.getDatePicker().setMinDate(new Date().getTime() - 1000);
				dialog.show();
			}

		});
	}

	// The picker opens in 24-hour mode (the true argument). A chosen time changes only the hour
	// and minute of eta and leaves its date alone.
	private void initETATimePicker() {
		Locale.setDefault(Locale.ENGLISH);
		timeTV.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				FlurryAgentUtils.logEvent(TripCreationActivity.this, "ETAPickerButton", ImmutableMap.builder() //$NON-NLS-1$
						.put("Action", "Pressed") //$NON-NLS-1$ //$NON-NLS-2$
						.put("CurrentScreen", flurryEvent) //$NON-NLS-1$
						.build());
				TimePickerDialog dialog = new TitledTimePickerDialog(TripCreationActivity.this,
						new TimePickerDialog.OnTimeSetListener() {

							@Override
							public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
								Locale.setDefault(Locale.ENGLISH);
								eta.set(Calendar.HOUR_OF_DAY, hourOfDay);
								eta.set(Calendar.MINUTE, minute);
								timeTV.setText(DateTimeFormatter
										.formatTime(hourOfDay, minute));
							}
						}, eta.get(Calendar.HOUR_OF_DAY), eta.get(Calendar.MINUTE), true,
						getResources().getString(R.string.etaTimePrompt));
				dialog.show();

			}
		});
	}

	// Builds a new formatter from the etaDateFormat resource on every call, always with English
	// month and day names whatever the device locale.
	private SimpleDateFormat dateTimeFormatter() {
		return new SimpleDateFormat(getResources().getString(R.string.etaDateFormat),
				Locale.ENGLISH);
	}

	// Back goes first to the map layout, then to an open weather panel, then to the help
	// assistant, and only then to page navigation. Whenever the map layout does not consume it,
	// true is returned, so the system never handles back itself from here.
	@Override
	public boolean doOnBackPressed() {
		boolean processed = safeTrxMapLayout.doOnBackPressed();
		if (!processed) {
			if (weatherPresenter.isVisible()) {
				weatherPresenter.close();
			} else if (assistant != null) {
				// When the assistant hides a help screen, page navigation waits for the
				// hide-complete callback. If nothing was showing, it runs at once.
				processed = assistant.hideScreenIfNecessary(new Screen.IOnScreenHideCompleteListener() {

					@Override
					public void onHideComplete() {
						manageActivityOnBackPressed();
					}
				});
				if (!processed) {
					manageActivityOnBackPressed();
				}
			} else {
				manageActivityOnBackPressed();
			}
			processed = true;
		}
		return processed;
	}

	// Steps back one page when the indicator has a previous page and no animation is running;
	// otherwise it leaves the screen. An invalid details page throws and stops the step with an
	// error dialog.
	private void manageActivityOnBackPressed() {
		if (pageIndicator.hasPrevious() && !flipping) {
			try {
				// Leaving the details page backwards still validates and stores the trip.
				if (flipper.getDisplayedChild() == TRIP_DETAILS) {
					populateTrip(trip);
					prefs.setTrip(trip);
				}
				// The confirmation page swapped Next for set sail, so stepping back swaps them
				// again.
				if (flipper.getDisplayedChild() == TRIP_CONFIRMATION) {
					nextContainer.setVisibility(View.VISIBLE);
					setSailContainer.setVisibility(View.GONE);
				}
				if (forward) {
					forward = false;
					flipper.setInAnimation(inBackwardAnimation);
					flipper.setOutAnimation(outBackwardAnimation);
				}
				// With the checklist, confirmation steps back to the checklist without moving the
				// indicator, matching showConfirmation, which advances without it. Without the
				// checklist, the flipper jumps from confirmation straight to the end-point page,
				// mirroring Next, which skips page 5 the same way.
				if ((flipper.getDisplayedChild() == TRIP_CONFIRMATION) && (userHasChecklistFeature)) {
					animatePagerPanel(false);
					flipper.showPrevious();
				} else if ((flipper.getDisplayedChild() == TRIP_CONFIRMATION) && (!userHasChecklistFeature)) {
					flipper.setDisplayedChild(TRIP_END_POINT);
					pageIndicator.previous();
				} else if (flipper.getDisplayedChild() == TRIP_CHECKLIST) {
					// Leaving the checklist backwards resets it and slides the pager panel and
					// prompt back up, undoing the slide down that Next made on entry.
					checklistPresenter.reset();
					animatePagerPanel(true);
					pageIndicator.previous();
					flipper.showPrevious();
				} else {
					pageIndicator.previous();
					flipper.showPrevious();
				}
				if (flipper.getDisplayedChild() == TRIP_START_POINT) {
					longPressPrompt.setText(longPressStartMessage);
				} else if (flipper.getDisplayedChild() == TRIP_WAYPOINT) {
					longPressPrompt.setText(longPressWayMessage);
				} else if (flipper.getDisplayedChild() == TRIP_END_POINT) {
					longPressPrompt.setText(longPressEndMessage);
				}
				// Landing on any map page shows the map again if it was hidden, disables
				// panPanPresenter and refreshes the markers and camera.
				if ((flipper.getDisplayedChild() > TRIP_DETAILS) && (flipper.getDisplayedChild() < TRIP_CONFIRMATION)) {
					if (safeTrxMapLayout.getMapView().getVisibility() != View.VISIBLE) {
						safeTrxMapLayout.getMapView().setVisibility(View.VISIBLE);
						if (panPanPresenter != null) {
							panPanPresenter.disable();
						}
					}
					updateMap();
				}
			} catch (InvalidTripDetailsException e) {
				displayError(e.getMessage(), e.getTitle());
			}
		} else {
			// With a menu, the menu activity is brought forward with REORDER_TO_FRONT instead of
			// starting a new copy, then this screen finishes.
			if (DelphinusApplication.getInstance(this).useMenu()) {
				Intent intent = new Intent(this, SafeTrxActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				finish();
			} else {
				finish();
			}
		}
	}

	// Hides the marker but keeps it on the map, so a later long-press reuses it. Only the last
	// entry of the trip's waypoint list is removed, and the trip is saved only when that list had
	// entries.
	public void removeWaypoint(View view) {
		if (wayPointMarker != null) {
			wayPointMarker.setVisible(false);
		}
		waypoint = null;
		if (trip.getWaypoints().size() > 0) {
			trip.getWaypoints().remove((trip.getWaypoints().size() - 1));
			prefs.setTrip(trip);
		}
		waypointSet = false;
		hideWaypointRemoveButtonPanel();
		waypointAddressTV.setText("");
		waypointCoordsTV.setText("");
	}

	// Alpha is set to 0 when the fade-out ends, so the button stays hidden after the animation.
	private void hideWaypointRemoveButtonPanel() {
		Animation longPressPromptAnimation = AnimationUtils
				.loadAnimation(TripCreationActivity.this, R.anim.fade_out);
		longPressPromptAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onAnimationEnd(Animation animation) {
				waypointRemoveBT.setAlpha(0.0f);
			}
		});
		waypointRemoveBT.startAnimation(longPressPromptAnimation);
	}

	// Alpha is raised to 1 when the fade starts, because hiding leaves the button at alpha 0.
	private void showWaypointRemoveButtonPanel() {
		Animation longPressPromptAnimation = AnimationUtils
				.loadAnimation(TripCreationActivity.this, R.anim.fade_in);
		longPressPromptAnimation.setAnimationListener(new Animation.AnimationListener() {

			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onAnimationStart(Animation animation) {
				waypointRemoveBT.setAlpha(1.0f);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onAnimationEnd(Animation animation) {
				waypointRemoveBT.setAlpha(1.0f);
			}
		});
		waypointRemoveBT.startAnimation(longPressPromptAnimation);
	}

	// First assistant setup passes layoutChanged as true.
	private void initAppAssistant(boolean layoutReady) {
		prepareForLayout(layoutReady, true);
	}

	// Fetches the shared assistant before asking modePresenter to show the trip-creation view with
	// both flags.
	private void prepareForLayout(boolean layoutReady, boolean layoutChanged) {
		assistant = DelphinusApplication.getInstance(this).getAssistant();
		modePresenter.showTripCreationView(layoutReady, layoutChanged);
	}

	// screenName is compared with == against the HELP_SCREEN constants, so callers must pass those
	// constants themselves. Each branch registers a screen of numbered sections. Only the details
	// screen may animate in, has a closing callback and scrolls detailScroller; it and the
	// confirmation screen are bounded by pagerPanel.
	private void initAssistantForScreen(String screenName, boolean animateIn) {
		if (screenName == HELP_SCREEN_TRIP_CREATION_DETAILS) {
			assistant
					.newScreen(screenName, this, helpBackground, rootLayout,
							animateIn)
					.addSectionWithStringAndImage(null, R.string.per_vessel, R.drawable.per_vessel)
					.addSectionWithStringAndImage(null, R.string.form_eta, R.drawable.form_eta)
					.addSectionWithStringAndImage(null, R.string.form_people, R.drawable.form_people)
					.addSectionWithStringAndImage(null, R.string.form_triptype, R.drawable.form_triptype)
					.addSectionString(null, R.string.form_next).setLimit(pagerPanel)
					.setScrollView(detailScroller)
					.setAfterLastHelpDialogDisplayedListener(new IAfterLastHelpDialogDisplayedCommand() {
						
						// Runs after the last details help dialog. Unless the help was opened from
						// the action bar, it shows the trips toast and the mode warning, as the
						// no-help path in showAppAssistantIfNecessary does.
						@Override
						public void doCommand() {
							if (!fromActionBarTap) {
								showRemainingTripsToast();
								modeWarningContainer.setVisibility(View.VISIBLE);
							}
						}
					});
		} else if (screenName == HELP_SCREEN_TRIP_CREATION_MANAGE_ICES) {
			assistant
					.newScreen(screenName, this, helpBackground, rootLayout,
							false)
					.addSectionWithStringAndImage(null, R.string.ice_newcontact,
							R.drawable.number_1)
					.addSectionWithStringAndImage(null, R.string.ice_name, R.drawable.number_2)
					.addSectionWithStringAndImage(null, R.string.ice_number, R.drawable.number_3)
					.addSectionWithStringAndImage(null, R.string.ice_next, R.drawable.number_4);
		} else if (screenName == HELP_SCREEN_TRIP_CREATION_START_POINT) {
			assistant
					.newScreen(screenName, this, helpBackground, rootLayout,
							false)
					.addSectionWithStringAndImage(null, R.string.map1_pin, R.drawable.number_1)
					.addSectionWithStringAndImage(null, R.string.map1_next, R.drawable.number_2);
		} else if (screenName == HELP_SCREEN_TRIP_CREATION_WAYPOINT) {
			assistant
					.newScreen(screenName, this, helpBackground, rootLayout,
							false)
					.addSectionWithStringAndImage(null, R.string.map3_pin, R.drawable.number_1)
					.addSectionWithStringAndImage(null, R.string.map3_remove, R.drawable.number_2)
					.addSectionWithStringAndImage(null, R.string.map3_next, R.drawable.number_3);
		} else if (screenName == HELP_SCREEN_TRIP_CREATION_END_POINT) {
			assistant
					.newScreen(screenName, this, helpBackground, rootLayout,
							false)
					.addSectionWithStringAndImage(null, R.string.map2_pin, R.drawable.number_1)
					.addSectionWithStringAndImage(null, R.string.map2_next, R.drawable.number_2, 3);
		} else if (screenName == HELP_SCREEN_TRIP_CREATION_CONFIRMATION) {
			assistant
					.newScreen(screenName, this, helpBackground, rootLayout,
							false)
					.addSectionWithStringAndImage(null, R.string.review_vessel,
							R.drawable.review_vessel)
					.addSectionWithStringAndImage(null, R.string.review_eta, R.drawable.review_eta)
					.addSectionWithStringAndImage(null, R.string.review_people,
							R.drawable.review_people)
					.addSectionWithStringAndImage(null, R.string.review_triptype,
							R.drawable.review_triptype)
					.addSectionString(null, R.string.review_next).setLimit(pagerPanel)
					.setNonPrimaryScrollView(confirmationScrollView);
		}
	}

	// Checks only the GPS provider on every start and prompts to open location settings when it is
	// off.
	@Override
	public void onStart() {
		super.onStart();
		prefs.setFlagAlphaStatus(false);
		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (!gpsEnabled) {
			showEnableGpsDialog();
		}
	}

	private void showUpdateMessageDialog(String string, boolean layoutReady) {
	}

	// Dismisses the first-location progress dialog and cancels its timeout, so the
	// unable-to-capture dialog cannot appear while paused. On the start page, resume calls
	// connectAndInitScreen, which tries again while no start marker exists.
	@Override
	public void onPause() {
		super.onPause();
		if ((firstTimeLocationCaptureProgressDialog != null) && (firstTimeLocationCaptureProgressDialog.isShowing())) {
			firstTimeLocationCaptureProgressDialog.dismiss();
			if (locationTimeoutHandler != null) {
				locationTimeoutHandler.removeCallbacksAndMessages(null);
			}
		}
		if ((unableToCaptureLocationDialog != null) && (unableToCaptureLocationDialog.isShowing())) {
			unableToCaptureLocationDialog.dismiss();			
		}
		if (safeTrxMapLayout != null) {
			safeTrxMapLayout.pause();
		}
	}

	// Reconnects the location client and rebuilds the current page, then enables the my-location
	// layer and resumes the map.
	@Override
	public void onResume() {
		super.onResume();
		connectAndInitScreen();
		if (safeTrxMapLayout.getGoogleMap() != null) {
			safeTrxMapLayout.getGoogleMap().setMyLocationEnabled(true);
		}
		if (safeTrxMapLayout != null) {
			safeTrxMapLayout.resume();
		}
	}

	// Opens the system location source settings; used by the GPS prompt and the location-timeout
	// dialog.
	private void enableLocationSettings() {
		Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(settingsIntent);
	}

	private void showEnableGpsDialog() {
		new AlertDialog.Builder(this).setTitle(R.string.enable_gps).setMessage(
				R.string.enable_gps_dialog).setPositiveButton(R.string.OK,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						enableLocationSettings();
					}
				}).create().show();
	}

	// No dialog is shown while the activity is finishing. The dialog is non-cancelable, so only
	// its OK button closes it.
	private void showDialog(String message, String title, DialogInterface.OnClickListener listener) {
		if (!this.isFinishing()) {
			new AlertDialog.Builder(this).setMessage(message).setTitle(title).setCancelable(false)
					.setNeutralButton(R.string.OK, listener).create().show();	
		}
	}

	// Records the message under the key "MESSAGE_" plus the message, then prepares the layout with
	// layoutChanged false.
	private void markMessageAsViewedInPrefs(String message, boolean layoutReady) {
		prefs.setAcknowledgedWelcome("MESSAGE_" + message);
		prepareForLayout(layoutReady, false);
	}

	// Removes all eight help screens by name, whether or not each was registered in this session.
	@Override
	public void releaseResources() {
		if (assistant != null) {
			assistant.removeScreen(HELP_SCREEN_TRIP_CREATION_DETAILS);
			assistant.removeScreen(HELP_SCREEN_TRIP_CREATION_MANAGE_ICES);
			assistant.removeScreen(HELP_SCREEN_TRIP_CREATION_EDIT_ICES);
			assistant.removeScreen(HELP_SCREEN_TRIP_CREATION_START_POINT);
			assistant.removeScreen(HELP_SCREEN_TRIP_CREATION_WAYPOINT);
			assistant.removeScreen(HELP_SCREEN_TRIP_CREATION_END_POINT);
			assistant.removeScreen(HELP_SCREEN_TRIP_CREATION_CONFIRMATION);
			assistant.removeScreen(HELP_SCREEN_TRIP_CREATION_CHECKLIST);			
		}
	}

	// OK logs the agreement and runs the commit-then-create sequence; Cancel only closes the
	// dialog. The disclaimer view event is logged right after showing, with depth 7.
	private void showLiabilityDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater inflater = LayoutInflater.from(this);
		View agreementView = inflater.inflate(R.layout.liability_dialog, null);
		builder.setView(agreementView);
		builder.setTitle(getString(R.string.disclaimer));
		builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				FlurryAgentUtils.logEvent(TripCreationActivity.this, "AgreeButton", ImmutableMap.builder() //$NON-NLS-1$
						.put("Action", "Pressed") //$NON-NLS-1$ //$NON-NLS-2$
						.put("CurrentScreen", flurryEvent) //$NON-NLS-1$
						.build());
				dialog.dismiss();
				cleanAndCreateTrip();
			}
		});
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
		FlurryAgentUtils.logEvent(this, "SailPlanSetup:DisclaimerScreen", ImmutableMap.builder() //$NON-NLS-1$
				.put("Action", "Viewed") //$NON-NLS-1$ //$NON-NLS-2$
				.put("Depth", "7") //$NON-NLS-1$ //$NON-NLS-2$
				.build());
	}

	// Opens the vessel web page on its checklist for the selected vessel. Request code 10999 is
	// matched in onActivityResult to reload the checklists.
	public void editChecklist(View view) {
		Intent intent = new Intent(this, ManageVesselsWebActivity.class);
		intent.putExtra("safetrx.EXTRA_CHECKLIST_PAGE", true);
		intent.putExtra("safetrx.EXTRA_VESSEL_ID", ((Vessel) vesselNameSP.getSelectedItem()).getReferenceId());
		startActivityForResult(intent, 10999);
	}

	// Down moves the panel by its own height and the prompt by both heights combined; up uses the
	// negatives. Example: panel 120 px and prompt 60 px → down moves the panel +120 and the prompt
	// +180.
	@Override
	public void animatePagerPanel(boolean up) {
		int dy = pagerPanel.getHeight();
		if (up) {
			dy = -dy;
		}
		pagerPanel.animate().yBy(dy);
		dy = longPressPrompt.getHeight() + pagerPanel.getHeight();
		if (up) {
			dy = -dy;
		}
		longPressPrompt.animate().yBy(dy);

	}

	// Advances the flipper one page without moving pageIndicator; back from confirmation with the
	// checklist likewise steps back without it.
	@Override
	public void showConfirmation() {
		flipper.showNext();
	}

	// Keeps only checked items in each category and rebuilds the custom items as names of checked
	// items per key. Example: key "Safety" with items A (checked) and B (unchecked) gives
	// {"Safety": ["A"]}; a key with no checked items gets no entry. The filtered checklist is then
	// set on the trip; a null checklist changes nothing.
	@Override
	public void populateChecklist(VesselChecklist checklist) {
		if (checklist != null) {
			List<Category> categories = checklist.getCategories();
			if (categories != null) {
				for (int i = 0; i < categories.size(); i++) {
					Category category = categories.get(i);
					List<Item> items = category.getItems();
					List<Item> checkedItems = new ArrayList<Item>();
					if (items != null) {
						for (int j = 0; j < items.size(); j++) {
							Item item = items.get(j);
							if (item.isChecked()) {
								checkedItems.add(item);
							}
						}
						category.setItems(checkedItems);
					}
				}
			}
			Map<String, List<CustomChecklistItem>> customItemsMap = checklist.getCustomChecklistItemsMap();
			if (customItemsMap != null) {
				// The custom items map is replaced with a fresh one before refilling, so names
				// from an earlier call do not remain.
				checklist.setCustomItems(new HashMap<String, List<String>>());
				Set<String> keySet = customItemsMap.keySet();
				for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();) {
					String key = iterator.next();
					List<CustomChecklistItem> items = customItemsMap.get(key);
					if (items != null) {
						for (int i = 0; i < items.size(); i++) {
							CustomChecklistItem item = items.get(i);
							if (item.isChecked()) {
								if (checklist.getCustomItems().get(key) == null) {
									checklist.getCustomItems().put(key, new ArrayList<String>());
								}
								checklist.getCustomItems().get(key).add(item.getName());
							}
						}
					}
				}
			}
			trip.setChecklist(checklist);
		}
	}

	// Records the chosen vessel's index for later rebuilds and refills the trip-type spinner with
	// the activities for that vessel's type.
	@Override
	public void setCurrentSelectedVesselIdx(int currentSelectedVesselIdx, Vessel selectedVessel) {
		this.currentSelectedVesselIdx = currentSelectedVesselIdx;
		setTripActivitySpinner(selectedVessel.getType());
	}

	// The help screen is built and shown only when the assistant reports it has not yet been
	// shown.
	@Override
	public void showChecklistHelp(ToggleButton checklistToggle, View skipView) {
		if (assistant.needsToShowHelpFor(this, HELP_SCREEN_TRIP_CREATION_CHECKLIST)) {
		    initChecklistHelp(checklistToggle, skipView);
			assistant.show(HELP_SCREEN_TRIP_CREATION_CHECKLIST);
		}
	}

	private void initChecklistHelp(ToggleButton checklistToggle, View skipView) {
		assistant
				.newScreen(HELP_SCREEN_TRIP_CREATION_CHECKLIST, this, helpBackground, rootLayout,
						false)
				.addSectionWithStringAndImage(null, R.string.checklist, R.drawable.number_1);
	}

	// Replaces the trip-type adapter with the activities for the given vessel type. populateFields
	// reselects a stored type by toString match against these items.
	private void setTripActivitySpinner(String vesselType) {
		final List<Activity> activities = DelphinusApplication.getActivitiesForVesselType(vesselType);
		final Activity[] array = new Activity[activities.size()];
		final ActivityTypeAdapter adapter = new ActivityTypeAdapter(this, R.layout.spinner_item, activities.toArray(array));
		tripTypeSP.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	// Hides the controls around the map when an info window is tapped and restores them in
	// showOnBack. Both references are weak, so the listener keeps neither the activity nor the
	// hidden container alive.
	public static final class SailPlanOnInfoWindowClickListener implements
			SafeTrxMapLayout.SafetrxMapInfoWindowClickListener {

		public WeakReference<TripCreationActivity> tripCreationActivityWeakReference;
		public WeakReference<View> hiddenPointContainer;

		public SailPlanOnInfoWindowClickListener(TripCreationActivity safeTripService) {
			tripCreationActivityWeakReference = new WeakReference<TripCreationActivity>(safeTripService);
		}

		@Override
		public boolean onInfoWindowClick(Marker marker) {
			if (tripCreationActivityWeakReference.get() != null) {
				// Any container remembered from an earlier tap is forgotten before the controls
				// are hidden again.
				if (hiddenPointContainer != null) {
					hiddenPointContainer.clear();
				}
				tripCreationActivityWeakReference.get().findViewById(R.id.toolbarContainer).setVisibility(
						View.GONE);
				// Each hide overwrites the remembered container, so when several are visible only
				// the last one in start, end, waypoint order is restored by showOnBack.
				hideIfVisible(tripCreationActivityWeakReference.get().findViewById(R.id.tripStartPointContainer));
				hideIfVisible(tripCreationActivityWeakReference.get().findViewById(R.id.endPointMapLayout));
				hideIfVisible(tripCreationActivityWeakReference.get().findViewById(R.id.tripWayPointContainer));
				tripCreationActivityWeakReference.get().findViewById(R.id.longPressPrompt).setVisibility(
						View.GONE);
				tripCreationActivityWeakReference.get().findViewById(R.id.sailPlanMapTypeBtnContainer).setVisibility(
						View.GONE);
			}
			return false;
		}

		/**
		 * Returns whether the container was visible and is now hidden; only then is it remembered.
		 */
		private boolean hideIfVisible(View container) {
			boolean hiding = false;
			if (container.getVisibility() == View.VISIBLE) {
				container.setVisibility(View.GONE);
				hiddenPointContainer = new WeakReference<View>(container);
				hiding = true;
			}
			return hiding;
		}

		@Override
		public void showOnBack() {
			if (tripCreationActivityWeakReference.get() != null) {
				tripCreationActivityWeakReference.get().findViewById(R.id.toolbarContainer).setVisibility(
						View.VISIBLE);
				tripCreationActivityWeakReference.get().findViewById(R.id.longPressPrompt).setVisibility(
						View.VISIBLE);
				tripCreationActivityWeakReference.get().findViewById(R.id.sailPlanMapTypeBtnContainer).setVisibility(
						View.VISIBLE);
			}
			if ((hiddenPointContainer != null) && (hiddenPointContainer.get() != null)) {
				hiddenPointContainer.get().setVisibility(View.VISIBLE);
			}
		}

	}
	
	// Holds the activity weakly and ignores presses once it is gone. Work is posted to the UI
	// thread and chosen by the page on show; pages other than the three map pages ignore presses.
	public static final class SailPlanMapOnLongClickListener implements GoogleMap.OnMapLongClickListener {

		public WeakReference<TripCreationActivity> tripCreationActivityWeakReference;

		public SailPlanMapOnLongClickListener(TripCreationActivity tripCreationActivity) {
			super();
			tripCreationActivityWeakReference = new WeakReference<TripCreationActivity>(tripCreationActivity);
		}

		@Override
		public void onMapLongClick(final LatLng latLng) {
			if (tripCreationActivityWeakReference.get() != null) {
				tripCreationActivityWeakReference.get().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (tripCreationActivityWeakReference.get().flipper.getDisplayedChild() == TRIP_START_POINT) {
							// Here the address lookup runs on the calling thread, unlike the
							// AsyncTask path in displayGeoPointProperties. It runs before the
							// trip's start point is updated.
							tripCreationActivityWeakReference.get().mapHelper.displayLatLonProperties(latLng, tripCreationActivityWeakReference.get().startPointAddressTV, tripCreationActivityWeakReference.get().startPointCoordsTV, tripCreationActivityWeakReference.get().trip.getStartPoint());
							tripCreationActivityWeakReference.get().startPointMarker.setPosition(latLng);

							tripCreationActivityWeakReference.get().updateStartPoint(latLng);
						} else if (tripCreationActivityWeakReference.get().flipper.getDisplayedChild() == TRIP_WAYPOINT) {
							// An existing waypoint is replaced by an empty TripPoint before the
							// address lookup writes into it. setTripWaypoint then sets its
							// coordinates through updateWaypoint.
							if (tripCreationActivityWeakReference.get().trip.getWaypoint() != null) {
								tripCreationActivityWeakReference.get().trip.setWaypoint(new TripPoint());
							}
							tripCreationActivityWeakReference.get().mapHelper.displayLatLonProperties(latLng, tripCreationActivityWeakReference.get().waypointAddressTV, tripCreationActivityWeakReference.get().waypointCoordsTV, tripCreationActivityWeakReference.get().trip.getWaypoint());
							if (!tripCreationActivityWeakReference.get().waypointSet) {
							    tripCreationActivityWeakReference.get().showWaypointRemoveButtonPanel();
							}
							// A marker hidden by removeWaypoint is reused here; a new one is added
							// only when none exists yet.
							if (tripCreationActivityWeakReference.get().wayPointMarker == null) {
								tripCreationActivityWeakReference.get().wayPointMarker = tripCreationActivityWeakReference.get().safeTrxMapLayout.getGoogleMap().addMarker(
										new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.waypoint))
												.position(latLng)
												.anchor(0.55F, 0.77F));

							}
							tripCreationActivityWeakReference.get().wayPointMarker.setVisible(true);
							tripCreationActivityWeakReference.get().wayPointMarker.setPosition(latLng);
							tripCreationActivityWeakReference.get().updateWaypoint(latLng);
						} else if (tripCreationActivityWeakReference.get().flipper.getDisplayedChild() == TRIP_END_POINT) {
							tripCreationActivityWeakReference.get().mapHelper.displayLatLonProperties(latLng, tripCreationActivityWeakReference.get().endPointAddressTV, tripCreationActivityWeakReference.get().endPointCoordsTV, tripCreationActivityWeakReference.get().trip.getEndpoint());
							// Once the end is chosen on its own page, it switches from the
							// combined start/end icon to the plain end icon.
							tripCreationActivityWeakReference.get().endPointMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.end_point));
							tripCreationActivityWeakReference.get().endPointMarker.setPosition(latLng);
							tripCreationActivityWeakReference.get().updateEndPoint(latLng);
						}
					}
				});
			}
		}
		
	}

	// Returns false on the three map pages while either warning is visible, and true otherwise.
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onActionBarItemTap() {
		if (((flipper.getDisplayedChild() == TRIP_END_POINT) || (flipper.getDisplayedChild() == TRIP_START_POINT) || (flipper
				.getDisplayedChild() == TRIP_WAYPOINT))
				&& ((encWarningContainer.getVisibility() == View.VISIBLE) || (modeWarningContainer
						.getVisibility() == View.VISIBLE))) {
			return false;
		}
		return true;
	}

	// Button handler; hiding the warning lets Next leave the start page and lets
	// onActionBarItemTap return true again.
	public void dismissEncWarning(View view) {
		if (encWarningContainer.getVisibility() == View.VISIBLE) {
			encWarningContainer.setVisibility(View.GONE);
		}
	}

	public void dismissModeWarning(View view) {
		if (modeWarningContainer.getVisibility() == View.VISIBLE) {
			modeWarningContainer.setVisibility(View.GONE);
		}
	}

	// Deletes the stored trip, then relaunches with the same intent and no transition animation,
	// so the wizard starts again from an empty saved state.
	public void restart(View view) {
		prefs.removeTrip();
		finish();
		startActivity(getIntent());
		overridePendingTransition(0,0);
	}

	// The client is only created here; connectAndInitScreen connects it, and onStop and onDestroy
	// disconnect it.
	private void initLocationServices() {
		mLocationRequest = LocationRequest.create();
		// Set the update interval
		mLocationRequest.setInterval(5000L);

		// Use high accuracy
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

		// Set the interval ceiling to one second
		mLocationRequest.setFastestInterval(1000L);

        mLocationClient = new SafeTrxLocationClient(this);
	}

	// Code 1002: on OK the first vessel (index 0) is selected and the message/assistant flow runs
	// with layoutReady false; on cancel the index becomes -1 for the next spinner build. Code
	// 10999 from editChecklist reloads checklists for the trip's vessel on OK. Any other code is
	// ignored.
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1002:
				if (resultCode == RESULT_OK) {
					modePresenter.setSelectedVessel(0, onVesselNameSetCallback);
					showUserMessagesAndDialogs(false);
				} else if (resultCode == RESULT_CANCELED) {
					currentSelectedVesselIdx = -1;
				}
				break;
			case 10999:
				if (resultCode == RESULT_OK){
					checklistPresenter.loadChecklists(trip.getVesselReferenceId(), trip.getVesselName());
				}
		}
	}

	// Disconnects before the superclass stops; onResume reconnects through connectAndInitScreen.
	@Override
	public void onStop() {
		if (mLocationClient != null) {
			mLocationClient.disconnect();
		}
		super.onStop();
	}

	// The camera starts at the territory coordinates, parsed as doubles from string resources. The
	// long-press listener and the info-window listener are installed once the map is ready.
	private void initMap(GoogleMap googleMap) {

		// Move the camera to the territory
		LatLng territoryLatLng = new LatLng(Double
				.parseDouble(this.getString(R.string.territoryLatitude)), Double
				.parseDouble(this.getString(R.string.territoryLongitude)));
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(territoryLatLng, mapZoom));
		googleMap.setOnMapLongClickListener(new SailPlanMapOnLongClickListener(this));
		int initialMapType = AppPreferences.getInstance(this).getInt(
				"safetrx.PREFS_SELECTED_MAP_TYPE");
		// A stored MAP_TYPE_NONE counts as hybrid. Any type other than hybrid checks the plain map
		// button.
		if (initialMapType == GoogleMap.MAP_TYPE_NONE) {
			initialMapType = GoogleMap.MAP_TYPE_HYBRID;
		}
		if (initialMapType == GoogleMap.MAP_TYPE_HYBRID) {
			RadioButton hybridMapTypeButton = (RadioButton) findViewById(R.id.sailPlanHybridMap);
			hybridMapTypeButton.setChecked(true);
		} else {
			RadioButton hybridMapTypeButton = (RadioButton) findViewById(R.id.sailPlanMap);
			hybridMapTypeButton.setChecked(true);
		}
		mapInfoWindowClickListener = new SailPlanOnInfoWindowClickListener(this);
		safeTrxMapLayout.setInfoWindowClickListener((SailPlanOnInfoWindowClickListener) mapInfoWindowClickListener);
	}

	// Called by SafeTrxMapLayout when the GoogleMap is available.
	@Override
	public void onMapReady(GoogleMap googleMap) {
		initMap(googleMap);
	}

	// Cancels the pending commit task, detaches the three presenters and the location client, and
	// clears click listeners, animation listeners, the vessel callback and the marker fields.
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (commitPendingTripDataTask != null) {
			commitPendingTripDataTask.cancelTask();
		}
		modePresenter.detach();
		weatherPresenter.detach();
		checklistPresenter.detach();
		if (mLocationClient != null) {
			mLocationClient.disconnect();
			mLocationClient.detach();
		}
		if (timeTV != null) {
			timeTV.setOnClickListener(null);
		}
		if (dateTV != null) {
			dateTV.setOnClickListener(null);
		}
		if (nextButton != null) {
			nextButton.setOnClickListener(null);
		}
		if (continueButton != null) {
			continueButton.setOnClickListener(null);
		}
		onVesselNameSetCallback = null;
		
		if (inForwardAnimation != null) {
			inForwardAnimation.setAnimationListener(null);
			inForwardAnimation = null;
		}
		if (inBackwardAnimation != null) {
			inBackwardAnimation.setAnimationListener(null);
			inBackwardAnimation = null;
		}

		if (outBackwardAnimation != null) {
			outBackwardAnimation.setAnimationListener(null);
			outBackwardAnimation = null;
		}
		if (outForwardAnimation != null) {
			outForwardAnimation.setAnimationListener(null);
			outForwardAnimation = null;
		}
		startPointMarker = null;
		endPointMarker = null;
		wayPointMarker = null;
	}
	
	// Runs after the vessel spinner is filled. restoreTrip must come first, because it creates
	// eta, which the pickers read. With the NEW_USER_REGISTRATION extra, the per-version message
	// check is skipped and the assistant is prepared with layoutReady false.
	public ITripModeView.ITripModeViewCallback onVesselNameSetCallback = new ITripModeView.ITripModeViewCallback() {
		
		@Override
		public void doCallback() {
			restoreTrip(prefs);
			modePresenter.initSoulCounters();
			initAnimations();
			initETATimePicker();
			initETADatePicker();
			initNextButton();
			if (!getIntent().hasExtra("NEW_USER_REGISTRATION")) {
				showUserMessagesAndDialogs(true);
			} else {
				// newly registered users get the app assistant without the update message check
				initAppAssistant(false);
			}
		}
	};

	// The message is keyed by the installed version code, so each new version code gets its own
	// message check; once it is acknowledged, the assistant is prepared with layoutReady true.
	private void showUserMessagesAndDialogs(boolean layoutReady) {
		int versionCode = getVersion();
		if (!prefs.acknowledgedWelcomeForVersion(versionCode)) {
			showUpdateMessageDialog(String.valueOf(versionCode), layoutReady);
		} else {
			initAppAssistant(true);
		}
	}

	// Returns 0 when the package info cannot be found.
	public int getVersion() {
		int versionCode = 0;
		try {
			versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// version stays 0
		}
		return versionCode;
	}
	
	// Next validates the current page, advances one page (or two from the end page without the
	// checklist), logs a view event for the new page and then prepares it. Invalid details throw
	// and show an error dialog instead of advancing.
	private void initNextButton() {
		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FlurryAgentUtils.logEvent(TripCreationActivity.this, "NextButton", ImmutableMap.builder() //$NON-NLS-1$
						.put("Action", "Pressed") //$NON-NLS-1$ //$NON-NLS-2$
						.put("CurrentScreen", flurryEvent) //$NON-NLS-1$
						.build());
				if (pageIndicator.hasNext()) {
					try {
						// The start page needs a start point on the trip before moving on.
						if ((flipper.getDisplayedChild() == TRIP_START_POINT) && (trip.getStartPoint() == null)) {
							showDialog(getString(R.string.startPointRequiredMessage),
									getString(R.string.startPointRequiredTitle), new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();							
										}
									});
							return;
						}
						// On the start page, Next does nothing while the enc warning is visible;
						// every other page skips this check.
						if ((!(flipper.getDisplayedChild() == TRIP_START_POINT) || (encWarningContainer
								.getVisibility() != View.VISIBLE))) {
							if ((flipper.getDisplayedChild() == TRIP_END_POINT) && (trip.getEndpoint() == null)) {
								showDialog(getString(R.string.endPointRequiredMessage),
										getString(R.string.endPointRequiredTitle), new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
							} else {
								// Leaving details validates it and shows the map for the map pages
								// that follow, disabling panPanPresenter.
								if (flipper.getDisplayedChild() == TRIP_DETAILS) {
									populateTrip(trip);
									safeTrxMapLayout.getMapView().setVisibility(View.VISIBLE);
									if (panPanPresenter != null) {
										panPanPresenter.disable();
									}
								}
								// On the MANAGE_ICES page, the user must have a valid emergency
								// contact before moving on.
								if ((flipper.getDisplayedChild() == TRIP_MANAGE_ICES)
										&& (!DelphinusApplication.getInstance(TripCreationActivity.this).getUser().hasValidEmergencyContact())) {
									showIceRequiredDialog();
								} else {
									if (!forward) {
										forward = true;
										flipper.setInAnimation(inForwardAnimation);
										flipper.setOutAnimation(outForwardAnimation);
									}
									// Without the checklist, the end page jumps straight to
									// confirmation. With it, the checklist page opens, the pager
									// panel and prompt slide down, and checklists are loaded for
									// the trip's vessel.
									if ((flipper.getDisplayedChild() == TRIP_END_POINT) && (!userHasChecklistFeature)) {
										flipper.setDisplayedChild(TRIP_CONFIRMATION);
										pageIndicator.next();
									} else if ((flipper.getDisplayedChild() == TRIP_END_POINT) && (userHasChecklistFeature)) {
										pageIndicator.next();
										animatePagerPanel(false);
										flipper.showNext();
										FlurryAgentUtils.logEvent(TripCreationActivity.this, "SailPlanSetup:CheckListScreen", //$NON-NLS-1$
												ImmutableMap.builder().put("Action", "Viewed").put("Depth", "6").build()); //$NON-NLS-1$ //$NON-NLS-2$
										checklistPresenter.loadChecklists(trip.getVesselReferenceId(), trip.getVesselName());
									} else {
										flipper.showNext();
										pageIndicator.next();
									}
									switch (flipper.getDisplayedChild()) {
										case TRIP_MANAGE_ICES:
											FlurryAgentUtils.logEvent(TripCreationActivity.this, "SailPlanSetup:EmergencyContactScreen", //$NON-NLS-1$
													ImmutableMap.builder().put("Action", "Viewed").put("Depth", "1").build()); //$NON-NLS-1$ //$NON-NLS-2$
											break;
										case TRIP_START_POINT:
											FlurryAgentUtils.logEvent(TripCreationActivity.this, "SailPlanSetup:StartPointScreen", //$NON-NLS-1$
													ImmutableMap.builder().put("Action", "Viewed").put("Depth", "2").build()); //$NON-NLS-1$ //$NON-NLS-2$
											// Entering the start page hands marker setup, saving
											// and map refresh to initialiseStartPoint, which may
											// wait for a location reading.
											initialiseStartPoint();
											break;
										case TRIP_WAYPOINT:
											FlurryAgentUtils.logEvent(TripCreationActivity.this, "SailPlanSetup:WaypointScreen", //$NON-NLS-1$
													ImmutableMap.builder().put("Action", "Viewed").put("Depth", "3").build()); //$NON-NLS-1$ //$NON-NLS-2$
											longPressPrompt.setText(longPressWayMessage);
											break;
										case TRIP_END_POINT:
											FlurryAgentUtils.logEvent(TripCreationActivity.this, "SailPlanSetup:EndPointScreen", //$NON-NLS-1$
													ImmutableMap.builder().put("Action", "Viewed").put("Depth", "4").build()); //$NON-NLS-1$ //$NON-NLS-2$
											longPressPrompt.setText(longPressEndMessage);
											break;
										case TRIP_CONFIRMATION:
											FlurryAgentUtils.logEvent(TripCreationActivity.this, "SailPlanSetup:StartTripScreen", //$NON-NLS-1$
													ImmutableMap.builder().put("Action", "Viewed").put("Depth", "5").build()); //$NON-NLS-1$ //$NON-NLS-2$
											break;
									}
									// The start page is excluded because initialiseStartPoint
									// already saves and updates the map. Confirmation fills the
									// summary instead of touching the map.
									if (flipper.getDisplayedChild() != TRIP_START_POINT) {
										if (flipper.getDisplayedChild() != TRIP_CONFIRMATION) {
											prefs.setTrip(trip);
											updateMap();
										} else {
											prepareToStartTrip();
										}
									}

								}
							}
						}
					} catch (InvalidTripDetailsException e) {
						displayError(e.getMessage(), e.getTitle());
					}
				}
			}
		});
	}

	@Override
	public boolean ignoreNullUser() {
		return false;
	}

	@Override
	public boolean disableDropPinOnLocation() {
		return true;
	}

	// Shown when Next is pressed on the MANAGE_ICES page without a valid emergency contact; OK
	// only closes it.
	private void showIceRequiredDialog() {
		new AlertDialog.Builder(this).setMessage(R.string.emergencyContactInstructionMessage)
				.setTitle(R.string.emergencyContactRequiredTitle).setPositiveButton(R.string.OK,
						new Dialog.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create().show();				
	}

	private void showRemainingTripsToast() {
		if (DelphinusApplication.getInstance(this).getUser()
				.getFeature("safetrx.FEATURE_SAILING") == null) {
		}
	}

	// Non-cancelable notice; its only button closes it.
	@Override
	public void showPhoneNumberRequiredWarning(){
			new AlertDialog.Builder(this).setMessage(R.string.phoneVerificationErrorMessage).setTitle(
					R.string.phoneVerificationErrorTitle).setNeutralButton(R.string.OK,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).setCancelable(false).create().show();
	}

	@Override
	public boolean doCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
		return false;
	}

	@Override
	public boolean isHelpScreenSupported() {
		return true;
	}

	// Hides the map, enables panPanPresenter and copies the trip into the confirmation labels,
	// then swaps the Next container for the set-sail container; back from confirmation swaps them
	// again.
	@Override
	public void prepareToStartTrip() {
		MapHelper mapHelper = new MapHelper(this);
		safeTrxMapLayout.getMapView().setVisibility(View.INVISIBLE);
		if (panPanPresenter != null) {
			panPanPresenter.enable();
		}
		// Each entry is the address text, a newline, then latitude and longitude converted by
		// decimalToDDM. A missing start or end adds an empty string, while the waypoint entry
		// appears only when a waypoint exists.
		List<String> positions = new ArrayList<String>();
		TripPoint startPoint = trip.getStartPoint();
		if (startPoint != null) {
			positions.add(startPointAddressTV.getText() + "\n" +
					mapHelper.decimalToDDM(Double.parseDouble(startPoint.getLatitude()), true)+ ", " +
					mapHelper.decimalToDDM(Double.parseDouble(startPoint.getLongitude()), false));
		} else {
			positions.add("");
		}
		TripPoint waypoint = trip.getWaypoint();
		if (waypoint != null) {
			positions.add(waypointAddressTV.getText() + "\n" +
					mapHelper.decimalToDDM(Double.parseDouble(waypoint.getLatitude()), true)+ ", " +
					mapHelper.decimalToDDM(Double.parseDouble(waypoint.getLongitude()), false));
		}
		TripPoint endpoint = trip.getEndpoint();
		if (endpoint != null) {
			positions.add(endPointAddressTV.getText() + "\n" +
					mapHelper.decimalToDDM(Double.parseDouble(endpoint.getLatitude()), true) + ", " +
					mapHelper.decimalToDDM(Double.parseDouble(endpoint.getLongitude()), false));
		} else {
			positions.add("");
		}
		vesselNameLabel.setText(trip.getVesselName());
		vesselNameTV.setText(trip.getVesselName());
		// The trip type is shown as the localised description for the selected vessel's type and
		// the trip's type id.
		tripTypeLabel.setText(DelphinusApplication.getInstance(this).getLocalisedActivityDescriptionFor(
				((Vessel) vesselNameSP.getSelectedItem()).getType(), trip.getType()));
		ETA eta = trip.getEta();
		dateLabel.setText(dateTimeFormatter().format(trip.getEtaDate()));
		adultCountLabel.setText(trip.getAdultSouls());
		childCountLabel.setText(trip.getChildSouls());
		etaLabel.setText(eta.getTime());
		nextContainer.setVisibility(View.GONE);
		setSailContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void processLayoutConditions(boolean layoutReady, boolean layoutChanged) {
		showAppAssistantIfNecessary(layoutReady, layoutChanged);
	}
	
	// The details help is built when still needed, animating in when the layout changed.
	// Otherwise, on the details page, the mode warning is shown, with the trips toast only when
	// layoutReady. The remaining help screens are registered ahead of time whenever each is still
	// needed.
	private void showAppAssistantIfNecessary(boolean layoutReady, boolean layoutChanged) {
		
		if (assistant.needsToShowHelpFor(TripCreationActivity.this, HELP_SCREEN_TRIP_CREATION_DETAILS)) {
			initAssistantForScreen(HELP_SCREEN_TRIP_CREATION_DETAILS, layoutChanged);
		} else if (flipper.getDisplayedChild() == 0) {
			if (layoutReady) {
				showRemainingTripsToast();
			}
			modeWarningContainer.setVisibility(View.VISIBLE);
		}

		if (assistant.needsToShowHelpFor(TripCreationActivity.this, HELP_SCREEN_TRIP_CREATION_MANAGE_ICES)) {
			initAssistantForScreen(HELP_SCREEN_TRIP_CREATION_MANAGE_ICES, false);
		}
		if (assistant.needsToShowHelpFor(TripCreationActivity.this, HELP_SCREEN_TRIP_CREATION_EDIT_ICES)) {
			initAssistantForScreen(HELP_SCREEN_TRIP_CREATION_EDIT_ICES, false);
		}
		if (assistant.needsToShowHelpFor(TripCreationActivity.this, HELP_SCREEN_TRIP_CREATION_START_POINT)) {
			initAssistantForScreen(HELP_SCREEN_TRIP_CREATION_START_POINT, false);
		}
		if (assistant.needsToShowHelpFor(TripCreationActivity.this, HELP_SCREEN_TRIP_CREATION_WAYPOINT)) {
			initAssistantForScreen(HELP_SCREEN_TRIP_CREATION_WAYPOINT, false);
		}
		if (assistant.needsToShowHelpFor(TripCreationActivity.this, HELP_SCREEN_TRIP_CREATION_END_POINT)) {
			initAssistantForScreen(HELP_SCREEN_TRIP_CREATION_END_POINT, false);
		}
		if (assistant.needsToShowHelpFor(TripCreationActivity.this, HELP_SCREEN_TRIP_CREATION_CONFIRMATION)) {
			initAssistantForScreen(HELP_SCREEN_TRIP_CREATION_CONFIRMATION, false);
		}
	}

	// The case numbers are the TRIP_* page indexes. The checklist help appears only when
	// checklists exist, and confirmation passes layoutReady true.
	@Override
	public void displayHelp() {
		switch (flipper.getDisplayedChild()) {
			case 0:
				fromActionBarTap = true;
				showHelpScreen(HELP_SCREEN_TRIP_CREATION_DETAILS);
				break;
			case 1:
				showHelpScreen(HELP_SCREEN_TRIP_CREATION_MANAGE_ICES);
				break;
			case 2:
				showHelpScreen(HELP_SCREEN_TRIP_CREATION_START_POINT);
				break;
			case 3:
				showHelpScreen(HELP_SCREEN_TRIP_CREATION_WAYPOINT);
				break;
			case 4:
				showHelpScreen(HELP_SCREEN_TRIP_CREATION_END_POINT);
				break;
			case 5:
				if (checklistPresenter.hasChecklists()) {
					initChecklistHelp(checklistPresenter.getFirstToggle(), checklistPresenter.getSkipView());
					showHelpScreen(HELP_SCREEN_TRIP_CREATION_CHECKLIST);
				}
				break;
			case 6:
				showHelpScreen(HELP_SCREEN_TRIP_CREATION_CONFIRMATION, true);
				break;
		}
	}
	private void showHelpScreen(String helpScreenName) {
		showHelpScreen(helpScreenName, false);
	}

	// The assistant is fetched again, and the screen is rebuilt and shown only when it is not
	// already on display.
	private void showHelpScreen(String helpScreenName, boolean layoutReady) {
		assistant = DelphinusApplication.getInstance(this).getAssistant();
		if (!assistant.isScreenShowing(helpScreenName)) {
			initAssistantForScreen(helpScreenName, false);
			assistant.show(helpScreenName, layoutReady);
		}
	}

}
