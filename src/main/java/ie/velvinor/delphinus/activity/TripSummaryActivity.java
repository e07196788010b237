/*
 * Shows the summary of a finished trip: a map plus four label/value data fields, share, done,
 * donate and playback buttons, and an incident photo overlay. doCreate reads the trip details from
 * the launch intent or from saved state and hands them, with the views it looks up, to a presenter
 * chosen by tracking mode. The map arrives later through onMapReady, which is when the presenter
 * renders the summary. The presenter calls back through the ITripSummaryView and Assistable
 * methods to show dialogs and help screens. Button handlers log an analytics event, tagged with
 * the screen label picked from the tracking mode, before acting.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.ui.assistant.AppAssistant;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.view.ActionBarItemOnTapListener;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.safetrx.domain.ReviewStatus;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import java.util.Locale;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

import safetrx.R;

/**
 * The final screen following a completed trip. It holds a Google map showing a summary of the trip and 
 * details relating to the trip's duration and vessel speed.
 */
public class TripSummaryActivity extends DelphinusRoboSherlockMapActivity implements ActionBarItemOnTapListener,
		ITripSummaryView, Assistable, OnMapReadyCallback {

	/**
	 * Forwards to the private launchMarket of the given activity; the rating dialog's Yes listener
	 * uses it to open the store listing.
	 */
	public static void launchMarketFor(TripSummaryActivity tripSummaryActivity) {
		tripSummaryActivity.launchMarket();
	}

	/**
	 * Trip details are filled in doCreate from the intent or the restored bundle, and written back
	 * under the same keys in onSaveInstanceState.
	 */
	public String tripId;
	public GoogleMap googleMap;
	public TripDAO tripDao3;

	public String vehicleName;
	/**
	 * Start and end points are kept as string arrays exactly as received and passed to the
	 * presenter unparsed.
	 */
	public String[] startPointCoords;
	public String[] endPointCoords;
	public String tripStartDateTime;
	public String tripEndDateTime;
	public String trackingMode;
	public String tripToken;
	public String fastestOneMinIdxs;
	public String fastestFiveMinIdxs;

	public AppAssistant appAssistant;
	public TypefacedTextView name;
	public TypefacedTextView dataFieldLabel1;
	public TypefacedTextView dataFieldLabel2;
	public TypefacedTextView dataFieldLabel3;
	public TypefacedTextView dataFieldLabel4;
	public TypefacedTextView dataFieldValue1;
	public TypefacedTextView dataFieldValue2;
	public TypefacedTextView dataFieldValue3;
	public TypefacedTextView dataFieldValue4;
	public ImageButton shareButton;
	public ImageButton homeButton;
	public View buttonContainer;
	public ImageButton donateButton;
	public ImageButton playButton;
	public View playControlsPanel;
	public TypefacedTextView playSpeedIndicator;
	public ImageView playSpeedIndicatorCircle;
	public View summaryLayout;
	public View tripSummaryContainer;
	public View helpBackground;

	public RadioGroup mapTypeGroup;
	public RadioButton shipTypeBtn;
	public RadioButton driveTypeBtn;

	public AbstractTripSummaryPresenter tripSummaryPresenter;

	public String nmUnitLabel;
	public String ktsUnitLabel;

	/**
	 * Read from a boolean resource; it makes donate open a web page instead of DonateActivity.
	 */
	public boolean basicDonateView;
	/**
	 * Format template filled in onClickShare with the server URL, trip id and token, in that
	 * order.
	 */
	public String shareUrlTemplate;
	public String safetrxServerUrl;

	public String ratingDialogTitle;
	public String ratingDialogMessage;
	public String googlePlayStoreAppLink;

	public LinearLayout donateOptionAvailableContainer;

	/**
	 * Names under which help screens are registered with the app assistant; showHelp switches
	 * between the trip and analytics names, and releaseResources removes all three.
	 */
	public static final String HELP_PERF_TRIP_SCREEN_NAME = "HELP_PERF_TRIP_SCREEN_NAME";
	public static final String HELP_ALERT_TRIP_SCREEN_NAME = "HELP_ALERT_TRIP_SCREEN_NAME";
	public static final String HELP_PERF_ANALYTICS_SCREEN_NAME = "HELP_PERF_ANALYTICS_SCREEN_NAME";
	/**
	 * The help screen picked by the most recent showHelp call.
	 */
	public String helpScreenInEffect;
	
	/**
	 * Set from an intent extra; when true, back simply finishes instead of asking the presenter.
	 */
	public boolean startedFromTripHistory;
	
	public LinearLayout incidentPhotoContainer;
	public WebView incidentPhotoWebView;
	public TextView incidentPhotoDateTime;
	public TextView incidentPhotoLocation;

	@Override
	public void doCreate(Bundle bundle) {
	
		// make sure locale in Android config is same as 
		// one set in prefs
		
		String localeToUse = AppPreferences.getInstance(this).getCustomLanguageCode();

        // The preferred language code is applied both to this activity's resources and to the
        // application's resources, so strings loaded afterwards in either context use it. Locale's
        // constructor rejects a null code.
        Resources resources = this.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale newLocale = new Locale(localeToUse);

        configuration.setLocale(newLocale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        Resources appResources = this.getApplicationContext().getResources();
        Configuration appConfiguration = appResources.getConfiguration();

        appConfiguration.setLocale(newLocale);
        appResources.updateConfiguration(appConfiguration, appResources.getDisplayMetrics());		
        
		// The view lookups need the content view to already hold trip_summary_layout, since
		// findViewById returns null for ids it cannot find.
		tripDao3 = TripDAO.getInstance(this.getApplicationContext());
		initializeView();
		// Resource strings must be loaded before the rating title and message are formatted below,
		// because those formats overwrite the loaded templates.
		initializeResources();

		tripDao3 = TripDAO.getInstance(this);

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.tripMapView);

		mapFragment.getMapAsync(this);

		ratingDialogTitle = String.format(ratingDialogTitle, appName);
		ratingDialogMessage = String.format(ratingDialogMessage, appName);
		ReviewStatus status = AppPreferences.getInstance(this).getReviewStatus();
		AppPreferences.getInstance(this).setReviewStatus(status);
		// The map type group starts fully transparent but stays in the layout; it is also handed
		// to the presenter as its map type container.
		mapTypeGroup.setAlpha(0);
		startedFromTripHistory = getIntent().getBooleanExtra("safetrx.FROM_TRIP_HISTORY", false);

		// A null bundle means a fresh launch, so values come from the intent; otherwise they come
		// from the state saved in onSaveInstanceState.
		if (bundle == null) {
			tripId = getIntent().getStringExtra("TRIP_ID_EXTRA");
			vehicleName = getIntent().getStringExtra("ie.velvinor.delphinus.NAME_EXTRA");
			startPointCoords = getIntent().getStringArrayExtra("safetrx.START_POINT_EXTRA");
			endPointCoords = getIntent().getStringArrayExtra("safetrx.END_POINT_EXTRA");
			tripStartDateTime = getIntent().getStringExtra("safetrx.TRIP_START_TIME_EXTRA");
			tripEndDateTime = getIntent().getStringExtra("safetrx.TRIP_END_TIME_EXTRA");
			tripToken = getIntent().getStringExtra("safetrx.TRIP_TOKEN_EXTRA");
			trackingMode = getIntent().getStringExtra("safetrx.TRACKING_MODE_EXTRA");
			fastestOneMinIdxs = getIntent().getStringExtra("safetrx.TRIP_FASTEST_ONE_MIN_EXTRA");
			fastestFiveMinIdxs = getIntent().getStringExtra("safetrx.TRIP_FASTEST_FIVE_MIN_EXTRA");
		} else {
			tripId = bundle.getString("TRIP_ID_EXTRA");
			vehicleName = bundle.getString("ie.velvinor.delphinus.NAME_EXTRA");
			startPointCoords = bundle.getStringArray("safetrx.START_POINT_EXTRA");
			tripStartDateTime = bundle.getString("safetrx.TRIP_START_TIME_EXTRA");
			tripEndDateTime = bundle.getString("safetrx.TRIP_END_TIME_EXTRA");
			tripToken = bundle.getString("safetrx.TRIP_TOKEN_EXTRA");
			endPointCoords = bundle.getStringArray("safetrx.END_POINT_EXTRA");
			trackingMode = bundle.getString("safetrx.TRACKING_MODE_EXTRA");
			fastestOneMinIdxs = bundle.getString("safetrx.TRIP_FASTEST_ONE_MIN_EXTRA");
			fastestFiveMinIdxs = bundle.getString("safetrx.TRIP_FASTEST_FIVE_MIN_EXTRA");
		}

		// The tracking mode picks the screen label attached to every analytics event logged from
		// this screen.
		if ("safetrx.SAFETRX_MODE".equals(trackingMode)) {
			flurryEvent = "SailPlanCompleteTripSummaryScreen";
		} else {
			flurryEvent = "TrackOnlyCompleteTripSummaryScreen";
		} 

		// The presenter also serves as the map type presenter. The casts below assume newInstance
		// returns a PerformanceTripSummaryPresenter for the given mode; any other subclass would
		// throw ClassCastException.
		tripSummaryPresenter = AbstractTripSummaryPresenter.newInstance(this,this, trackingMode);
		this.mapTypePresenter = tripSummaryPresenter;

		boolean donateAvailable = false;
		helpScreenInEffect = HELP_PERF_TRIP_SCREEN_NAME;
		// show the donate option only when SMS donate is available for the user
		if (DelphinusApplication.getInstance(this).getUser().getFeatures().getSmsDonate() != null) {
			donateOptionAvailableContainer.setVisibility(View.VISIBLE);
			donateAvailable = true;
		} else {
			donateOptionAvailableContainer.setVisibility(View.GONE);
		}

		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setDonateContainer(donateOptionAvailableContainer);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setDonateAvailable(donateAvailable);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setFastestOneMinSegmentIdxs(fastestOneMinIdxs);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setFastestFiveMinSegmentIdxs(fastestFiveMinIdxs);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setDoneButton(homeButton);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setDoneButtonContainer(buttonContainer);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setDonateBtn(donateButton);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setShareButton(shareButton);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setTripAnalyticsButton(playButton);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setSummaryContainer(summaryLayout);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setTripSummaryContainer(tripSummaryContainer);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setPlayControlsPanel(playControlsPanel);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setPlaySpeedIndicator(playSpeedIndicator);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setPlaySpeedIndicatorCircle(playSpeedIndicatorCircle);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setMapTypeBtnContainer(mapTypeGroup);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setIncidentPhotoContainer(incidentPhotoContainer);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setIncidentPhotoWebView(incidentPhotoWebView);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setIncidentPhotoDateTime(incidentPhotoDateTime);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setIncidentPhotoLocation(incidentPhotoLocation);
		
		// find screen width and height
 		Display display = this.getWindowManager().getDefaultDisplay();
		// display.getSize writes the display size in pixels into windowSize, which the presenter
		// receives as screen width and height.
		Point windowSize = new Point();
		display.getSize(windowSize);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setScreenWidth(windowSize.x);
		((PerformanceTripSummaryPresenter)tripSummaryPresenter).setScreenHeight(windowSize.y);

		
		// shift the map type radio group up by 75dp
		mapTypeGroup.setY(mapTypeGroup.getY() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics()));
		
		tripSummaryPresenter.setMapTypeButtons(shipTypeBtn, driveTypeBtn);
		tripSummaryPresenter.setTripId(tripId);
		tripSummaryPresenter.setVehicleName(vehicleName);
		tripSummaryPresenter.setTripStartDateTime(tripStartDateTime);
		tripSummaryPresenter.setTripEndDateTime(tripEndDateTime);
		tripSummaryPresenter.setTripDao(tripDao3);
		tripSummaryPresenter.setDataField1(dataFieldLabel1, dataFieldValue1);
		tripSummaryPresenter.setDataField2(dataFieldLabel2, dataFieldValue2);
		tripSummaryPresenter.setNameView(name);
		tripSummaryPresenter.setDataField3(dataFieldLabel3, dataFieldValue3);
		tripSummaryPresenter.setDataField4(dataFieldLabel4, dataFieldValue4);
		tripSummaryPresenter.setNMUnitsLabel(nmUnitLabel);
		tripSummaryPresenter.setKtsUnitLabel(ktsUnitLabel);
		tripSummaryPresenter.setStartPointCoords(startPointCoords);
		tripSummaryPresenter.setEndPointCoords(endPointCoords);

		// The assistant is assigned last, so releaseResources null-checks it.
		this.appAssistant = DelphinusApplication.getInstance(this).getAssistant();

	}

	@Override
	public boolean doOnBackPressed() {
		// Back presses are handled in order: an open incident photo is closed first, then a screen
		// opened from trip history finishes, and only otherwise does the presenter decide. The
		// first two cases report the press as handled.
		boolean retVal = true;
		if (incidentPhotoContainer.getVisibility() == View.VISIBLE) {
			incidentPhotoContainer.setVisibility(View.GONE);
			// Clearing history stops the next photo opened in the reused WebView from going back
			// to this one.
			incidentPhotoWebView.clearHistory();
		} else if (startedFromTripHistory) {
			finish();
		} else {
			retVal =  tripSummaryPresenter.handleOnBackPressed();
		}
		return retVal;
	}

	@Override
	public void doSetContentView() {
		setContentView(R.layout.trip_summary_layout);
	}

	public void dismissEncWarning(View obj) {
		return;
	}

	/**
	 * Loads unit labels, the donate mode, share URL parts, the rating dialog texts and the store
	 * link once, before doCreate uses them.
	 */
	private void initializeResources() {
		nmUnitLabel = getResources().getString(R.string.nmUnitLabel);
		ktsUnitLabel = getResources().getString(R.string.ktsUnitLabel);
		basicDonateView = getResources().getBoolean(R.bool.basicDonateView);
		shareUrlTemplate = getResources().getString(R.string.shareTripUrl);
		safetrxServerUrl = getResources().getString(R.string.safetrxServerUrl);
		ratingDialogTitle = getResources().getString(R.string.ratingDialogTitle);
		ratingDialogMessage = getResources().getString(R.string.ratingDialogMessage);
		googlePlayStoreAppLink = getResources().getString(R.string.googlePlayStoreAppLink);
	}

	/**
	 * Caches every view the presenter or handlers use; ids satTypeBtn and rightMostTypeBtn become
	 * shipTypeBtn and driveTypeBtn.
	 */
	private void initializeView() {
		name = (TypefacedTextView) findViewById(R.id.name);
		dataFieldLabel1 = (TypefacedTextView) findViewById(R.id.dataFieldLabel1);
		dataFieldValue1 = (TypefacedTextView) findViewById(R.id.dataFieldValue1);
		dataFieldLabel2 = (TypefacedTextView) findViewById(R.id.dataFieldLabel2);
		dataFieldValue2 = (TypefacedTextView) findViewById(R.id.dataFieldValue2);
		dataFieldLabel3 = (TypefacedTextView) findViewById(R.id.dataFieldLabel3);
		dataFieldValue3 = (TypefacedTextView) findViewById(R.id.dataFieldValue3);
		dataFieldLabel4 = (TypefacedTextView) findViewById(R.id.dataFieldLabel4);
		dataFieldValue4 = (TypefacedTextView) findViewById(R.id.dataFieldValue4);
		shareButton = (ImageButton) findViewById(R.id.shareButton);
		homeButton = (ImageButton) findViewById(R.id.homeButton);
		playButton = (ImageButton) findViewById(R.id.playButton);
		tripSummaryContainer = findViewById(R.id.tripSummaryContainer);
		summaryLayout = findViewById(R.id.summaryLayout);
		playControlsPanel = findViewById(R.id.playControlsPanel);
		helpBackground = findViewById(R.id.helpBackground);
		playSpeedIndicatorCircle = (ImageView) findViewById(R.id.playSpeedIndicatorCircle);
		playSpeedIndicator = (TypefacedTextView) findViewById(R.id.playSpeedIndicator);
		donateOptionAvailableContainer = (LinearLayout) findViewById(R.id.donateButtonContainer);
		donateButton = (ImageButton) findViewById(R.id.donateButton);
		buttonContainer = findViewById(R.id.buttonContainer);
		shipTypeBtn = (RadioButton) findViewById(R.id.satTypeBtn);
		driveTypeBtn = (RadioButton) findViewById(R.id.rightMostTypeBtn);
		mapTypeGroup = (RadioGroup) findViewById(R.id.mapTypeBtnContainer);
		incidentPhotoContainer = (LinearLayout) findViewById(R.id.incidentPhotoContainer);
		incidentPhotoWebView = (WebView)findViewById(R.id.incidentPhotoWebView);
		incidentPhotoDateTime  = (TextView) findViewById(R.id.incidentPhotoDateTimeTextView);
		incidentPhotoLocation = (TextView) findViewById(R.id.incidentPhotoLocationTextView);
	}

	private void launchMarket() {
		// If no installed app can handle the store link, startActivity throws
		// ActivityNotFoundException, and a toast is shown instead of crashing.
		Uri uri = Uri.parse(googlePlayStoreAppLink);
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
		}
	}

    private void preparePerfHelpLayout(boolean isHelp) {
		// In plan mode the help section uses the alert-track string and image; otherwise it uses
		// the performance summary ones. Either way the screen is registered under the trip help
		// name.
		boolean planLegsMode = "safetrx.SAFETRX_MODE".equals(trackingMode);
			appAssistant.newScreen(HELP_PERF_TRIP_SCREEN_NAME, this, helpBackground, (RelativeLayout) tripSummaryContainer, isHelp)
					.addSectionWithStringAndImage(null, planLegsMode ? R.string.alert_track : R.string.per_summary, planLegsMode ? R.drawable.alert_track : R.drawable.per_summary);
	}

    /**
     * Shows the help screen matching the currently visible panel,
     * unless it is already showing.
     */
    private void showHelp(boolean isHelp) {
		// The visible panel decides the help screen: with the playback controls showing it is the
		// analytics help, otherwise the trip help.
		if (playControlsPanel.getVisibility() == View.VISIBLE) {
			helpScreenInEffect = HELP_PERF_ANALYTICS_SCREEN_NAME;
		} else {
			helpScreenInEffect = HELP_PERF_TRIP_SCREEN_NAME;
		}

		if (!appAssistant.isScreenShowing(helpScreenInEffect)) {
			// Only the trip help is built here before being shown; the analytics help is shown by
			// name alone.
			if (!HELP_PERF_ANALYTICS_SCREEN_NAME.equals(helpScreenInEffect)) {
                preparePerfHelpLayout(isHelp);
			}
			appAssistant.show(helpScreenInEffect);
		}
	}

	/**
	 * Logs the playback button press and launches the trip analytics.
	 */
	public void launchTripAnalytics(View v) {
		// Logged before the presenter call, so the event is recorded even if the analytics launch
		// fails.
		FlurryAgentUtils.logEvent(this, "PlaybackButton",
				ImmutableMap.<String, String> builder().put("Action", "Pressed")
						.put("CurrentScreen", flurryEvent).build());
		tripSummaryPresenter.launchTripAnalytics();
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

	/**
	 * Logs the done button press and hands it over to the presenter.
	 */
	public void onClickOk(View v) {
		// The view argument is unused, so handleError can call this with null.
		FlurryAgentUtils.logEvent(this, "DoneButton",
				ImmutableMap.<String, String> builder().put("Action", "Pressed")
						.put("CurrentScreen", flurryEvent).build());
		tripSummaryPresenter.onOkClicked();
	}

	/**
	 * Shares the trip url via the preferred app.
	 */
	public void onClickShare(View v) {
		// Sharing needs both the trip id and the token; if either is null nothing is shared and no
		// event is logged.
		if (tripId != null && tripToken != null) {
			// The trip URL is built first and then placed into the share message template, e.g.
			// server, id and token produce the URL that the message text embeds.
			String tripUrl = String.format(shareUrlTemplate, safetrxServerUrl, tripId, tripToken);
			String msgText = String.format(shareTripFromSummaryMessage, tripUrl);

            Intent sendShipsIntent = new Intent();
            sendShipsIntent.setAction(Intent.ACTION_SEND);
            sendShipsIntent.setType("text/plain");
            sendShipsIntent.putExtra(Intent.EXTRA_TEXT, msgText);
            // A chooser with no title lets the user pick any app that accepts plain text.
            startActivity(Intent.createChooser(sendShipsIntent, null));

			FlurryAgentUtils.logEvent(this, "ShareCompletedTripButton",
					ImmutableMap.<String, String> builder().put("Action", "Pressed")
							.put("CurrentScreen", flurryEvent).build());
        }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is detached after the superclass teardown, so it stops referring to this
		// view once the activity is gone.
		tripSummaryPresenter.detach();
	}

	/**
	 * Logs the donate button press and opens the donate page or screen.
	 */
	public void donate(View v) {
        FlurryAgentUtils.logEvent(this, "DonateButton", ImmutableMap.<String, String> builder().put("Action", "Pressed")
                .put("CurrentScreen", flurryEvent).build());
		// The resource flag picks an external browser at the donate URL or the in-app
		// DonateActivity.
		if (basicDonateView) {
			Uri uri = Uri.parse(getString(R.string.donateUrl));
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(launchBrowser);
		} else {
			startActivity(new Intent(this, DonateActivity.class));
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;
		// The presenter needs the map before renderTripSummary draws on it, which is why rendering
		// waits for this callback rather than running in doCreate.
		tripSummaryPresenter.setGoogleMap(googleMap);
		tripSummaryPresenter.renderTripSummary();
		googleMap.getUiSettings().setZoomControlsEnabled(false);
		// With fine location permission held, the map's my-location layer is turned off; without
		// it, permission is requested.
		if (hasFineLocationPermission()) {
			googleMap.setMyLocationEnabled(false);
		} else {
			requestFineLocationPermission();
		}
		int mapType = AppPreferences.getInstance(this).getInt("safetrx.PREFS_SELECTED_MAP_TYPE");

		// no map type stored yet, fall back to the default
		if (mapType == 0) {
			mapType = 4;
		}
		googleMap.setMapType(mapType);

		if (mapType == 4) {
			((RadioButton) findViewById(R.id.satTypeBtn)).setChecked(true);
		} else {
			((RadioButton) findViewById(R.id.rightMostTypeBtn)).setChecked(true);
		}

		// The presenter is told the type the map actually reports after setMapType.
		tripSummaryPresenter.checkMapType(googleMap.getMapType());
	}

	@Override
	public boolean onActionBarItemTap() {
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("TRIP_ID_EXTRA", tripId);
		outState.putString("ie.velvinor.delphinus.NAME_EXTRA", vehicleName);
		outState.putStringArray("safetrx.START_POINT_EXTRA", startPointCoords);
		outState.putStringArray("safetrx.END_POINT_EXTRA", endPointCoords);
		outState.putString("safetrx.TRIP_START_TIME_EXTRA", tripStartDateTime);
		outState.putString("safetrx.TRIP_END_TIME_EXTRA", tripEndDateTime);
		outState.putString("safetrx.TRIP_TOKEN_EXTRA", tripToken);
		outState.putString("safetrx.TRACKING_MODE_EXTRA", trackingMode);
		outState.putString("safetrx.TRIP_FASTEST_ONE_MIN_EXTRA", fastestOneMinIdxs);
		outState.putString("safetrx.TRIP_FASTEST_FIVE_MIN_EXTRA", fastestFiveMinIdxs);
	}

	@Override
	public void doOnRestoreInstanceState(Bundle savedInstanceState) {
	}

	@Override
	public ProgressDialog getProgressDialog(int resId) {
		// Each call builds a new dialog with the given message and does not show it; the caller
		// decides when to show and dismiss it.
		ProgressDialog progDialog = new ProgressDialog(this);
		progDialog.setMessage(getString(resId));
		return progDialog;
	}

	@Override
	public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
		return false;
	}

	@Override
	public boolean doCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean ignoreNullUser() {
		return false;
	}


	@Override
	public boolean isHelpScreenSupported() {
		return true;
	}

    /**
     * Shows the analytics help when the assistant reports
     * that it still needs to be shown.
     */
	@Override
	public void showAnalyticsHelpIfRequired() {
		// showHelp picks the screen from panel visibility, so the analytics help appears only
		// while the playback controls are visible; otherwise the trip help is shown.
		if (appAssistant.needsToShowHelpFor(this, HELP_PERF_ANALYTICS_SCREEN_NAME)) {
			showHelp(false);
		}
	}

	@Override
	public void displayHelp() {
		showHelp(false);
	}

	@Override
	public void handleNothingToShare() {
	}

	@Override
	public void showNoPingsMessage() {
		// A one-button dialog that only dismisses itself and leaves the screen as it is.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.inAppMapNoPingDataMessage).setTitle(R.string.inAppMapNoPingDataTitle)
				.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}


	public  void showRatingDialog(final ReviewStatus reviewStatus) {
		// Not cancellable, so the user must answer. Yes opens the store, marks the status as
		// reviewed and saves it. No only dismisses, leaving the stored status unchanged.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(ratingDialogTitle).setMessage(ratingDialogMessage).setCancelable(false)
				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						launchMarketFor(TripSummaryActivity.this);
						reviewStatus.setHasReviewed(true);
						AppPreferences.getInstance(TripSummaryActivity.this).setReviewStatus(reviewStatus);
						dialog.dismiss();
					}
				}).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public void handleError() {
		// Not cancellable; OK both dismisses and runs the done-button path, which logs the press
		// and lets the presenter leave the screen.
		new AlertDialog.Builder(this).setMessage(R.string.loadDataInAppMapErrorMessage)
				.setTitle(R.string.loadDataInAppMapErrorTitle)
				.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						onClickOk(null);

					}
				}).setCancelable(false).create().show();
	}

	@Override
	public void releaseResources() {
		// Removes all three help screen registrations from the shared assistant; skipped if
		// doCreate never reached the assistant assignment.
		if (appAssistant != null) {
			appAssistant.removeScreen(HELP_PERF_ANALYTICS_SCREEN_NAME);
			appAssistant.removeScreen(HELP_PERF_TRIP_SCREEN_NAME);
			appAssistant.removeScreen(HELP_ALERT_TRIP_SCREEN_NAME);
		}

	}

	@Override
	public void goToTripCreationScreen() {
		// Follows the same presenter path as the done button, but without logging a button press.
		tripSummaryPresenter.onOkClicked();

	}

}
