/*
 * Drives the screen shown while a trip is active or pending: an ETA countdown, the last reported
 * position and GPS signal, SMS offers to the user's active Ice phone numbers, journey-log comments
 * with photos, and stopping the trip. doCreate looks up views and strings and starts the tracking
 * service; initScreen loads the trip from TripDAO and registers ReportBroadcastReceiver. onResume
 * restarts the ETA clock and replays the newest stored ping as a local broadcast so the report
 * panel fills at once. Photo capture runs a file observer and sensor listener while the camera is
 * open, and onActivityResult hands the image to SaveTripImageTask before postComment queues the
 * entry. Ending a trip goes through a confirm dialog, an optional divers-up ping, and
 * StopCurrentlyActiveOrPendingTripTask, whose result StopTripResultCommand handles.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.FileObserver;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.ETA;
import ie.velvinor.delphinus.domain.Ice;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.TripPoint;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.listeners.DelphinusSensorStateListener;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.services.TrackTripService;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.task.RegisterOneTimePingTask;
import ie.velvinor.delphinus.task.SaveJourneyLogForUploadTask;
import ie.velvinor.delphinus.task.StopCurrentlyActiveOrPendingTripTask;
import ie.velvinor.delphinus.task.base.SafeAsyncTask;
import ie.velvinor.delphinus.ui.assistant.AppAssistant;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.ui.assistant.IAfterLastHelpDialogDisplayedCommand;
import ie.velvinor.delphinus.ui.assistant.Screen;
import ie.velvinor.delphinus.util.BatteryLevelUtil;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.util.ServiceHelper;
import ie.velvinor.delphinus.view.ActionBarItemOnTapListener;
import ie.velvinor.delphinus.view.HighResImageContentProvider;
import ie.velvinor.delphinus.view.TypefacedButton;
import ie.velvinor.safetrx.domain.ReviewStatus;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

public class TripInProgressActivity extends DelphinusRoboSherlockActivity implements Assistable, ActionBarItemOnTapListener, IPanPanModeView {

    public AppAssistant assistant;
    public ScrollView scrollView;
    public View helpBackground;
    public RelativeLayout rootLayout;
    public static final String HELP_SCREEN_NAME = "tripInProgress";
    public static final String TAG = TripInProgressActivity.class.getSimpleName();
    public LinearLayout weatherBtnLayout;
    public TextView etaTimeHoursView;
    public TextView timeSeperator;
    public TextView etaTimeMinutesTextView;
    public TextView etaDateTextView;
    public TextView boatNameTextView;
    public TextView reportLatLongTextView;
    public TextView reportTimeTextView;
    public TextView reportGpsSignalLevelTextView;
    public ImageView reportAccuracyIndicator;
    public LinearLayout commentContainerLayout;
    public EditText commentEditText;
    /**
     * Loaded from TripDAO in initScreen and, if still null, in onResume. Other classes in this
     * package read it directly; EndTripSmsCloseListener, for example, uses it to fill the summary
     * intent.
     */
    public Trip activeTrip;
    public FrameLayout logbookPopupPanelLayout;
    public ReportBroadcastReceiver reportBroadcastReceiver;
    public LocalBroadcastManager localBroadcastManager;
    public LocationManager locationManager;
    public ToggleButton sightingToggleButton;
    public ToggleButton incidentToggleButton;
    public Handler timeElapsedFlashHandler;
    public LinearLayout tagContainerLayout;
    public ImageButton tagDoneImageButton;
    /**
     * Path of the copied photo. SaveTripImageTask sets it after a successful copy, and it is
     * cleared whenever the popup resets or an upload fails. postComment accepts an entry with no
     * text only while this is set.
     */
    public String capturedImageFilePath;
    public ImageView addCommentPhotoImage;
    public String emptyLogEntryTitle;
    public String emptyLogEntryMessage;
    public TextView characterLimitCounterTextView;
    public TextView incidentTypeTagTextView;
    public ImageView incidentTypeTagImage;
    public ImageView commentIncidentTypeTagImage;
    public LinearLayout commentIncidentTypeTagLayout;
    public LinearLayout photoIncidentTypeTagLayout;
    public TextView commentIncidentTypeTagText;
    public String accuracy;
    /**
     * Resource format string that the report receiver fills with two arguments, the latitude and
     * the longitude strings.
     */
    public String latLong;
    public String pendingMessage;
    public RelativeLayout commentImageLayout;
    public FrameLayout largeImageViewLayout;
    public ImageView largeImageView;
    public AppPreferences prefs = AppPreferences.getInstance(this);
    public TextView sightingIncidentMessageTextView;
    public Button cancelPopupBtn;
    public Button sendCommentBtn;
    /**
     * Cancelled in onPause and rebuilt in onResume from the time left until the ETA.
     */
    public CountDownTimer tripClockCountdownTimer;
    public DelphinusSensorStateListener delphinusSensorStateListener;
    /**
     * Cleared before each camera launch and set by the one-shot location request that a camera
     * file write starts; postComment passes it to the upload task.
     */
    public Location highAccuracyLocation;
    /**
     * Cleared before each camera launch and stamped with the current time when the file observer
     * sees a write; postComment passes it to the upload task.
     */
    public String journeyLogMediaDateTime;
    public SafeTrxLocationClient safeTrxLocationClient;
    public ProgressBar addCommentImageProgress;
    public FileObserver photoEventFileObserver;

    /**
     * Set to true before launching the camera activity, so that onStop does not stop the
     * photo event listeners while the camera is in front.
     */
    public boolean photoCaptureInProgress;

    public SensorManager sensorManager;
    public TripDAO tripDAO;

    /**
     * Compared with the Settings.Secure.LOCATION_MODE value in onResume. Any other mode, including
     * the 0 that getLocationMode returns when the setting is missing, brings up the enable-GPS
     * dialog.
     */
    public int LOCATION_MODE_HIGH_ACCURACY = 3;
    public String shareUrlTemplate;
    public String safetrxServerUrl;
    public TypefacedButton callForHelpButton;
    public TypefacedButton diversDownButton;
    public TypefacedButton diversUpButton;

    /**
     * Updates the report panel from "trip_in_progress_report" broadcasts, including those sent by
     * reportLastRegisteredPing. A pending report blanks the panel and hides the indicator.
     * Otherwise the battery state and the parsed accuracy decide the signal text and icon.
     */
    public class ReportBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getBooleanExtra("REPORT_INTENT_PENDING", false)) {
                if (reportAccuracyIndicator.getVisibility() == View.INVISIBLE) {
                    reportAccuracyIndicator.setVisibility(View.VISIBLE);
                }

                // On critical battery only the signal text and icon change to off; the position
                // and time lines keep their previous text.
                if (BatteryLevelUtil.isCritical(context)) {
                    reportGpsSignalLevelTextView.setText(R.string.off);
                    reportAccuracyIndicator.setImageResource(R.drawable.signal_off);
                } else {
                    int accuracyInt;
                    // A missing extra or an unparsable number lands in a catch and sets accuracy
                    // to -1, which selects the off state below. When that happens, the position
                    // and time updates further down the try block are skipped.
                    try {
                        float accuracyFloat = Float.parseFloat(intent.getStringExtra("accuracy"));
                        // The cast truncates toward zero, so an accuracy of 50.9 becomes 50 and
                        // still counts as very good.
                        accuracyInt = (int) accuracyFloat;
                        final MapHelper mapHelper = new MapHelper(TripInProgressActivity.this);
                        String latBearing = mapHelper.decimalToDDM(Double.parseDouble(intent.getStringExtra("lat")), true);
                        String longBearing = mapHelper.decimalToDDM(Double.parseDouble(intent.getStringExtra("long")), false);
                        String absolutePositionString = String.format(latLong, latBearing, longBearing);
                        reportLatLongTextView.setText(absolutePositionString);
                        reportTimeTextView.setText(intent.getStringExtra("time"));
                    } catch (NumberFormatException nfe) { //accuracy is not a number
                        accuracyInt = -1;
                    } catch (NullPointerException npe) {
                        accuracyInt = -1;
                    }

                    // Bands in whole units of accuracy: 0 to 50 is very good, 51 to 250 is OK, and
                    // above 250 is poor. The -1 from a failed parse, or any lower value, shows
                    // off. For example, an accuracy of "120.4" becomes 120 and shows OK.
                    if (accuracyInt > -1 && accuracyInt <= 50) {
                        reportGpsSignalLevelTextView.setText(R.string.veryGood);
                        reportAccuracyIndicator.setImageResource(R.drawable.signal_verygood);
                    } else if (accuracyInt > 50 && accuracyInt <= 250) {
                        reportGpsSignalLevelTextView.setText(R.string.OK);
                        reportAccuracyIndicator.setImageResource(R.drawable.signal_ok);
                    } else if (accuracyInt > 250) {
                        reportGpsSignalLevelTextView.setText(R.string.poor);
                        reportAccuracyIndicator.setImageResource(R.drawable.signal_poor);
                    } else {
                        reportGpsSignalLevelTextView.setText(R.string.off);
                        reportAccuracyIndicator.setImageResource(R.drawable.signal_off);
                    }
                }
            } else {
                // For a pending ping the position line shows the pending message and the other
                // fields are cleared; the indicator becomes visible again on the next non-pending
                // report.
                reportLatLongTextView.setText(pendingMessage);
                reportTimeTextView.setText("");
                reportGpsSignalLevelTextView.setText("");
                reportAccuracyIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        // Views and cached strings must exist before initScreen runs, because initScreen and the
        // receiver write into them.
        initializeView();
        initializeResources();

        tripDAO = TripDAO.getInstance(this);
        panPanPresenter.setTripMode(PingStateDecorator.ALERT_MODE);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The screen is initialised here only when the application has a user, because initScreen
        // reads that user's features.
        if (DelphinusApplication.getInstance(this).getUser() != null) {
            initScreen();
        }

        // Starts TrackTripService only when ServiceHelper reports that it is not running, so
        // coming back to this screen sends no extra start request.
        if (!ServiceHelper.isTrackingServiceRunning(this)) {
            Intent intent = new Intent(getApplicationContext(), TrackTripService.class);
            startService(intent);
        }
        flurryEvent = "SailPlanTripInProgressScreen";

        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);

    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.trip_in_progress);
    }

    @Override
    public boolean isHelpScreenSupported() {
        return true;
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean doOnBackPressed() {
        // Back first closes the large image, then the logbook popup, one layer per press. Only
        // when neither is open does the active trip's local id decide the result.
        if (largeImageViewLayout.getVisibility() == View.VISIBLE) {
            largeImageViewLayout.setVisibility(View.GONE);
            return true;
        } else if (logbookPopupPanelLayout.getVisibility() == View.VISIBLE) {
            hideLogbookPopup(null);
            return true;
        }

        return activeTrip.get_id() != null;

    }

    @Override
    public void onResume() {
        super.onResume();

        // initScreen normally sets the trip already. This covers the case where it did not run
        // because there was no user at create time.
        if (activeTrip == null) {
            activeTrip = tripDAO.getActiveOrPendingTrip();
        }

        // Re-registers the receiver that onPause removed. Both fields are null until initScreen
        // has run.
        if (localBroadcastManager != null && reportBroadcastReceiver != null) {
            localBroadcastManager.registerReceiver(reportBroadcastReceiver, new IntentFilter("trip_in_progress_report"));
        }

        // Cancels any earlier countdown before a new one replaces it, so two timers never write to
        // the clock.
        if (tripClockCountdownTimer != null) {
            tripClockCountdownTimer.cancel();
        }

        // The dialog appears when GPS is off or when the location mode is anything other than high
        // accuracy, and it returns on every resume until the setting changes.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showEnableGpsDialog();
        } else {
            if (getLocationMode(this) != LOCATION_MODE_HIGH_ACCURACY) {
                showEnableGpsDialog();
            }
        }

        Date currentDate = new Date();

        Date tripEta = activeTrip.getEtaDate();
        // Time left until the ETA, clamped at zero. An ETA that has already passed gives 0, which
        // the timer constructor shows as 00:00; the platform timer then calls onFinish as soon as
        // it starts, which begins the flashing.
        long timeTillEta = tripEta.getTime() - currentDate.getTime();
        long milliSeconds;
        if (timeTillEta < 0) {
            milliSeconds = 0;
        } else {
            milliSeconds = timeTillEta;
        }
        tripClockCountdownTimer = new TripClockCountdownTimer(milliSeconds, 1000);
        // start returns the same timer, so the field keeps the running instance that onPause
        // cancels.
        tripClockCountdownTimer = tripClockCountdownTimer.start();

        // Replays the newest stored ping so the panel is filled without waiting for the next
        // broadcast; the receiver registered above picks it up.
        reportLastRegisteredPing(activeTrip.getTripId());

        // Divers-down is offered only for DIVING trips. An active flag alpha in preferences swaps
        // it for divers-up whatever the trip type.
        if (activeTrip.getType().equals("DIVING")) {
            diversDownButton.setVisibility(View.VISIBLE);
        }

        if (prefs.hasActiveFlagAlpha()) {
            diversUpButton.setVisibility(View.VISIBLE);
            diversDownButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (!photoCaptureInProgress) {
            stopPhotoEventListeners();
        }
    }

    /**
     * Reads the secure LOCATION_MODE setting and returns 0 when it is missing, which onResume
     * treats as not high accuracy.
     */
    private int getLocationMode(Context context) {
        int locationMode = 0;

        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }

        return locationMode;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (localBroadcastManager != null && reportBroadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(reportBroadcastReceiver);
        }

        // A non-null handler means the ETA has passed and the clock is flashing. The pending flash
        // is removed and every clock view is forced visible, so the clock is not left blanked.
        if (timeElapsedFlashHandler != null) {
            etaTimeHoursView.setVisibility(View.VISIBLE);
            timeSeperator.setVisibility(View.VISIBLE);
            etaTimeMinutesTextView.setVisibility(View.VISIBLE);
            etaDateTextView.setVisibility(View.VISIBLE);
            timeElapsedFlashHandler.removeCallbacks(timeElapsed);
        }

        // Sensors stay registered while the camera is in front, so readings continue for the photo
        // being taken.
        if (delphinusSensorStateListener != null && !photoCaptureInProgress) {
            sensorManager.unregisterListener(delphinusSensorStateListener);
        }

        if (tripClockCountdownTimer != null) {
            tripClockCountdownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        panPanPresenter.detach();
        weatherPresenter.detach();
    }

    @Override
    public void doOnRestoreInstanceState(Bundle bundle) {
        // Rebuilds the screen from TripDAO; the bundle itself is not read.
        initScreen();
    }

    /**
     * Registers one shared listener for humidity, ambient temperature, pressure and rotation
     * vector at game rate. The listener is created once and reused, so calls from addComment and
     * from photo capture register the same object again.
     */
    private void registerSensorEventListener() {
        Sensor humiditySensor = sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY);
        Sensor temperatureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
        Sensor pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        Sensor rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

        if (delphinusSensorStateListener == null) {
            delphinusSensorStateListener = new DelphinusSensorStateListener();
        }

        sensorManager.registerListener(delphinusSensorStateListener, humiditySensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(delphinusSensorStateListener, temperatureSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(delphinusSensorStateListener, pressureSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(delphinusSensorStateListener, rotationVectorSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Does nothing until both the manager and the listener exist.
     */
    private void unregisterSensorEventListener() {
        if (sensorManager != null) {
            if (delphinusSensorStateListener != null) {
                sensorManager.unregisterListener(delphinusSensorStateListener);
            }
        }
    }

    /**
     * Shows either the help walkthrough or the EPOC SMS offer. When help is due, the SMS offer
     * waits until after the last help dialog, as set up in initHelpScreen.
     */
    private void initAppAssistant() {
        assistant = DelphinusApplication.getInstance(this).getAssistant();
        if (assistant.needsToShowHelpFor(this, HELP_SCREEN_NAME)) {
            initHelpScreen(true);
            assistant.show(HELP_SCREEN_NAME);
        } else {
            showEPOCSmsDialog();
        }
    }

    public void initScreen() {

        // Unregisters any receiver left by an earlier call before replacing it. This lets
        // initScreen run again, as it does after trip review returns with the exit result.
        if (localBroadcastManager != null && reportBroadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(reportBroadcastReceiver);
        }
        reportBroadcastReceiver = new ReportBroadcastReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // Reloads the trip from TripDAO on every call, replacing any instance that onResume
        // loaded.
        activeTrip = tripDAO.getActiveOrPendingTrip();

        weatherPresenter.doOnCreate();

        initTimeViews(activeTrip);

        User user = DelphinusApplication.getInstance(this).getUser();
        // The weather and emergency call controls are hidden when the user's features have no
        // entry for them.
        if (user.getFeatures().getWeather() == null) {
            weatherBtnLayout.setVisibility(View.GONE);
        }

        if (user.getFeatures().getEmergencyCall() == null) {
            callForHelpButton.setVisibility(View.GONE);
        }

        boatNameTextView.setText(activeTrip.getVesselName());

        localBroadcastManager.registerReceiver(reportBroadcastReceiver, new IntentFilter("trip_in_progress_report"));

        initAppAssistant();
        commentEditText.setSelection(0);
        commentEditText.addTextChangedListener(characterLimitWatcher);
        sightingIncidentMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the ETA date is set here; the countdown timer fills in the hours and minutes.
     */
    private void initTimeViews(Trip trip) {
        etaDateTextView.setText(dateFormatter().format(trip.getEtaDate()));
    }

    /**
     * Broadcasts the latest registered ping of the given trip to the report receiver.
     */
    private void reportLastRegisteredPing(String tripId) {
        // When the trip has no stored ping, nothing is broadcast and the panel stays as laid out.
        SinglePing latestPing = tripDAO.getLatestTripSinglePing(tripId);
        if (latestPing != null) {
            Intent intent = new Intent("trip_in_progress_report");
            // Any status other than pending sends position, time and accuracy; a pending status
            // sends only the flag that the receiver checks.
            if (!"pending".equals(latestPing.getStatus())) {
                SimpleDateFormat reportDateFormat = new SimpleDateFormat(getString(R.string.reportDateFormat));
                intent.putExtra("lat", latestPing.getLatitude());
                intent.putExtra("long", latestPing.getLongitude());
                // At a battery level of 10 or below, the time slot carries the low-battery text
                // instead of the ping time, and the receiver shows it as it is.
                intent.putExtra("time",
                        BatteryLevelUtil.getRealTimeBatteryLevel(getApplicationContext()) <= 10.0F
                                ? getString(R.string.batteryLowReport)
                                : reportDateFormat.format(DateTimeFormatter.parse(latestPing.getDateTime())));
                intent.putExtra("accuracy", latestPing.getHorizontalAccuracy());
            } else {
                intent.putExtra("REPORT_INTENT_PENDING", true);
            }
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
    }

    @Override
    public void releaseResources() {
        // Removes this screen's help entry from the application-wide assistant.
        if (assistant != null) {
            assistant.removeScreen(HELP_SCREEN_NAME);
        }
    }

    public void launchEmergencyCall(View v) {

        // Logs the press together with the current screen name before handing the call to
        // panPanPresenter.
        FlurryAgentUtils.logEvent(this, "EmergencyDialButton",
                ImmutableMap.builder()
                        .put("Action", "Pressed")
                        .put("CurrentScreen", flurryEvent)
                        .build());

        panPanPresenter.launchEmergencyCallImmediately();
    }

    public void endTrip(View v) {
        // A network connection is required; without one only an explanatory dialog appears. The
        // review status trip count goes up as soon as the confirm dialog is shown, even if the
        // user then cancels.
        if (isNetworkConnected()) {
            showEndTripDialog(R.string.endTripTitle, R.string.endTripConfirmation);

            ReviewStatus reviewStatus = AppPreferences.getInstance(this).getReviewStatus();
            reviewStatus.incrementNumberOfTrips();
            AppPreferences.getInstance(this).setReviewStatus(reviewStatus);
        } else {
            DelphinusActivity.showNetworkConnectionRequiredDialog(this, R.string.dataConnectionRequiredToStopTripMessage);
        }
    }

    public void goToActiveTripMap(View v) {
        Intent intent = new Intent(this, ActiveTripMapActivity.class);
        intent.putExtra("TRIP_ID_EXTRA", activeTrip.getTripId());
        startActivity(intent);
    }

    /**
     * Shows the end trip message dialog.
     */
    public void showEndTripDialog(int titleId, int msgId) {
        FlurryAgentUtils.logEvent(this, "StopButton",
                ImmutableMap.builder()
                        .put("Action", "Pressed")
                        .put("CurrentScreen", "SailPlanTripInProgressScreen")
                        .build());
        // Only the positive button goes on, through executeStopTripSteps; cancel just dismisses
        // the dialog.
        new AlertDialog.Builder(this)
                .setMessage(msgId)
                .setTitle(titleId)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.endTrip, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        executeStopTripSteps();
                    }
                }).create().show();
    }

    public void showEndTripSmsDialog(final IOnCloseEndTripSmsDialogListener closeListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user must pick yes or no. Both buttons run the
        // close listener first, which with EndTripSmsCloseListener opens the summary and finishes
        // this activity. Yes then also opens an SMS composer with the end-trip body.
        builder.setMessage(R.string.endTripSmsMessage).setTitle(R.string.endTripSmsTitle).setCancelable(false)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        closeListener.onCloseDialog();
                    }
                })
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        closeListener.onCloseDialog();

                        String phoneNumbers = createEPOCToList();

                        // The smsto URI and the address extra carry the same semicolon-separated
                        // numbers. When no Ice entry is active, both get an empty list.
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse("smsto:" + createEPOCToList()));
                        smsIntent.putExtra("address", phoneNumbers);
                        smsIntent.putExtra("sms_body", createEndTripSmsMessage());
                        smsIntent.setData(Uri.parse("smsto:" + phoneNumbers));
                        startActivity(smsIntent);
                    }
                }).create().show();
    }

    public void showEPOCSmsDialog() {
        // The offer is made once per trip. Either button marks the trip as offered, and the dialog
        // is skipped once the trip's flag reads "yes". Yes also opens an SMS composer to the
        // active Ice numbers, with the body built by createEPOCSmsMessage.
        if (!"yes".equals(activeTrip.getSmsOffered())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.epocSmsMessage).setTitle(R.string.epocSmsTitle).setCancelable(false)
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            markSmsAsOfferedOnTrip();
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            FlurryAgentUtils.logEvent(TripInProgressActivity.this, "SendSMS",
                                    ImmutableMap.builder()
                                            .put("CurrentScreen", "SailPlanTripInProgressScreen")
                                            .build());
                            dialog.dismiss();
                            markSmsAsOfferedOnTrip();
                            String tos = createEPOCToList();
                            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
                                    + createEPOCToList()));
                            smsIntent.putExtra("address", tos);
                            smsIntent.putExtra("sms_body", createEPOCSmsMessage());
                            smsIntent.setData(Uri.parse("smsto:" + tos));
                            startActivity(smsIntent);
                        }
                    }).create().show();
        }
    }

    private void markSmsAsOfferedOnTrip() {
        // Updates the in-memory trip and the stored row on a background task. The local id string
        // is parsed as a long inside the task.
        new DelphinusRoboAsyncTask<Void>(this, null) {
            @Override
            public Void doCall() {
                if (activeTrip != null) {
                    activeTrip.setSmsOffered("yes");
                }
                tripDAO.markSmsAsOfferedOnTrip(Long.parseLong(activeTrip.get_id()));
                return null;
            }
        }.execute();
    }

    private String createEndTripSmsMessage() {
        String text;

        final Resources resources = getResources();
        // A boolean resource decides whether the body is a template filled with the app name and
        // the store link, or is used as written.
        if (resources.getBoolean(R.bool.formatEndTripSmsBody)) {
            final String smsBodyTemplate = getString(R.string.endTripSmsBody);
            text = String.format(smsBodyTemplate, getString(R.string.app_name), createPlayStoreLink());
        } else {
            text = getString(R.string.endTripSmsBody);
        }

        return text;
    }

    private String createPlayStoreLink() {
        // Uses the shortened link resource when it is not empty; otherwise the link is built from
        // this app's package name.
        final String shortedPlayStoreLink = getString(R.string.shortedPlayStoreLink);

        if (shortedPlayStoreLink == null || shortedPlayStoreLink.length() == 0) {
            return "http://play.google.com/store/apps/details?id=" + getPackageName();
        }

        return shortedPlayStoreLink;
    }

    private String createEPOCSmsMessage() {
        // Fills the epocSmsBody template with nine values in order: share URL, start point,
        // waypoint fragment, end point, vessel name, adult count, child count, activity
        // description and ETA. MapHelper.decimalToDDM converts the coordinates, with true marking
        // a latitude and false a longitude.
        final String template = getString(R.string.epocSmsBody);

        final TripPoint waypoint = activeTrip.getWaypoint();

        final MapHelper helper = new MapHelper(this);

        final String waypointFragment;

        // Without a waypoint its slot gets an empty string, so the template still receives all
        // nine arguments.
        if (waypoint != null) {
            final String latitude = helper.decimalToDDM(Double.parseDouble(waypoint.getLatitude()), true);
            final String longitude = helper.decimalToDDM(Double.parseDouble(waypoint.getLongitude()), false);

            final String waypointFragmentTemplate = getString(R.string.epocSmsWaypointMessageFragment);
            waypointFragment = String.format(waypointFragmentTemplate, latitude + ", " + longitude);

        } else {
            waypointFragment = "";
        }

        final String vesselName = activeTrip.getVesselName();

        final TripPoint startPoint = activeTrip.getStartPoint();
        final TripPoint endpoint = activeTrip.getEndpoint();

        final String startPointLatitude = helper.decimalToDDM(Double.parseDouble(startPoint.getLatitude()), true);
        final String startPointLongitude = helper.decimalToDDM(Double.parseDouble(startPoint.getLongitude()), false);

        final String endPointLatitude = helper.decimalToDDM(Double.parseDouble(endpoint.getLatitude()), true);
        final String endPointLongitude = helper.decimalToDDM(Double.parseDouble(endpoint.getLongitude()), false);

        // The plural form follows the parsed count; for example, "1" selects the singular quantity
        // string. A count that is not a number throws NumberFormatException.
        final String adults =
                String.format(getResources().getQuantityString(R.plurals.adultPlurals,
                        Integer.parseInt(activeTrip.getAdultSouls()),
                        activeTrip.getAdultSouls()));

        final String children =
                String.format(getResources().getQuantityString(R.plurals.childPlurals,
                        Integer.parseInt(activeTrip.getChildSouls()),
                        activeTrip.getChildSouls()));

        final String vesselReferenceId = activeTrip.getVesselReferenceId();
        // The trip stores only the vessel reference id, so the vessel type is looked up in the
        // user's vessel list.
        final String vesselType = getVesselTypeVesselReferenceId(vesselReferenceId);
        final String type = activeTrip.getType();

        final String activityDescription = DelphinusApplication.getInstance(this)
                .getLocalisedActivityDescriptionFor(vesselType, type);

        final ETA eta = activeTrip.getEta();

        final String tripToken = activeTrip.getTripToken();

        // shareUrlTemplate takes the server URL, the trip id and the trip token in that order;
        // shareTrip builds the same URL.
        final String shareUrl = String.format(shareUrlTemplate, safetrxServerUrl, activeTrip.getTripId(), tripToken);

        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy HH:mm");

        // The ETA text is parsed by DateTimeFormatter and reformatted as day, month, two-digit
        // year and 24-hour time in the default locale.
        final Date etaDate = DateTimeFormatter.parse(eta.getDateTime());
        final String date = sdf.format(etaDate);

        return String.format(template, shareUrl, startPointLatitude + ", " + startPointLongitude, waypointFragment,
                endPointLatitude + ", " + endPointLongitude, vesselName, adults, children, activityDescription, date);
    }

    /**
     * Scans every vessel without stopping, so when several share the reference id the last match
     * wins. Returns null when none match.
     */
    private String getVesselTypeVesselReferenceId(String vesselReferenceId) {
        String type = null;
        List<Vessel> vessels = DelphinusApplication.getInstance(this).getUser().getVessels();

        for (int i = 0; i < vessels.size(); i++) {
            Vessel vessel = vessels.get(i);

            if (vessel.getReferenceId().equals(vesselReferenceId)) {
                type = vessel.getType();
            }
        }
        return type;
    }

    /**
     * Joins the phone numbers of active Ice entries with semicolons; for example, two active
     * numbers A and B give "A;B". Inactive entries are skipped, and with no active entry the
     * result is an empty string.
     */
    private String createEPOCToList() {
        User user = DelphinusApplication.getInstance(this).getUser();

        StringBuilder sb = new StringBuilder();
        final List<Ice> ices = user.getIces();
        for (Ice ice : ices) {
            if (ice.isActive()) {
                sb.append(ice.getPhone() + ";");
            }
        }

        // drop the trailing separator
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    public void shareTrip(View v) {

        FlurryAgentUtils.logEvent(this, "ShareSailPlanTripInProgressButton",
                ImmutableMap.builder()
                        .put("Action", "Pressed")
                        .put("CurrentScreen", getFlurryEvent())
                        .build());

        // Reads the trip through TripDAO.getActiveTrip rather than the screen's activeTrip field.
        // Nothing happens when that returns null or when the trip has no token.
        final BaseTrip activeTrip = tripDAO.getActiveTrip();

        if (activeTrip != null) {

            if (activeTrip.getTripToken() != null) {

                final String tripToken = activeTrip.getTripToken();
                final String shareUrl = String.format(shareUrlTemplate, safetrxServerUrl,
                        activeTrip.getTripId(), tripToken);

                String userFullname = DelphinusApplication.getInstance(this).getUser().getFullUserName();

                // The message template takes the user's full name, the app name and the share URL.
                String message = String.format(shareTripMessage, userFullname, appName, shareUrl);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(sendIntent, null));
            }
        }
    }

    public void addComment(View v) {

        FlurryAgentUtils.logEvent(this, "JourneyLogScreen",
                ImmutableMap.builder()
                        .put("Action", "Viewed")
                        .build());

        resetCommentView();

        registerSensorEventListener();
        registerToggleListeners();

        cancelPopupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideLogbookPopup(cancelPopupBtn);
            }
        });

        sendCommentBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                postComment(sendCommentBtn);
            }
        });

        if (v != null) {
            commentContainerLayout.setVisibility(View.GONE);
        }

        // The fade-in lasts 500 ms, and its start makes the panel and its parts visible; fillAfter
        // keeps the final opacity.
        Animation t = new AlphaAnimation(0, 1);
        t.setFillAfter(true);
        t.setDuration(500);
        t.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation unused) {
                logbookPopupPanelLayout.setVisibility(View.VISIBLE);
                // The listener consumes every touch, so taps on the panel do not reach the views
                // behind it.
                logbookPopupPanelLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

                commentEditText.setVisibility(View.VISIBLE);

                commentIncidentTypeTagLayout.setVisibility(View.VISIBLE);
                photoIncidentTypeTagLayout.setVisibility(View.VISIBLE);
                commentImageLayout.setVisibility(View.VISIBLE);
                addCommentPhotoImage.setVisibility(View.VISIBLE);

                // Tapping the placeholder image starts a camera capture through addPhoto.
                addCommentPhotoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addPhoto(null);
                    }
                });

                commentContainerLayout.setVisibility(View.VISIBLE);
                commentEditText.requestFocus();
            }

            @Override
            public void onAnimationRepeat(Animation unused) {
            }

            @Override
            public void onAnimationEnd(Animation unused) {
            }
        });
        logbookPopupPanelLayout.startAnimation(t);
    }

    /**
     * Returns the popup to its closed state: it clears the captured path, restores the
     * placeholder, hides each section, and clears the tag texts and the large image. The toggle
     * listeners are detached before the toggles are unchecked, so neither change handler runs
     * during the reset.
     */
    private void resetCommentView() {
        capturedImageFilePath = null;

        addCommentPhotoImage.setImageResource(R.drawable.addphoto);
        addCommentPhotoImage.setOnClickListener(null);
        addCommentPhotoImage.setVisibility(View.GONE);
        commentEditText.setVisibility(View.GONE);

        tagDoneImageButton.setBackgroundResource(R.drawable.btn_report_this);

        logbookPopupPanelLayout.setOnTouchListener(null);
        logbookPopupPanelLayout.setVisibility(View.GONE);

        tagContainerLayout.setVisibility(View.GONE);

        commentContainerLayout.setVisibility(View.GONE);
        sightingToggleButton.setOnCheckedChangeListener(null);
        incidentToggleButton.setOnCheckedChangeListener(null);
        sightingToggleButton.setChecked(false);
        incidentToggleButton.setChecked(false);

        commentIncidentTypeTagText.setText("");
        commentIncidentTypeTagImage.setImageDrawable(null);

        incidentTypeTagTextView.setText("");
        incidentTypeTagImage.setImageDrawable(null);

        commentIncidentTypeTagLayout.setVisibility(View.GONE);
        photoIncidentTypeTagLayout.setVisibility(View.GONE);

        cancelPopupBtn.setOnClickListener(null);
        sendCommentBtn.setOnClickListener(null);

        largeImageView.setImageBitmap(null);
        largeImageViewLayout.setVisibility(View.INVISIBLE);
    }


    /**
     * Resets the popup and rebinds the toggles, then launches the camera with the take-picture
     * request code. The popup reopens from onActivityResult.
     */
    public void addPhoto(View v) {

        resetCommentView();
        registerToggleListeners();

        // The same value is declared separately in onActivityResult, and the two must stay equal
        // for the result to be handled.
        final int TAKE_PICTURE = 11000;
        startPhotoEventListeners(TAKE_PICTURE);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        int RESULT_EXIT_TO_HOME = 2;
        // Request 1 is the trip review started by reviewTrip; result 2 makes the screen reload
        // from TripDAO.
        if (requestCode == 1 && resultCode == RESULT_EXIT_TO_HOME) {
            initScreen();
        } else {
            final int TAKE_PICTURE = 11000;
            final int REPLACE_PICTURE = 11001;
            switch (requestCode) {
                case TAKE_PICTURE:
                case REPLACE_PICTURE:

                    // Both capture codes stop the file observer and sensors and clear the capture
                    // flag whatever the result, so a cancelled camera also ends the listening.
                    stopPhotoEventListeners();
                    photoCaptureInProgress = false;

                    if (resultCode == RESULT_OK) {
                        // On success the thumbnail is hidden behind a progress bar until
                        // SaveTripImageTask finishes, and addComment opens the popup. The task
                        // then copies the file, fills imagePaths[0] and shows the thumbnail.
                        addCommentPhotoImage.setVisibility(View.INVISIBLE);
                        addCommentImageProgress.setVisibility(View.VISIBLE);
                        commentImageLayout.setVisibility(View.VISIBLE);
                        addComment(null);

                        // One-element array shared by SaveTripImageTask and
                        // TripImageClickListener; it holds the copied file's path once the copy
                        // succeeds.
                        final String[] imagePaths = new String[1];

                        new SaveTripImageTask(this, imagePaths).execute();

                    }
                    break;

            }
        }

    }

    public void hideLogbookPopup(View v) {
        // The captured path and the sensors are dropped at once, but the popup views are reset
        // only after the 500 ms fade-out ends, so the panel fades out with its contents still
        // shown.
        capturedImageFilePath = null;

        unregisterSensorEventListener();

        Animation t = new AlphaAnimation(1, 0);
        t.setFillAfter(true);
        t.setDuration(500);
        t.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //clear the popup only once the fade-out has finished
                resetCommentView();
            }
        });
        logbookPopupPanelLayout.startAnimation(t);
    }

    public void retakePhoto(View v) {

        // Must match the replace-picture value in onActivityResult. That handler treats this code
        // the same way as the take-picture code, but unlike addPhoto the popup is not reset before
        // the camera opens.
        final int REPLACE_PICTURE = 11001;

        startPhotoEventListeners(REPLACE_PICTURE);
    }

    public void postComment(View v) {

        // An entry needs text or a saved photo; otherwise the empty-entry dialog appears. The
        // upload task receives the text, the tag text, the photo path, the trip id, and the
        // location and time that the photo listeners recorded.
        if (commentEditText.getText().length() > 0 || capturedImageFilePath != null) {

            new SaveJourneyLogForUploadTask(this, commentEditText.getText().toString(),
                    commentIncidentTypeTagText.getText().toString(),
                    capturedImageFilePath, activeTrip.getTripId(), new PostActionCommand() {

                @Override
                public void executeAction(Object param) {
                    hideLogbookPopup(null);
                    Toast toast = Toast.makeText(TripInProgressActivity.this, R.string.journeyLogToastMessage, Toast.LENGTH_LONG);
                    toast.show();
                }

                @Override
                public void onError(String errorMessage) {
                    // On either error the photo path is dropped and a generic error dialog is
                    // shown, while the popup stays open.
                    capturedImageFilePath = null;
                    showDialog(getString(R.string.genericErrorMessage), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }

                @Override
                public void onError(HttpStatus httpStatus, String errorMessage) {
                    capturedImageFilePath = null;
                    showDialog(getString(R.string.genericErrorMessage), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }, highAccuracyLocation, journeyLogMediaDateTime).execute();
            // The text box is cleared as soon as the task starts, before its outcome is known.
            commentEditText.setText("");
        } else {
            showDialog(emptyLogEntryMessage, emptyLogEntryTitle, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

    }

    public void showDiversUpConfirmationDialog(View v) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.diversUpConfirmationMessage)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A confirmed divers-up sends the ping with no follow-up command.
                        diverUp();
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public void diverUp() {
        diverUp(null);
    }

    /**
     * Requests one high-accuracy fix. When it arrives, the client detaches and disconnects, and a
     * one-time ping is registered with the sum of the lower-flag-alpha and alert-mode values and
     * the given command, which may be null. The flag preference and the buttons switch back at
     * once, before the fix arrives.
     */
    public void diverUp(final PostActionCommand command) {
        final SafeTrxLocationClient locationClient = new SafeTrxLocationClient(getApplicationContext());

        locationClient.connect(new SafeTrxLocationClient.IOnConnectedAction() {
            @Override
            public void executeAction() {
                LocationRequest mLocationRequest = LocationRequest.create();
                mLocationRequest.setInterval(0);
                mLocationRequest.setFastestInterval(0);
                mLocationRequest.setNumUpdates(1);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                locationClient.requestLocationUpdates(mLocationRequest, new LocationListener() {

                    @Override
                    public void onLocationChanged(Location location) {

                        locationClient.detach();
                        locationClient.disconnect();

                        Integer ping = PingStateDecorator.LOWER_FLAG_ALPHA
                                + PingStateDecorator.ALERT_MODE;

                        new RegisterOneTimePingTask(getApplicationContext(), location, ping, command).execute();
                    }

                });
            }
        });
        prefs.setFlagAlphaStatus(false);
        diversUpButton.setVisibility(View.GONE);
        diversDownButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a message dialog with an OK button.
     */
    private void showDialog(String message, DialogInterface.OnClickListener okClickListener) {
        // Both overloads do nothing once the activity is finishing, so callbacks that arrive late
        // do not open dialogs on a closing screen.
        if (!isFinishing()) {
            showDialog(message, null, okClickListener);
        }
    }

    /**
     * Shows a message dialog with an optional title and an OK button.
     */
    private void showDialog(String message, String title, DialogInterface.OnClickListener okClickListener) {

        if (!isFinishing()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setNeutralButton(R.string.OK, okClickListener)
                    .create();

            if (title != null) {
                alertDialog.setTitle(title);
            }

            alertDialog.show();
        }
    }

    public void reviewTrip(View v) {
        FlurryAgentUtils.logEvent(this, "EditTripButton",
                ImmutableMap.builder()
                        .put("Action", "Pressed")
                        .put("CurrentScreen", "SailPlanTripInProgressScreen")
                        .build());
        // Started with request code 1, which onActivityResult checks for the exit-to-home result.
        startActivityForResult(new Intent(getApplicationContext(), TripReviewActivity.class), 1);
    }

    public void raiseFlagAlpha(View v) {
        startActivity(new Intent(getApplicationContext(), FlagAlphaActivity.class));
    }

    /**
     * A CountdownTimer that updates the users vessel clock
     */
    public class TripClockCountdownTimer extends CountDownTimer {

        /**
         * Built with the clamped time to the ETA and a one-second tick. A zero duration shows
         * 00:00 straight away because no tick will run, and the clock colour starts grey.
         */
        public TripClockCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            if (millisInFuture == 0) {
                etaTimeHoursView.setText("00");
                etaTimeMinutesTextView.setText("00");
            }
            tripEtaMinus15(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // The separator toggles on every one-second tick, which makes the colon blink.
            if (timeSeperator.getVisibility() == View.VISIBLE) {
                timeSeperator.setVisibility(View.INVISIBLE);
            } else {
                timeSeperator.setVisibility(View.VISIBLE);
            }

            // Under 900000 ms, which is 15 minutes to the ETA, the clock turns red on each tick.
            if (millisUntilFinished < 900000) {
                tripEtaMinus15(true);
            }

            // Splits the remaining time into whole hours and leftover minutes; for example,
            // 5,430,000 ms gives 1 hour and 30 minutes. Days are not split off, so the hour count
            // can go past 24.
            long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long minutes = 0;

            if (hour > 0) {
                minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - (hour * 60 * 60 * 1000));
            } else {
                hour = 0;
                minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            }

            String hours = formatTime(hour);
            String minute = formatTime(minutes);

            etaTimeHoursView.setText(hours);
            etaTimeMinutesTextView.setText(minute);
        }

        @Override
        public void onFinish() {
            // At the ETA the clock stays red and the flashing Runnable starts. Its handler becomes
            // non-null, which is how onPause knows to stop it.
            tripEtaMinus15(true);
            timeElapsedFlashHandler = new Handler();
            timeElapsedFlashHandler.postDelayed(timeElapsed, 500);

        }

        /**
         * Pads to two digits, so 7 becomes "07"; values of 10 or more are left as they are.
         */
        private String formatTime(long time) {
            String t = "";
            if (time < 10) {
                t = "0" + Long.toString(time);
            } else {
                t = Long.toString(time);
            }
            return t;
        }
    }

    /**
     * Formats with the English locale, so any names in the ETA date pattern do not follow the
     * device language.
     */
    private SimpleDateFormat dateFormatter() {
        return new SimpleDateFormat(getResources().getString(R.string.etaDateFormat), Locale.ENGLISH);
    }

    /**
     * true paints the four clock views red; false restores the grey text colour.
     */
    private void tripEtaMinus15(boolean flash) {
        if (flash) {
            etaTimeHoursView.setTextColor(Color.RED);
            etaTimeMinutesTextView.setTextColor(Color.RED);
            etaDateTextView.setTextColor(Color.RED);
            timeSeperator.setTextColor(Color.RED);
        } else {
            etaTimeHoursView.setTextColor(getResources().getColor(R.color.grey_text_color));
            timeSeperator.setTextColor(getResources().getColor(R.color.grey_text_color));
            etaTimeMinutesTextView.setTextColor(getResources().getColor(R.color.grey_text_color));
            etaDateTextView.setTextColor(getResources().getColor(R.color.grey_text_color));
        }
    }

    /**
     * Executes the actual steps to stop the current active Trip.
     */
    private void executeStopTripSteps() {
        // With an active flag alpha, a divers-up ping goes first and carries
        // CompleteStopTripCommand, whose executeAction continues with completeStopTripSteps.
        // Without it, the stop runs at once.
        if (prefs.hasActiveFlagAlpha()) {
            diverUp(new CompleteStopTripCommand());
        } else {
            completeStopTripSteps();
        }
    }

    private void completeStopTripSteps() {
        // Stops tracking and clears the flag alpha, then removes the stored trip from preferences
        // before the server stop task starts. StopTripResultCommand routes the task's result to
        // the SMS dialog or the failure alert.
        stopService(new Intent(this, TrackTripService.class));
        prefs.setFlagAlphaStatus(false);

        final TripInProgressActivity activity = this;

        SafeAsyncTask stopCurrentlyActiveOrPendingTripTask = new StopCurrentlyActiveOrPendingTripTask(activity,
                DelphinusApplication.getInstance(this).getUser().getUserId(), new StopTripResultCommand(this),
                getString(R.string.endTripProgress));
        AppPreferences.getInstance(this).removeTrip();
        stopCurrentlyActiveOrPendingTripTask.execute();
    }

    private void initHelpScreen(boolean pause) {
        // pause is true when help opens on its own from initAppAssistant and false from
        // displayHelp. After the last help dialog, the EPOC SMS offer is shown.
        Screen screen = assistant.newScreen(HELP_SCREEN_NAME, this,
                helpBackground, rootLayout, pause);
        screen.addSectionWithStringAndImage(null, R.string.end_eta, R.drawable.number_1)
                .addSectionWithStringAndImage(null, R.string.end_review, R.drawable.number_2)
                .addSectionWithStringAndImage(null, R.string.end_endtrip, R.drawable.number_3);
        screen.addSectionWithStringAndImage(null, R.string.end_trip_in_progress,
                R.drawable.end_trip_in_progress, 6).setScrollView(scrollView)
                .setAfterLastHelpDialogDisplayedListener(new IAfterLastHelpDialogDisplayedCommand() {

                    @Override
                    public void doCommand() {
                        TripInProgressActivity.this.showEPOCSmsDialog();

                    }

                });
    }

    @Override
    public void displayHelp() {
        // Does nothing while the help screen is already showing, so a second copy is not built.
        if (!assistant.isScreenShowing(HELP_SCREEN_NAME)) {
            initHelpScreen(false);
            assistant.show(HELP_SCREEN_NAME);
        }
    }

    private void initializeView() {

        // The casts rely on the layout set in doSetContentView; this must run before initScreen
        // and the receiver write to these views.
        etaTimeHoursView = (TextView) findViewById(R.id.etaHoursTV);
        etaTimeMinutesTextView = (TextView) findViewById(R.id.etaMinutesTV);
        etaDateTextView = (TextView) findViewById(R.id.etaDateTV);
        timeSeperator = (TextView) findViewById(R.id.timeSeperator);
        boatNameTextView = (TextView) findViewById(R.id.txt_boatName);
        reportLatLongTextView = (TextView) findViewById(R.id.txt_reportLatLong);
        reportTimeTextView = (TextView) findViewById(R.id.txt_reportTime);
        reportGpsSignalLevelTextView = (TextView) findViewById(R.id.txt_reportGPSSignalLevel);

        reportAccuracyIndicator = (ImageView) findViewById(R.id.img_reportAccuracyIndicator);

        logbookPopupPanelLayout = (FrameLayout) findViewById(R.id.logbookPopupPanelLayout);

        commentEditText = (EditText) findViewById(R.id.commentEditText);

        addCommentPhotoImage = (ImageView) findViewById(R.id.addCommentPhotoImage);
        addCommentImageProgress = (ProgressBar) findViewById(R.id.addCommentImageProgress);

        helpBackground = findViewById(R.id.helpBackground);
        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
        scrollView = (ScrollView) findViewById(R.id.scrollViewContainer);

        largeImageView = (ImageView) findViewById(R.id.largeImageView);
        largeImageViewLayout = (FrameLayout) findViewById(R.id.largeImageViewLayout);

        commentImageLayout = (RelativeLayout) findViewById(R.id.commentImageLayout);
        characterLimitCounterTextView = (TextView) findViewById(R.id.characterLimitCounter);

        commentContainerLayout = (LinearLayout) findViewById(R.id.commentContainerLayout);

        tagContainerLayout = (LinearLayout) findViewById(R.id.tagContainer);
        tagDoneImageButton = (ImageButton) findViewById(R.id.tagImageBtn);
        incidentToggleButton = (ToggleButton) findViewById(R.id.incidentToggle);
        sightingToggleButton = (ToggleButton) findViewById(R.id.sightingToggle);

        photoIncidentTypeTagLayout = (LinearLayout) findViewById(R.id.photoIncidentTypeTagLayout);
        incidentTypeTagImage = (ImageView) findViewById(R.id.incidentTypeTagImage);
        incidentTypeTagTextView = (TextView) findViewById(R.id.incidentTypeTagText);

        commentIncidentTypeTagLayout = (LinearLayout) findViewById(R.id.commentIncidentTypeTagLayout);
        commentIncidentTypeTagImage = (ImageView) findViewById(R.id.commentIncidentTypeTagImage);
        commentIncidentTypeTagText = (TextView) findViewById(R.id.commentIncidentTypeTagText);

        sightingIncidentMessageTextView = (TextView) findViewById(R.id.sightingIncidentMessage);

        cancelPopupBtn = (Button) findViewById(R.id.cancelPopupBtn);
        sendCommentBtn = (Button) findViewById(R.id.sendCommentBtn);

        weatherBtnLayout = (LinearLayout) findViewById(R.id.weatherBtnLayout);
        callForHelpButton = (TypefacedButton) findViewById(R.id.callForHelpButton);
        diversDownButton = (TypefacedButton) findViewById(R.id.diversDownButton);
        diversUpButton = (TypefacedButton) findViewById(R.id.diversUpButton);

    }

    private void initializeResources() {
        // Caches strings used later: the latLong format and the pending text for the receiver, and
        // the share URL template and server URL for shareTrip and the EPOC SMS body.
        emptyLogEntryTitle = getResources().getString(R.string.emptyLogEntryTitle);
        emptyLogEntryMessage = getResources().getString(R.string.emptyLogEntryMessage);
        accuracy = getResources().getString(R.string.accuracy);
        latLong = getResources().getString(R.string.latLong);
        pendingMessage = getResources().getString(R.string.pendingMessage);
        shareUrlTemplate = getResources().getString(R.string.shareTripUrl);
        safetrxServerUrl = getResources().getString(R.string.safetrxServerUrl);
    }

    @Override
    public boolean onActionBarItemTap() {

        // An open logbook popup and its large image are closed before any action bar action.
        if (logbookPopupPanelLayout != null) {
            if (logbookPopupPanelLayout.getVisibility() == View.VISIBLE) {
                largeImageView.setImageBitmap(null);
                largeImageViewLayout.setVisibility(View.INVISIBLE);
                hideLogbookPopup(null);
            }
        }


        // Action bar items should only be active if no popups are displayed
        return !panPanPresenter.isVisible();
    }

    /**
     * Toggles the clock views between visible and invisible every 500 ms once the ETA has passed.
     * Each run reposts itself through a new Handler stored in the field, so the field always holds
     * the handler with the pending run, and onPause removes the run from that handler.
     */
    public Runnable timeElapsed = new Runnable() {
        @Override
        public void run() {

            if (etaTimeHoursView.getVisibility() == View.VISIBLE) {
                etaTimeHoursView.setVisibility(View.INVISIBLE);
                timeSeperator.setVisibility(View.INVISIBLE);
                etaTimeMinutesTextView.setVisibility(View.INVISIBLE);
                etaDateTextView.setVisibility(View.INVISIBLE);
            } else {
                etaTimeHoursView.setVisibility(View.VISIBLE);
                timeSeperator.setVisibility(View.VISIBLE);
                etaTimeMinutesTextView.setVisibility(View.VISIBLE);
                etaDateTextView.setVisibility(View.VISIBLE);
            }
            timeElapsedFlashHandler = new Handler();
            timeElapsedFlashHandler.postDelayed(this, 500);
        }
    };

    /**
     * Caps the comment at 140 characters and shows how many remain. Longer text is cut to the
     * first 140 with the cursor at the end; for example, pasting 150 characters keeps 140, and the
     * counter shows 0.
     */
    public TextWatcher characterLimitWatcher = new TextWatcher() {
        final static int CHARACTER_LIMIT = 140;

        public void afterTextChanged(Editable s) {
            int charactersLeft;
            if (s.length() > CHARACTER_LIMIT) {
                commentEditText.setText(s.subSequence(0, CHARACTER_LIMIT));
                commentEditText.setSelection(CHARACTER_LIMIT);
                charactersLeft = CHARACTER_LIMIT;
            } else {
                charactersLeft = s.length();
            }
            characterLimitCounterTextView.setText(String.valueOf(CHARACTER_LIMIT - charactersLeft));
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    };

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        return true;
    }

    /**
     * Checking incident puts the incident icon and text on both tag views and unchecks sighting
     * with its listener detached, so the sighting handler cannot clear the tag just set.
     * Unchecking clears both tag views.
     */
    public CompoundButton.OnCheckedChangeListener incidentOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                incidentTypeTagImage.setImageResource(R.drawable.photo_incident_sm);
                commentIncidentTypeTagImage.setImageResource(R.drawable.photo_incident_sm);
                incidentTypeTagTextView.setText(R.string.tagIncident);
                commentIncidentTypeTagText.setText(R.string.tagIncident);
                sightingToggleButton.setOnCheckedChangeListener(null);
                sightingToggleButton.setChecked(false);
                sightingToggleButton.setOnCheckedChangeListener(sightingOnCheckedChangeListener);
            } else {
                incidentTypeTagImage.setImageDrawable(null);
                commentIncidentTypeTagImage.setImageDrawable(null);
                incidentTypeTagTextView.setText("");
                commentIncidentTypeTagText.setText("");
            }
        }
    };

    /**
     * Works the same way as the incident listener but for sighting, which keeps the two toggles
     * mutually exclusive.
     */
    public CompoundButton.OnCheckedChangeListener sightingOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                incidentTypeTagImage.setImageResource(R.drawable.photo_binoculars_sm);
                commentIncidentTypeTagImage.setImageResource(R.drawable.photo_binoculars_sm);
                incidentTypeTagTextView.setText(R.string.tagSighting);
                commentIncidentTypeTagText.setText(R.string.tagSighting);
                incidentToggleButton.setOnCheckedChangeListener(null);
                incidentToggleButton.setChecked(false);
                incidentToggleButton.setOnCheckedChangeListener(incidentOnCheckedChangeListener);
            } else {
                incidentTypeTagImage.setImageDrawable(null);
                commentIncidentTypeTagImage.setImageDrawable(null);
                incidentTypeTagTextView.setText("");
                commentIncidentTypeTagText.setText("");
            }
        }
    };

    /**
     * Swaps the comment box and the tag chooser with slide animations. The visibility of
     * tagContainerLayout picks the direction, and the tag button's background changes only when
     * the slide-up ends.
     */
    public void flipTagCommentView(View v) {

        if (tagContainerLayout.getVisibility() == View.GONE) {
            Animation slideDown = AnimationUtils.loadAnimation(TripInProgressActivity.this, R.anim.slide_down);
            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // INVISIBLE rather than GONE, so the comment container keeps its place in the
                    // layout.
                    commentContainerLayout.setVisibility(View.INVISIBLE);
                }
            });

            Animation slideUp = AnimationUtils.loadAnimation(TripInProgressActivity.this, R.anim.slide_up);
            slideUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    tagContainerLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tagDoneImageButton.setBackgroundResource(R.drawable.btn_photo_done);
                }
            });

            commentContainerLayout.startAnimation(slideDown);
            tagContainerLayout.startAnimation(slideUp);

        } else {
            Animation slideDown = AnimationUtils.loadAnimation(TripInProgressActivity.this, R.anim.slide_down);
            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tagContainerLayout.setVisibility(View.GONE);
                }
            });

            Animation slideUp = AnimationUtils.loadAnimation(TripInProgressActivity.this, R.anim.slide_up);
            slideUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    commentContainerLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tagDoneImageButton.setBackgroundResource(R.drawable.btn_report_this);
                }
            });

            tagContainerLayout.startAnimation(slideDown);
            commentContainerLayout.startAnimation(slideUp);

        }
    }

    /**
     * Needed after resetCommentView, which detaches both listeners.
     */
    private void registerToggleListeners() {
        incidentToggleButton.setOnCheckedChangeListener(incidentOnCheckedChangeListener);
        sightingToggleButton.setOnCheckedChangeListener(sightingOnCheckedChangeListener);
    }

    private void enableLocationSettings() {

        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private void showEnableGpsDialog() {
        // OK opens the system location settings; the dialog has no other button.
        final AlertDialog alertDialog =
                new AlertDialog.Builder(this)
                        .setTitle(R.string.enable_gps)
                        .setMessage(R.string.enable_gps_dialog)
                        .setPositiveButton(R.string.OK,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        enableLocationSettings();
                                    }
                                }).create();
        alertDialog.show();

    }

    /**
     * The parameter is the camera request code. The location and media time are cleared and the
     * sensors and file observer start. The capture flag is set before launch so that onStop and
     * onPause keep them running, and the camera writes to HighResImageContentProvider's URI.
     */
    private void startPhotoEventListeners(int resultCode) {
        highAccuracyLocation = null;
        journeyLogMediaDateTime = null;
        registerSensorEventListener();

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, HighResImageContentProvider.CONTENT_URI);

        startPhotoEventFileObserver();
        photoCaptureInProgress = true;
        startActivityForResult(intent, resultCode);
    }

    private void startPhotoEventFileObserver() {
        final int PHOTO_EVENT = FileObserver.CLOSE_WRITE;
        // Watches the app's files directory for closed writes. Each event stamps the current time
        // and starts a one-shot high-accuracy fix, so both values refer to when the file was
        // written.
        photoEventFileObserver = new FileObserver(getFilesDir().getPath(), PHOTO_EVENT) {
            @Override
            public void onEvent(int event, String path) {
                // 32768 is inotify's IN_IGNORED, sent when the watch is removed
                if (32768 != event) {
                    journeyLogMediaDateTime = DateTimeFormatter.formatNow();
                    startOneTimeHighAccuracyLocationGathering();
                }
            }
        };
        photoEventFileObserver.startWatching();
    }

    private void startOneTimeHighAccuracyLocationGathering() {
        // The client is created once and reused. The single fix is kept in highAccuracyLocation
        // for postComment, and the client disconnects once the fix arrives.
        if (safeTrxLocationClient == null) {
            safeTrxLocationClient = new SafeTrxLocationClient(this);
        }

        safeTrxLocationClient.connect(new SafeTrxLocationClient.IOnConnectedAction() {
            @Override
            public void executeAction() {
                LocationRequest mLocationRequest = LocationRequest.create();
                mLocationRequest.setInterval(0);
                mLocationRequest.setFastestInterval(0);
                mLocationRequest.setNumUpdates(1);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                safeTrxLocationClient.requestLocationUpdates(mLocationRequest, new LocationListener() {

                    @Override
                    public void onLocationChanged(Location location) {
                        highAccuracyLocation = location;
                        safeTrxLocationClient.disconnect();
                    }

                });
            }
        });
    }

    private void stopPhotoEventListeners() {
        // Called when the camera returns, and from onStop when no capture is in progress.
        unregisterSensorEventListener();
        if (photoEventFileObserver != null) {
            photoEventFileObserver.stopWatching();
        }
    }

    /**
     * Callback run when either button closes the end-trip SMS dialog.
     */
    public interface IOnCloseEndTripSmsDialogListener {
        void onCloseDialog();
    }

    /**
     * Passed to diverUp when a trip ends with flag alpha active. executeAction continues with
     * completeStopTripSteps, and both error methods are empty.
     */
    public class CompleteStopTripCommand implements PostActionCommand<Void> {

        @Override
        public void executeAction(Void param) {
            completeStopTripSteps();
        }

        @Override
        public void onError(String errorMessage) {

        }

        @Override
        public void onError(HttpStatus httpStatus, String errorMessage) {

        }
    }
}
