/*
 * Runs the screen for a tracking-only trip. The user picks a vessel and passenger counts, starts
 * and stops tracking, and while a trip is tracking gets map, weather, share and emergency-call
 * actions. doCreate finds the views and hands them to a PerformanceModePresenter, which does the
 * trip work. The layout switches between the idle and tracking states in two places: in onResume,
 * from the stored trip's status, and in the callback passed to presenter.start. The location
 * client and the broadcast receivers connect or register on resume and are released on pause. An
 * optional flotilla event code is validated through the service client and shown as an info panel
 * whose icon is downloaded on a separate thread.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.net.ServiceClient;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.ui.assistant.AppAssistant;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.ui.assistant.IAfterLastHelpDialogDisplayedCommand;
import ie.velvinor.delphinus.ui.assistant.Screen;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.view.ActionBarItemOnTapListener;
import ie.velvinor.delphinus.view.PersistentChronometer;
import ie.velvinor.delphinus.view.SignalStrengthTypedTextView;
import ie.velvinor.delphinus.view.TypefacedButton;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.safetrx.activities.SafeTrxActivity;
import ie.velvinor.safetrx.domain.ReviewStatus;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.model.FlotillaValidationResponse;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class PerformanceModeActivity extends DelphinusRoboSherlockActivity implements Assistable,
        IPerformanceModeView, ActionBarItemOnTapListener, IPanPanModeView {
    public static final String TAG = PerformanceModeActivity.class.getSimpleName();
    public static final String HELP_SCREEN_NAME = "performanceMode";
    /**
     * Declared here but not read anywhere in this class.
     */
    public static final int IO_BUFFER_SIZE = 4 * 1024;

    public Spinner vesselNameSP;

    public PersistentChronometer chronometer;

    public LinearLayout chronometerContainer;

    public SignalStrengthTypedTextView signalStrengthTV;

    public TypefacedTextView speed;

    public View helpBackground;

    public RelativeLayout rootLayout;

    public ImageButton mapBtn;

    public ImageButton weatherBtn;

    public ImageButton shareTrackBtn;

    public Button startTrackOnlyModeBtn;

    public Button stopTrackOnlyModeBtn;

    public LinearLayout pobContainer;

    public TextView adultCountTV;

    public ImageButton adultMinusBT;

    public ImageButton adultPlusBT;

    public TextView childCountTV;

    public ImageButton childPlusBT;

    public ImageButton childMinusBT;

    public LinearLayout signalStrengthLayout;

    public TextView setTrackingIntervalLabel;

    public TypefacedButton callForHelpButton;

    public View modeWarningContainer;

    public TextView modeWarningMessage;

    /**
     * Default passenger counts, read as strings from resources in initializeResources and handed
     * to the presenter in doCreate, so they must be loaded before the presenter setters run.
     */
    public String initialAdultCount;
    public String initialChildCount;

    public LinearLayout flotillaContainer;
    public TextView enterFlotillaCodeTextView;
    public RelativeLayout flotillaEventInfoContainer;
    public LinearLayout flotillaLayoutTint;
    public TextView flotillaInfoSummaryView;
    public ImageView flotillaInfoImageView;
    public TextView flotillaInfoTitleView;
    public TextView flotillaInfoDateTimeView;

    /**
     * Flotilla state filled by the code-entry dialog and showFlotillaEventInfo: the code the user
     * typed, the whole validation response, its success flag and its data part.
     */
    public FlotillaValidationResponse.FlotillaValidationData flotillaData;

    public FlotillaValidationResponse flotillaInfo;
    public String flotillaEventCode;

    public Boolean flotillaSuccess;


    /**
     * Compared with the value read from Settings.Secure.LOCATION_MODE; start and onResume require
     * both this mode and an enabled GPS provider before tracking can begin.
     */
    public int LOCATION_MODE_HIGH_ACCURACY = 3;

    public LocationManager locationManager;
    public SafeTrxLocationClient safeTrxLocationClient;

    /**
     * Index into the vessel spinner. It starts at 0, becomes the matching index when a stored trip
     * is resumed, and is set to -1 when the vessel selection screen returns RESULT_CANCELED.
     */
    public int currentSelectedVesselIdx = 0;

    /**
     * Both receivers are created once in doCreate and registered on the local broadcast manager;
     * the battery one is registered in onResume, and both are unregistered in onPause.
     */
    public BatteryLevelBroadcastReceiver batteryLevelBroadcastReceiver;
    public PingSpeedBroadcastReceiver pingSpeedBroadcastReceiver;
    public LocalBroadcastManager broadcastManager;

    public PerformanceModePresenter presenter;
    public ServiceClient serviceClient;
    public TripDAO tripDAO;
    public AppPreferences appPreferences = AppPreferences.getInstance(this);

    public AppAssistant assistant2;

    /**
     * Set to true only in displayHelp and never reset here, so once help has been opened from the
     * action bar the help screen's closing listener no longer re-shows the mode warning for this
     * activity instance.
     */
    public boolean fromActionBarTap = false;


    /**
     * Builds the help screen over rootLayout with helpBackground as backdrop and adds three
     * sections; processHelpLayout must call this before assistant2.show so the screen exists when
     * it is shown.
     */
    private void initHelpScreen(boolean afterIntro) {
        Screen s = assistant2.newScreen(HELP_SCREEN_NAME, this, helpBackground, rootLayout, afterIntro);
        // After the last help dialog, the mode warning is shown again only if no performance trip
        // is stored and the help was not opened by an action bar tap; otherwise the help closes
        // without touching the warning.
        s.setAfterLastHelpDialogDisplayedListener(new IAfterLastHelpDialogDisplayedCommand() {
            @Override
            public void doCommand() {
                if (tripDAO.getPerformanceTrip() == null) {
                    if (!fromActionBarTap) {
                        modeWarningContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        s.addSectionWithStringAndImage(null, R.string.per_vessel, R.drawable.per_vessel)
                .addSectionString(null, R.string.track_only__slider)
                .addSectionWithStringAndImage(null, R.string.track_icon, R.drawable.end_trip_in_progress, 6);
    }


    @Override
    public boolean isHelpScreenSupported() {
        return true;
    }

    /**
     * The window token of the speed view is used only to identify this activity's window; any
     * attached view in the window would give the same token.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(speed.getWindowToken(), 0);

    }


    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return true;
    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    /**
     * Builds the help screen, then hides the soft keyboard so it does not cover the help dialogs,
     * then shows the screen by its name.
     */
    private void processHelpLayout(boolean afterIntro) {
        initHelpScreen(afterIntro);
        hideKeyboard();
        assistant2.show(HELP_SCREEN_NAME);

    }

    @Override
    public void releaseResources() {
        if (assistant2 != null)
            assistant2.removeScreen(HELP_SCREEN_NAME);

    }

    @Override
    public void displayHelp() {
        // Ignores the request while the help screen is already showing, so repeated taps do not
        // rebuild or stack it.
        if (!assistant2.isScreenShowing(HELP_SCREEN_NAME)) {
            this.fromActionBarTap = true;
            processHelpLayout(false);
        }
    }

    @Override
    public boolean doOnBackPressed() {
        // Handles back in priority order: an open weather overlay closes first, then an open
        // pan-pan overlay. Only with no active trip and the menu in use does it return to
        // SafeTrxActivity. Returning false leaves the back press unhandled here.
        if (weatherPresenter.isVisible()) {
            weatherPresenter.close();
            return true;
        } else if (panPanPresenter.isVisible()) {
            panPanPresenter.close();
            return true;
        } else if (presenter.getActiveTrip() == null && DelphinusApplication.getInstance(PerformanceModeActivity.this).useMenu()) {
            Intent i = new Intent(this, SafeTrxActivity.class);
            // REORDER_TO_FRONT brings an existing SafeTrxActivity forward instead of stacking a
            // new copy; finish then removes this screen.
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            finish();
            return true;
        }
        return false;
    }


    @Override
    public void setCurrentSelectedVesselIdx(int currentSelectedVesselIdx, Vessel otherVessel) {
        this.currentSelectedVesselIdx = currentSelectedVesselIdx;
    }

    /**
     * Finds the first vessel whose reference id equals the trip's vessel reference id and selects
     * that index. It relies on the spinner adapter holding vessels in the same order as the list.
     * If nothing matches, the selection and currentSelectedVesselIdx stay unchanged.
     */
    public void setSelectedVessel(PerformanceTrip trip, List<Vessel> vessels) {
        for (int i = 0; i < vessels.size(); i++) {
            if (vessels.get(i).getReferenceId().equals(trip.getVesselReferenceId())) {
                setCurrentSelectedVesselIdx(i, (Vessel) vesselNameSP.getAdapter().getItem(i));
                vesselNameSP.setSelection(i);
                break;
            }
        }
    }

    private void initializeResources() {
        this.initialAdultCount = getResources().getString(R.string.defaultAdultCount);
        this.initialChildCount = getResources().getString(R.string.defaultChildCount);
    }

    /**
     * Must run first in doCreate, after doSetContentView has inflated
     * activity_start_performance_mode, because every later setter passes these references on to
     * the presenter.
     */
    private void initializeView() {
        vesselNameSP = (Spinner) findViewById(R.id.vesselNameSP);
        chronometer = (PersistentChronometer) findViewById(R.id.chronometer);
        chronometerContainer = (LinearLayout) findViewById(R.id.chronometerContainer);
        signalStrengthTV = (SignalStrengthTypedTextView) findViewById(R.id.signalStrengthTV);
        speed = (TypefacedTextView) findViewById(R.id.speed);
        helpBackground = findViewById(R.id.helpBackground);
        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
        mapBtn = (ImageButton) findViewById(R.id.mapBtn);
        weatherBtn = (ImageButton) findViewById(R.id.weatherBtn);
        shareTrackBtn = (ImageButton) findViewById(R.id.shareTrackBtn);
        startTrackOnlyModeBtn = (Button) findViewById(R.id.startTrackOnlyModeBtn);
        stopTrackOnlyModeBtn = (Button) findViewById(R.id.stopTrackOnlyModeBtn);
        pobContainer = (LinearLayout) findViewById(R.id.pobContainer);
        adultCountTV = (TextView) findViewById(R.id.adultsTV);
        adultMinusBT = (ImageButton) findViewById(R.id.adultMinusBT);
        adultPlusBT = (ImageButton) findViewById(R.id.adultPlusBT);
        childCountTV = (TextView) findViewById(R.id.childrenTV);
        childPlusBT = (ImageButton) findViewById(R.id.childrenPlusBT);
        childMinusBT = (ImageButton) findViewById(R.id.childrenMinusBT);
        signalStrengthLayout = (LinearLayout) findViewById(R.id.signalStrengthLayout);
        setTrackingIntervalLabel = (TextView) findViewById(R.id.setTrackingIntervalLabel);
        callForHelpButton = (TypefacedButton) findViewById(R.id.callForHelpButton);
        modeWarningContainer = findViewById(R.id.modeWarningContainer);
        modeWarningMessage = (TextView) findViewById(R.id.modeWarningMessage);
        flotillaContainer = (LinearLayout) findViewById(R.id.flotillaContainer);
        enterFlotillaCodeTextView = (TextView) findViewById(R.id.enterFlotillaEventCodeTextView);
        flotillaEventInfoContainer = (RelativeLayout) findViewById(R.id.flotillaEventInfoContainer);
        flotillaInfoSummaryView = (TextView) findViewById(R.id.flotillaInfoSummaryView);
        flotillaInfoImageView = (ImageView) findViewById(R.id.flotillaInfoImageView);
        flotillaInfoTitleView = (TextView) findViewById(R.id.flotillaInfoTitleView);
        flotillaInfoDateTimeView = (TextView) findViewById(R.id.flotillaInfoDateTimeView);
        flotillaLayoutTint = (LinearLayout) findViewById(R.id.flotillaLayoutTint);
    }


    private void enableLocationSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(settingsIntent);
    }

    /**
     * Static entry point used by the enable-GPS dialog's OK button to open the system location
     * settings screen on the given activity.
     */
    public static void openLocationSettings(PerformanceModeActivity mainActivity) {
        mainActivity.enableLocationSettings();
    }

    /**
     * Reads the secure location mode. When the setting is missing it returns 0, which never equals
     * LOCATION_MODE_HIGH_ACCURACY (3), so callers then treat location as not ready and show the
     * enable-GPS dialog.
     */
    private int getLocationMode(Context context) {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }
        return locationMode;
    }

    /**
     * Offers a single OK button that opens location settings; the dialog stays cancelable, so
     * dismissing it just leaves tracking unstarted.
     */
    private void showEnableGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.enable_gps)
                .setMessage(R.string.enable_gps_dialog)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openLocationSettings(PerformanceModeActivity.this);
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        // Order matters here: the views and default counts are loaded before the presenter is
        // built and given them, and the DAO is fetched before presenter.setActiveTrip reads the
        // stored performance trip.
        this.initializeView();
        this.initializeResources();
        this.presenter = new PerformanceModePresenter(this, this);
        this.tripDAO = TripDAO.getInstance(this);
        this.serviceClient = ServiceClient.getInstance(this);
        this.broadcastManager = LocalBroadcastManager.getInstance(this);
        this.batteryLevelBroadcastReceiver = new BatteryLevelBroadcastReceiver(this);
        this.pingSpeedBroadcastReceiver = new PingSpeedBroadcastReceiver(this);

        this.panPanPresenter.setTripMode(PingStateDecorator.PERF_MODE);

        User user = DelphinusApplication.getInstance(this).getUser();
        // The call-for-help button is shown only when the user's features include a non-null
        // emergency call entry; any non-null value counts, whatever it contains.
        boolean callForHelpEnabled = user.getFeatures().getEmergencyCall() != null ? true : false;

        modeWarningMessage.setText(R.string.performanceModeWarningMessage);

        assistant2 = DelphinusApplication.getInstance(PerformanceModeActivity.this).getAssistant();

        presenter.setActiveTrip(tripDAO.getPerformanceTrip());

        // The warning starts visible on every create; onResume hides it again when a tracking or
        // suspended trip is found.
        modeWarningContainer.setVisibility(View.VISIBLE);

        presenter.setVesselNameSP(vesselNameSP);
        presenter.setAdultCountTV(adultCountTV);
        presenter.setAdultMinusBT(adultMinusBT);
        presenter.setAdultPlusBT(adultPlusBT);
        presenter.setInitialAdultCount(initialAdultCount);
        presenter.setChildCountTV(childCountTV);
        presenter.setChildMinusBT(childMinusBT);
        presenter.setChildPlusBT(childPlusBT);
        presenter.setInitialChildCount(initialChildCount);
        presenter.setSetTrackingIntervalLabel(setTrackingIntervalLabel);
        presenter.setChronometer(chronometer);
        presenter.setStartButton(startTrackOnlyModeBtn);
        presenter.setStopButton(stopTrackOnlyModeBtn);
        if (callForHelpEnabled) {
            callForHelpButton.setVisibility(View.VISIBLE);
        } else {
            callForHelpButton.setVisibility(View.GONE);
        }
        presenter.setShareTrackBtn(shareTrackBtn);
        presenter.setMapBtn(mapBtn);

        presenter.setSignalStrengthTV(signalStrengthTV);
        presenter.setSpeed(speed);

        // Passes null and the current index (0 on first create) so the presenter fills the vessel
        // spinner before the service client is handed over.
        presenter.initVesselNameSpinner(null, currentSelectedVesselIdx);
        presenter.setServiceClient(serviceClient);

        this.locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        this.safeTrxLocationClient = new SafeTrxLocationClient(this);

        // When weather is unavailable the button is hidden and the weather presenter is never
        // created through doOnCreate, so weather clicks are only wired in the available case.
        if (isWeatherAvailable()) {
            presenter.setWeatherBtn(weatherBtn);

            weatherPresenter.doOnCreate();
        } else {
            weatherBtn.setVisibility(View.GONE);
        }

        flotillaContainer.setVisibility(View.GONE);

        // Underlines the whole existing text of the flotilla code prompt, from index 0 to its full
        // length, so it looks like a link.
        SpannableString content = new SpannableString(enterFlotillaCodeTextView.getText());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        enterFlotillaCodeTextView.setText(content);

    }

    @Override
    public void onDestroy() {
        // Tears down in this order: the location client is detached and disconnected, then the
        // three presenters are detached, then click listeners are cleared so the anonymous
        // listeners holding this activity are dropped from the buttons.
        super.onDestroy();

        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }

        presenter.detach();
        panPanPresenter.detach();
        weatherPresenter.detach();

        if (weatherBtn != null) {
            weatherBtn.setOnClickListener(null);
        }

        if (mapBtn != null) {
            mapBtn.setOnClickListener(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the location client reconnects there, and the battery receiver
        // registered there is removed here together with the ping speed receiver.
        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }

        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(batteryLevelBroadcastReceiver);
            unregisterPingSpeedReceiver();
        }
    }

    @Override
    public void unregisterPingSpeedReceiver() {
        this.broadcastManager.unregisterReceiver(pingSpeedBroadcastReceiver);
    }

    /**
     * Listens for "trip_in_progress_report" broadcasts on the local broadcast manager; each one is
     * forwarded to the presenter by BatteryLevelBroadcastReceiver.
     */
    private void registerBatteryWarningReceiver() {
        broadcastManager.registerReceiver(
                batteryLevelBroadcastReceiver,
                new IntentFilter("trip_in_progress_report"));
    }

    @Override
    public void registerPingSpeedReceiver() {
        // Listens for "safetrx.PERF_PING_SPEED_ACTION" on the local broadcast manager; each intent
        // is passed to presenter.handlePingSpeedBroadcast.
        broadcastManager.registerReceiver(
                pingSpeedBroadcastReceiver,
                new IntentFilter("safetrx.PERF_PING_SPEED_ACTION"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the vessel selection screen
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                dismissModeWarning(null);
            } else if (resultCode == RESULT_CANCELED) {
                currentSelectedVesselIdx = -1;
            }
            presenter.setSelectedVessel(currentSelectedVesselIdx, null);
        }
    }

    @Override
    public void onResume() {
        // Reloads the stored trip on every resume and picks the screen state from it. Only with a
        // logged-in user does it set the presenter's trip, choose the tracking or idle layout and
        // connect the location client; the GPS check, the counters and the battery receiver run
        // even without a user.
        PerformanceTrip performanceTrip = this.tripDAO.getPerformanceTrip();
        boolean active = false;
        User user = DelphinusApplication.getInstance(this).getUser();
        if (user != null) {
            this.presenter.setActiveTrip(performanceTrip);

            // A trip counts as active when its status is exactly "tracking" or "suspended"; a
            // stored trip with any other status, or no trip, gets the idle layout.
            if (performanceTrip != null && ("tracking".equals(performanceTrip.getStatus())
                    || "suspended".equals(performanceTrip.getStatus()))) {
                this.flurryEvent = "TrackInProgressScreen";
                setSelectedVessel(performanceTrip, user.getVessels());
                DelphinusApplication.getInstance(this).getUser().getFeatures().getEmergencyCall();

                mapBtn.setBackgroundResource(R.drawable.btn_location);
                mapBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showMap();
                    }
                });

                if (isWeatherAvailable()) {
                    weatherBtn.setBackgroundResource(R.drawable.btn_weather);
                    weatherBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PerformanceModeActivity.this.showWeather(view);
                        }
                    });
                }

                shareTrackBtn.setBackgroundResource(R.drawable.share);
                shareTrackBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareTrack(view);
                    }
                });

                setTrackingIntervalLabel.setText(R.string.setTrackingIntervalActive);
                // Restarts tracking from the trip's stored chronometer base so the elapsed time
                // continues from when the trip began rather than from this resume.
                this.presenter.startTrackingService(performanceTrip.getChronoBase());
                this.startTrackOnlyModeBtn.setVisibility(View.GONE);
                this.stopTrackOnlyModeBtn.setVisibility(View.VISIBLE);
                pobContainer.setVisibility(View.GONE);
                flotillaContainer.setVisibility(View.GONE);

                chronometerContainer.setVisibility(View.VISIBLE);
                signalStrengthLayout.setVisibility(View.VISIBLE);

                active = true;
                modeWarningContainer.setVisibility(View.GONE);

                // Send a broadcast that the trip has started
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("safetrx.BROADCAST_TRIP_STARTED"));
            } else {
                setTrackingIntervalLabel.setText(R.string.setTrackingInterval);
                // In the idle state the mode warning is re-shown only when the flotilla info panel
                // is not open, so the two overlays never appear together.
                if (flotillaEventInfoContainer.getVisibility() != View.VISIBLE) {
                    modeWarningContainer.setVisibility(View.VISIBLE);
                }
                this.flurryEvent = "StartTrackingScreen";
            }


            // Copied into a final local so the connect callback, which may run later, sees the
            // active flag computed during this resume.
            final boolean isActive = active;
            this.safeTrxLocationClient.connect(new SafeTrxLocationClient.IOnConnectedAction() {
                public void executeAction() {
                    if (isActive) {
                        // Once the location client connects, the signal strength refresh is posted
                        // to the UI thread, and only when a trip is active.
                        runOnUiThread(new UpdateSignalStrengthRunnable(PerformanceModeActivity.this));
                    }
                }
            });
        }

        // Shows the enable-GPS dialog when either the GPS provider is off or the location mode is
        // not high accuracy; for example, GPS on with location mode 2 still shows it.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                getLocationMode(this) != LOCATION_MODE_HIGH_ACCURACY) {
            showEnableGpsDialog();
        }


        this.presenter.initSoulCounters();
        registerBatteryWarningReceiver();
        // super.onResume runs last, after the receivers, counters and layout state are set up.
        super.onResume();
    }

    @Override
    public void doOnRestoreInstanceState(Bundle state) {
    }

    @Override
    public boolean onActionBarItemTap() {
        // Returns true only when neither the pan-pan overlay nor the mode warning is visible.
        return !panPanPresenter.isVisible() && modeWarningContainer.getVisibility() != View.VISIBLE;
    }

    /**
     * Static nested class holding the activity through a WeakReference, so the registered receiver
     * does not by itself keep a finished activity alive.
     */
    public static final class BatteryLevelBroadcastReceiver extends BroadcastReceiver {
        public WeakReference<PerformanceModeActivity> performanceModeActivityWeakReference;

        public BatteryLevelBroadcastReceiver(PerformanceModeActivity performanceModeActivity) {
            this.performanceModeActivityWeakReference = new WeakReference<PerformanceModeActivity>(performanceModeActivity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Hands the battery intent to the presenter together with the activity's current
            // location client.
            performanceModeActivityWeakReference.get().presenter.handleBatteryLevelBroadcast(performanceModeActivityWeakReference.get().safeTrxLocationClient, intent);
        }

    }

    /**
     * Same weak-reference pattern as the battery receiver; each ping speed intent goes straight to
     * the presenter.
     */
    public static final class PingSpeedBroadcastReceiver extends BroadcastReceiver {
        public WeakReference<PerformanceModeActivity> performanceModeActivityWeakReference;

        public PingSpeedBroadcastReceiver(PerformanceModeActivity performanceModeActivity) {
            this.performanceModeActivityWeakReference = new WeakReference<PerformanceModeActivity>(performanceModeActivity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            performanceModeActivityWeakReference.get().presenter.handlePingSpeedBroadcast(intent);
        }
    }

    /**
     * Builds a non-cancelable dialog whose single neutral OK button runs the caller's listener, so
     * the user must press OK to leave it.
     */
    @Override
    public void showDialog(int messageResourceId, int titleResourceId, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PerformanceModeActivity.this);
        builder.setMessage(messageResourceId).setTitle(titleResourceId).setCancelable(false)
                .setNeutralButton(R.string.OK, onClickListener);


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns a progress dialog that has not been shown; the flotilla flow hands it to its async
     * task.
     */
    public ProgressDialog getProgressDialog(int messageResourceId) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(messageResourceId));

        return progressDialog;
    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.activity_start_performance_mode);
    }

    /**
     * Posted through runOnUiThread from the location client's connect callback; it holds the
     * activity weakly and asks the presenter to refresh the signal strength from the current
     * location client.
     */
    public static final class UpdateSignalStrengthRunnable implements Runnable {
        public WeakReference<PerformanceModeActivity> performanceModeActivityWeakReference;

        public UpdateSignalStrengthRunnable(PerformanceModeActivity performanceModeActivity) {
            this.performanceModeActivityWeakReference = new WeakReference<PerformanceModeActivity>(performanceModeActivity);
        }

        @Override
        public void run() {
            performanceModeActivityWeakReference.get().presenter.updateSignalStrength(performanceModeActivityWeakReference.get().safeTrxLocationClient);
        }
    }

    public void start(View view) {
        // Starting needs GPS enabled and the high-accuracy mode (3); otherwise nothing is logged
        // and only the enable-GPS dialog appears.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                getLocationMode(this) == LOCATION_MODE_HIGH_ACCURACY) {
            // Logs the press with the screen name that onResume stored in flurryEvent, which is
            // "StartTrackingScreen" whenever the idle layout was chosen.
            FlurryAgentUtils.logEvent(this, "StartButton",
                    ImmutableMap.<String, String>builder().put("Action", "Pressed")
                            .put("CurrentScreen", this.flurryEvent).build());

            // The callback switches the layout to the tracking state like onResume's active
            // branch. Unlike that branch it does not change the tracking interval label or the
            // mode warning, and it does not call startTrackingService.
            presenter.start(new PerformanceModePresenter.IPerformanceModeViewCallback() {
                @Override
                public void doCallback(PerformanceTrip performanceTrip) {
                    mapBtn.setBackgroundResource(R.drawable.btn_location);
                    mapBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showMap();
                        }
                    });

                    if (isWeatherAvailable()) {
                        weatherBtn.setBackgroundResource(R.drawable.btn_weather);
                        weatherBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showWeather(view);
                            }
                        });
                    }

                    shareTrackBtn.setBackgroundResource(R.drawable.share);
                    shareTrackBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareTrack(view);
                        }
                    });

                    startTrackOnlyModeBtn.setVisibility(View.GONE);
                    stopTrackOnlyModeBtn.setVisibility(View.VISIBLE);
                    pobContainer.setVisibility(View.GONE);
                    flotillaContainer.setVisibility(View.GONE);
                    chronometerContainer.setVisibility(View.VISIBLE);
                    signalStrengthLayout.setVisibility(View.VISIBLE);

                    // Send a broadcast that the trip has started
                    LocalBroadcastManager.getInstance(PerformanceModeActivity.this).sendBroadcast(new Intent("safetrx.BROADCAST_TRIP_STARTED"));
                }
            });
        } else {
            showEnableGpsDialog();
        }
    }

    public void stop(View view) {
        FlurryAgentUtils.logEvent(this, "StopButton",
                StringBuilderFactory.mapOf("Action", "Pressed", "CurrentScreen", "TrackInProgressScreen"));
        // Stopping needs a network connection; without one only the connection-required dialog is
        // shown and the trip keeps running.
        if (isNetworkConnected()) {
            this.presenter.stop();
            appPreferences.setENCWarningFlag(false);

            // Read-modify-write of the stored review status: each stop adds one trip, so after
            // three stops the stored count is three higher than before.
            ReviewStatus reviewStatus = AppPreferences.getInstance(this).getReviewStatus();
            reviewStatus.incrementNumberOfTrips();
            AppPreferences.getInstance(this).setReviewStatus(reviewStatus);
        } else {
            DelphinusActivity.showNetworkConnectionRequiredDialog(this,
                    R.string.dataConnectionRequiredToStopTripMessage
            );
        }
    }

    public void showMap() {
        // Does nothing without an active trip; otherwise it opens the trip map with the trip id
        // and the tracking-mode flag set to true.
        if (presenter.getActiveTrip() != null) {
            Intent i = new Intent(this, ActiveTripMapActivity.class);
            i.putExtra("TRIP_ID_EXTRA", presenter.getActiveTrip().getTripId());
            i.putExtra("safetrx.TRACKING_MODE_EXTRA", true);
            startActivity(i);
        }
    }

    public void showFlotillaEventCodeInputDialog(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PerformanceModeActivity.this);

        TextView dialogTitleView = new TextView(PerformanceModeActivity.this);
        dialogTitleView.setText(R.string.enterFlotillaEventCode);
        dialogTitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogTitleView.setPadding(0, 20, 0, 20);
        dialogTitleView.setTextSize(20);
        alertDialog.setCustomTitle(dialogTitleView);

        final EditText input = new EditText(PerformanceModeActivity.this);
        // Text input with capital characters; the length filter below caps the entry at 21
        // characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(21);
        input.setFilters(filters);

        // Pre-fills the last entered code so reopening the dialog lets the user edit it rather
        // than retype it.
        if (flotillaEventCode != null) {
            input.setText(flotillaEventCode);
        }

        alertDialog.setView(input);

        alertDialog.setPositiveButton(R.string.enter,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Strips trailing whitespace and uppercases the entry, so "abc12  "
                        // becomes "ABC12". Leading spaces are kept. The result is stored before
                        // validation, so the field keeps the code even when validation fails.
                        PerformanceModeActivity.this.flotillaEventCode = input.getText().toString().replaceFirst("\\s++$", "").toUpperCase();

                        ProgressDialog progressDialog = PerformanceModeActivity.this.getProgressDialog(R.string.simpleOneMomentPlease);

                        // The result callback runs with a null result when doCall fails, because
                        // doCall catches every exception and returns null. A null response shows
                        // the error dialog and the entered code is not handed to the presenter.
                        new DelphinusRoboAsyncTask<FlotillaValidationResponse>(PerformanceModeActivity.this,
                                new PostActionCommand<FlotillaValidationResponse>() {
                                    @Override
                                    public void executeAction(FlotillaValidationResponse result) {
                                        if (result == null) {
                                            showFlotillaError();
                                            return;
                                        }
                                        // presenter.setEventCode runs for every non-null response,
                                        // including one whose success flag is false, where
                                        // showFlotillaEventInfo has just shown the error dialog.
                                        showFlotillaEventInfo(result);

                                        presenter.setEventCode(PerformanceModeActivity.this.flotillaEventCode);
                                    }

                                    @Override
                                    public void onError(String result) {
                                    }

                                    @Override
                                    public void onError(HttpStatus status, String exceptionMessage) {
                                        // With a non-null status the status code, reason phrase
                                        // and message are joined into a local builder; with a null
                                        // status nothing happens.
                                        if (status != null) {
                                            StringBuilder strBld = new StringBuilder();
                                            strBld.append(status.value()).append(", ").append(status.getReasonPhrase()).append(", ").append(exceptionMessage);
                                        }
                                    }
                                }, progressDialog) {

                            @Override
                            public FlotillaValidationResponse doCall() {
                                try {
                                    FlotillaValidationResponse response = serviceClient.validateFlotillaCode(PerformanceModeActivity.this.flotillaEventCode);
                                    return response;
                                } catch (Exception e) {
                                    e.getMessage();

                                }
                                return null;
                            }
                        }.execute();
                    }
                });

        alertDialog.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });


        AlertDialog dialog = alertDialog.create();
        dialog.show();

        // The buttons can only be looked up after dialog.show. Both get the same LayoutParams
        // object with weight 20, so they share the row equally. The cast requires the buttons'
        // parent to use LinearLayout.LayoutParams.
        Button bb = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button bbb = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bb.getLayoutParams();

        layoutParams.weight = 20;

        bb.setLayoutParams(layoutParams);
        bbb.setLayoutParams(layoutParams);

    }

    /**
     * Explains what a flotilla event code is; the only button closes the tooltip.
     */
    public void showFlotillaEventCodeToolTip(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PerformanceModeActivity.this);
        builder.setMessage(R.string.flotillaToolTip);
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    /**
     * A null response is ignored. When the success flag is false the error dialog is shown and the
     * panel stays as it was. Otherwise the panel fields are filled from the response data and the
     * panel and tint become visible.
     */
    public void showFlotillaEventInfo(FlotillaValidationResponse response) {
        if (response != null) {
            this.flotillaInfo = response;
            this.flotillaSuccess = this.flotillaInfo.getSuccess();
            if (!this.flotillaSuccess) {
                showFlotillaError();
            } else {
                this.flotillaData = this.flotillaInfo.getData();

                String title = this.flotillaData.getEventName();
                String summary = this.flotillaData.getEventSummary();
                String imageUrl = this.flotillaData.getEventIconUrl();
                // The start time is a Unix timestamp turned into display text by
                // DateTimeFormatter.flotillaDateTime.
                String dateTime = DateTimeFormatter.flotillaDateTime(this.flotillaData.getEventTimeStartUnix());
                if (imageUrl != null) {
                    // The icon URL from the response is appended to the flotilla base URL
                    // resource, so it is expected to be relative to that base; with no icon URL
                    // the image view keeps its previous image.
                    this.getBitmapImageFromUrl(getResources().getString(R.string.flotillaBaseUrl) + imageUrl);
                }
                flotillaInfoTitleView.setText(title);
                flotillaInfoDateTimeView.setText(dateTime);
                flotillaInfoSummaryView.setText(summary);
                flotillaEventInfoContainer.setVisibility(View.VISIBLE);
                flotillaLayoutTint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the info panel and its tint; after this, the next idle onResume shows the mode warning
     * again because its check looks at this panel's visibility.
     */
    public void dismissFlotillaEventInfo(View v) {
        flotillaEventInfoContainer.setVisibility(View.GONE);
        flotillaLayoutTint.setVisibility(View.GONE);
    }

    /**
     * Shows the error dialog and clears the tint, but leaves the info panel's visibility
     * unchanged.
     */
    public void showFlotillaError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PerformanceModeActivity.this);
        builder.setTitle(R.string.flotillaEventCodeErrorTitle);
        builder.setMessage(R.string.flotillaEventCodeErrorMessage);
        builder.setNeutralButton(R.string.okBtnLabel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();

        flotillaLayoutTint.setVisibility(View.GONE);
    }


    // Downloads the image on a background thread and sets it on the UI thread
    private void getBitmapImageFromUrl(final String imageUrl) {
        // The network read runs on a new thread, and only setImageBitmap runs on the UI thread,
        // because views may be touched only there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    URL url = new URL(imageUrl);
                    inputStream = (InputStream) url.getContent();
                    // If the stream cannot be decoded, decodeStream returns null, and setting a
                    // null bitmap clears the image view.
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            flotillaInfoImageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    e.getMessage();
                } finally {
                    // The stream is closed in finally so it is released whether decoding succeeds
                    // or an IOException is thrown.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Asks the pan-pan presenter to start the emergency call at once; the View argument is not
     * used.
     */
    public void launchEmergencyCall(View v) {
        panPanPresenter.launchEmergencyCallImmediately();
    }

    /**
     * Also called with a null view from onActivityResult; the argument is not read, and an already
     * hidden warning is left as it is.
     */
    public void dismissModeWarning(View v) {
        if (modeWarningContainer.getVisibility() == View.VISIBLE) {
            modeWarningContainer.setVisibility(View.GONE);
        }
    }

}
