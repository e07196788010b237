/*
 * Runs the performance-mode trip screen: the view injects its widgets through the setters, and the
 * presenter then drives trip start, live dashboard updates and trip stop. start validates the crew
 * count and runs StartPerformanceTripTask, whose result command sets the active trip, registers a
 * one-time location ping, starts the chronometer and tracking service, and then calls the view
 * back. While a trip runs, the view forwards ping-speed and battery broadcasts to the handle
 * methods, which restyle the speed text, toggle location updates and pause or resume the
 * chronometer. stop asks for confirmation, then EndAndUploadPerformanceTripTask uploads the trip
 * and its result code picks the next screen. The view is held weakly and cast to Context or
 * Activity, so it must be an Activity.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.net.ServiceClient;
import ie.velvinor.delphinus.services.TrackPerformanceTripService;
import ie.velvinor.delphinus.task.EndAndUploadPerformanceTripTask;
import ie.velvinor.delphinus.task.RegisterOneTimePingTask;
import ie.velvinor.delphinus.task.StartPerformanceTripTask;
import ie.velvinor.delphinus.task.TripServicesHttpErrorHandler;
import ie.velvinor.delphinus.util.BatteryLevelUtil;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.util.ServiceHelper;
import ie.velvinor.delphinus.view.PersistentChronometer;
import ie.velvinor.delphinus.view.SignalStrengthTypedTextView;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.safetrx.activities.SafeTrxActivity;

import java.lang.ref.WeakReference;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class PerformanceModePresenter extends AbstractTripModePresenter {

	public static final String TAG = "PerformanceModePresenter";

	/**
	 * Created lazily by captureFirstTimeLocation and reused on later starts; releaseResources
	 * detaches and disconnects it.
	 */
	public SafeTrxLocationClient safeTrxLocationClient;
	/**
	 * Set through setChronometer before any start, tick or stop path runs, because those paths use
	 * it without a null check; releaseResources clears it.
	 */
	public PersistentChronometer chronometer;
	public SignalStrengthTypedTextView signalStrengthTV;
	public TypefacedTextView speed;
	public Button startButton;
	public Button stopButton;
	public ImageButton emergencyCallBtn;
	public ImageButton mapBtn;
	public ImageButton weatherBtn;
	public ImageButton shareTrackBtn;
	public TextView setTrackingIntervalLabel;

	/**
	 * Set by the start command on SUCCESS; startTrackingService reads its status to decide between
	 * suspending and running the chronometer.
	 */
	public PerformanceTrip activeTrip;

	/**
	 * Passed unchanged to StartPerformanceTripTask, so it is null when setEventCode was never
	 * called.
	 */
	public String eventCode;

	public ServiceClient  serviceClient;


	/* inner classes */

	public interface IPerformanceModeViewCallback {
		/**
		 * Called with the newly created trip only after the presenter has set it active and
		 * started tracking.
		 */
		public void doCallback(PerformanceTrip performanceTrip);
	}

	/**
	 * Holds the text view only weakly, so a listener still registered with the location client
	 * does not keep the view alive; once the view is collected, fixes are ignored.
	 */
	public static final class SignalStrengthLocationListener implements LocationListener
	{

		public WeakReference<SignalStrengthTypedTextView> textViewWeakReference;

		public SignalStrengthLocationListener(SignalStrengthTypedTextView signalStrengthTV) {
			textViewWeakReference = new WeakReference<SignalStrengthTypedTextView>(signalStrengthTV);
		}

		@Override
		public void onLocationChanged(Location location) {
			SignalStrengthTypedTextView signalStrengthTV = textViewWeakReference.get();
			if (signalStrengthTV != null) {
				signalStrengthTV.update(location);
			}
		}
	}

	/**
	 * Receives the outcome of StartPerformanceTripTask; it holds the presenter and view weakly and
	 * the view callback strongly.
	 */
	public static final class StartPerformanceTripPostActionCommand implements PostActionCommand<StartPerformanceTripTask.PerformanceTripCreationResult>
	{
		// hold a ref to presenter
		public WeakReference<PerformanceModePresenter> performanceModePresenterWeakReference;

		// callback invoked once the trip has started
		public IPerformanceModeViewCallback performanceModeCallback;

		// hold a ref to ITripModeView
		public WeakReference<ITripModeView> iTripModeViewWeakReference;


		public StartPerformanceTripPostActionCommand (PerformanceModePresenter performanceModePresenter, IPerformanceModeViewCallback performanceModeViewCallback, ITripModeView iTripModeView) {
			this.performanceModePresenterWeakReference = new WeakReference<PerformanceModePresenter>(performanceModePresenter);
			this.performanceModeCallback = performanceModeViewCallback;
			this.iTripModeViewWeakReference = new WeakReference<ITripModeView>(iTripModeView);

		}

		@Override
		public void executeAction(StartPerformanceTripTask.PerformanceTripCreationResult result) {

			// On SUCCESS the trip is set before startTrackingService, because that method reads
			// activeTrip's status; the view callback runs last, after the label shows the active
			// tracking interval.
			switch (result.getResultCode()) {
			case SUCCESS:
				performanceModePresenterWeakReference.get().setActiveTrip(result.getPerformanceTrip());
				performanceModePresenterWeakReference.get().captureFirstTimeLocation();
				performanceModePresenterWeakReference.get().startTrackingService(System.currentTimeMillis());
				performanceModePresenterWeakReference.get().setTrackingIntervalLabel.setText(R.string.setTrackingIntervalActive);
				performanceModeCallback.doCallback(result.getPerformanceTrip());
				break;
			case FAILURE:	
				if (result.getException() != null) {
					result.getException().getMessage();
				}
				showErrorDialog();
				break;
			}
		}

		@Override
		public void onError(HttpStatus status, String errorDetails) {
			// HTTP errors go to TripServicesHttpErrorHandler; if it resolves a trip conflict, the
			// whole start flow is rerun with the same callback, so the adult count is checked
			// again and a new task is built.
			TripServicesHttpErrorHandler.onStartError(new TripServicesHttpErrorHandler.IContinueOnTripConflictCallback() {

				@Override
				public void doOnConflictResolved() {
					performanceModePresenterWeakReference.get().startPerformanceRecording(performanceModeCallback);
				}
			}, (Context) iTripModeViewWeakReference.get(), status, errorDetails);
		}
		
		@Override
		public void onError(String errorMessage) {
			// The message text is not shown; the user sees the same "trip not started" dialog as
			// on FAILURE.
			showErrorDialog();
		}

		private void showErrorDialog() {
			((IPerformanceModeView) iTripModeViewWeakReference.get()).showDialog(R.string.tripNotStartedErrorMessage, R.string.tripNotStartedTitle, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
	}


	/**
	 * The view is stored weakly; later code casts the same reference to Context, Activity and
	 * IPerformanceModeView.
	 */
	public PerformanceModePresenter(final Activity activity, IPerformanceModeView view) {
		super(activity);
		this.viewRef = new WeakReference<>(view);
	}



	/* construction (O) */

	public void setChronometer(final PersistentChronometer chronometer) {
		this.chronometer = chronometer;
		this.chronometer.setTypeface(DelphinusApplication.getInstance(activity).getTypeface("fonts/Roboto-Light.ttf"));

		// On each tick the elapsed time is now minus the chronometer base; for example, a base
		// 65,000 ms in the past gives 65000, which MapHelper formats before the spans are applied.
		this.chronometer.setOnChronometerTickListener(new PersistentChronometer.OnChronometerTickListener() {

			@Override
			public void onChronometerTick(PersistentChronometer chr) {
				long milliSecLapsed = System.currentTimeMillis() - chronometer.getBase();
				String elapsedTimeIn24HHMMDOTSS = MapHelper.elapsedTimeMsToHHMMDOTSS(milliSecLapsed);

				processDashboardSpans(elapsedTimeIn24HHMMDOTSS, chr);
			}
		});
		// Styles the default placeholder right away, so the dashboard has the half-size suffix
		// before the first tick.
		processDashboardSpans(activity.getResources().getString(R.string.chronometerDefaultDotValue), this.chronometer);
	}




	public void setSignalStrengthTV(SignalStrengthTypedTextView signalStrengthTV) {
		this.signalStrengthTV = signalStrengthTV;
	}


	public void setSpeed(TypefacedTextView speed) {
		this.speed = speed;
		// A null text makes the span helper restyle whatever text the view already holds.
		processSpeedDashboardSpans(null, this.speed); //applies the unit span to the current text
	}

	public void setStartButton(Button startButton) {
		this.startButton = startButton;
	}

	public void setStopButton(Button stopButton) {
		this.stopButton = stopButton;
	}

	public void setEmergencyCallBtn(ImageButton emergencyCallBtn) {
		this.emergencyCallBtn = emergencyCallBtn;
	}


	public void setMapBtn(ImageButton mapBtn) {
		this.mapBtn = mapBtn;
	}

	public void setWeatherBtn(ImageButton weatherBtn) {
		this.weatherBtn = weatherBtn;
	}

	public void setShareTrackBtn(ImageButton shareTrackBtn) {
		this.shareTrackBtn = shareTrackBtn;
	}

	public void setSetTrackingIntervalLabel(TextView setTrackingIntervalLabel) {
		this.setTrackingIntervalLabel = setTrackingIntervalLabel;
	}

	public void setActiveTrip(PerformanceTrip activeTrip) {
		this.activeTrip = activeTrip;
	}

	public PerformanceTrip getActiveTrip() {
		return activeTrip;
	}

	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}

	public void setServiceClient(ServiceClient serviceClient) {
		this.serviceClient = serviceClient;
	}

	public ServiceClient getServiceClient() {
		return serviceClient;
	}


	/* Private Helpers (X) */

	private void captureFirstTimeLocation() {
		// A client is only built once; later starts reconnect the same instance.
		if (safeTrxLocationClient == null) {
			safeTrxLocationClient = new SafeTrxLocationClient(activity);
		}
		safeTrxLocationClient.connect(new SafeTrxLocationClient.IOnConnectedAction(){

			@Override
			public void executeAction() {
				// Asks for a single high-accuracy fix with zero intervals, so the first available
				// location is delivered at once.
				LocationRequest request = LocationRequest.create();
				request.setInterval(0);
				request.setFastestInterval(0);
				request.setNumUpdates(1);
				request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

				safeTrxLocationClient.requestLocationUpdates(request, new LocationListener() {
					@Override
					public void onLocationChanged(Location location) {
						// Updates stop and the client disconnects before the ping task runs, so
						// only this one fix is sent, as a performance-mode one-time ping.
						safeTrxLocationClient.detach();
						safeTrxLocationClient.disconnect();
						new RegisterOneTimePingTask(((Context) viewRef.get()).getApplicationContext(), location, PingStateDecorator.PERF_MODE).execute();
					}}); 
			}
		});
	}

	/**
	 * Both branches reorder an existing instance of the target activity to the front rather than
	 * stacking a new one; the chosen class depends on the app's menu setting, and the current
	 * screen is then finished.
	 */
	private void moveToNexScreen() {
		Intent nextScreenIntent;

		if(DelphinusApplication.getInstance(activity).useMenu()) {
			nextScreenIntent = new Intent((Context) viewRef.get(), SafeTrxActivity.class);
			nextScreenIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		} else {
			nextScreenIntent = new Intent((Context) viewRef.get(), PerformanceModeActivity.class);
			nextScreenIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		}

		((Activity)viewRef.get()).startActivity(nextScreenIntent);
		((Activity)viewRef.get()).finish();
	}


	/**
	 * The text must have at least three characters, otherwise the span start is negative and
	 * setSpan throws; for a text of length 8, characters 5 to 8 are drawn at half size.
	 */
	private void processDashboardSpans(String text, TextView dash) {
		if (text == null) {
			text = dash.getText().toString();
		}
		// the last 3 characters are shown at half size
		Spannable spanner = new SpannableString(text);
		spanner.setSpan(new RelativeSizeSpan(.5f), text.length() - 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		dash.setText(spanner);
	}

	private void processSpeedDashboardSpans(String text, TextView dash) {
		if (text == null) {
			text = dash.getText().toString();
		}
		// the unit label at the end is shown at half size
		int unitLength = activity.getResources().getString(R.string.ktsUnitLabel).length();
		Spannable spanner = new SpannableString(text);
		spanner.setSpan(new RelativeSizeSpan(.5f), text.length() - unitLength, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		dash.setText(spanner);
	}


	/* API (XO) */

	public void start(final IPerformanceModeViewCallback performanceModeViewCallback) {
		startPerformanceRecording(performanceModeViewCallback);
	}

	public void startPerformanceRecording(final IPerformanceModeViewCallback performanceModeViewCallback) {
		String adultCount = adultCountTV.getText().toString();
		// The check compares text, so only an exact "0" blocks the start; the dialog only
		// dismisses itself and no task is created.
		if ("0".equals(adultCount)) {
			((IPerformanceModeView) viewRef.get()).showDialog(R.string.adultCountErrorMessage, R.string.adultCountErrorTitle, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}

			});
			return;
		}

		String childCount = childCountTV.getText().toString();
		// The trip start time is the chronometer's current base, the vessel is the spinner's
		// selected item, and both counts go as strings; the result comes back through
		// StartPerformanceTripPostActionCommand.
		StartPerformanceTripTask spt = new StartPerformanceTripTask(
				(Activity) viewRef.get(),
				new StartPerformanceTripPostActionCommand(this, performanceModeViewCallback, viewRef.get()),
				((Context) viewRef.get()).getString(R.string.startingTripDialogMessage),
				chronometer.getBase(), ((Vessel)vesselNameSpinner.getSelectedItem()).getName(),
				adultCount, childCount, eventCode);
		spt.execute();

	}

	public void handlePingSpeedBroadcast(Intent msg) {
		// The raw speed extra is formatted by MapHelper before being compared with the special NaN
		// and infinity strings.
		String ktsSpeed = new MapHelper(activity).printSpeedShortHandLowercase(msg.getStringExtra("safetrx.PERF_PING_SPEED_EXTRA"));

		String nan = activity.getResources().getString(R.string.speedometerNotANumber);
		String infinityStr = activity.getResources().getString(R.string.speedometerInfinity);
		String defaultStr = activity.getResources().getString(R.string.speedometerDefault);

		// NaN or infinite speeds are replaced by the default string, which is then styled like a
		// normal reading.
		if (ktsSpeed.equals(nan) || ktsSpeed.equals(infinityStr)) {
			processSpeedDashboardSpans(defaultStr, speed);
		} else {
			String ktsUnitLbl = activity.getString(R.string.ktsUnitLabel).toLowerCase();			
			// The unit span is only applied when the formatted speed ends with the lowercased unit
			// label; otherwise the text is set with no span, which avoids a wrong or out-of-range
			// span.
			if (ktsSpeed.endsWith(ktsUnitLbl)) {
				processSpeedDashboardSpans(ktsSpeed, speed);
			} else {
				speed.setText(ktsSpeed);
			}
		}
	}

	public void handleBatteryLevelBroadcast(SafeTrxLocationClient sltc, Intent battMsg) {
		// The "time" extra is matched against the normal and low battery report strings; any other
		// value leaves everything unchanged.
		String time = battMsg.getStringExtra("time");
		String battNormal = activity.getResources().getString(R.string.batteryNormalReport);
		String battLow = activity.getResources().getString(R.string.batteryLowReport);

		if (battNormal.equals(time)) {
			// Signal updates are only registered when none are active, so repeated normal-battery
			// broadcasts do not stack listeners.
			if (!sltc.hasLocationUpdatesRegistered()) {
				updateSignalStrength(sltc);
			}
			chronometer.start();

		} else if (battLow.equals(time)) {
			// On low battery, location updates stop, the chronometer pauses and the signal view
			// shows its suspended state with the report string.
			sltc.detach();
			chronometer.stop();
			signalStrengthTV.suspend(time);
		}
	}

	public void startTrackingService(long systemTime) {
		// The base is set first, so tick elapsed times count from systemTime.
		chronometer.setBase(systemTime);
		// A trip the server reports as suspended, on a device that is not charging, only suspends
		// the chronometer and starts no service; otherwise the chronometer runs and the tracking
		// service starts unless it is already running.
		if (activeTrip != null && "suspended".equals(activeTrip.getStatus()) && !BatteryLevelUtil.isCharging(((Activity) viewRef.get()).getApplicationContext())) {				
			chronometer.suspend();
		} else {
			chronometer.start();
			if (!ServiceHelper.isPerformanceTrackingServiceRunning(activity)) {
				Intent trackPerfTripServiceIntent = new Intent(
						((Activity) viewRef.get()).getApplicationContext(),
						TrackPerformanceTripService.class);
				trackPerfTripServiceIntent.putExtra("safetrx.TRACKING_MODE_EXTRA", "safetrx.PERFORMANCE_MODE");
				((Activity) viewRef.get()).getApplicationContext().startService(trackPerfTripServiceIntent);
			}
		}
		((IPerformanceModeView) viewRef.get()).registerPingSpeedReceiver();
		// Once tracking has begun, the vessel can no longer be changed, and the inner button row
		// appears.
		vesselNameSpinner.setEnabled(false);
		activity.findViewById(R.id.innerBtnContainer).setVisibility(View.VISIBLE);
	}

	public void stop() {
		// Only shows the confirmation dialog; the trip ends only if the user confirms.
		showTripStopConfirmationDialog();
	}

	public void updateSignalStrength(SafeTrxLocationClient sltc) {
		// Shows the last known location at once, then asks for high-accuracy fixes every 10,000
		// ms, but only when the client is connected; otherwise the single update is all the view
		// gets.
		signalStrengthTV.update(sltc.getLastLocation());
		LocationRequest locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setFastestInterval(10000);
		locationRequest.setInterval(10000);
		if (sltc.isConnected()) {
			sltc.requestLocationUpdates(locationRequest, new SignalStrengthLocationListener(signalStrengthTV));
		}
	}
	
	public void showTripStopConfirmationDialog() {
		
		final ProgressDialog endProgressDialog = new ProgressDialog((Context) viewRef.get());
		final ProgressDialog dialog = new ProgressDialog((Context) viewRef.get());
		dialog.setCancelable(false);

		dialog.setMessage(((Context) viewRef.get()).getResources().getString(R.string.processTripData));;

		final AlertDialog.Builder builder = new AlertDialog.Builder((Context) viewRef.get()).setTitle(R.string.stopRecordingTitle).setMessage(R.string.stopRecordingConfirmationMessage)
				.setPositiveButton(R.string.stop, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						// The action buttons lose their listeners before the upload starts, so
						// they cannot be used while the trip is ending.
						clearEmergencyButtonListeners();
						dialogInterface.dismiss();

						endProgressDialog.setMessage(((Context) viewRef.get()).getString(R.string.endTripProgress));
						endProgressDialog.show();

						EndAndUploadPerformanceTripTask endAndUploadTripTaskObj = 
								new EndAndUploadPerformanceTripTask((Activity) viewRef.get(), new PostActionCommand<EndAndUploadPerformanceTripTask.UploadResult>() {

									@Override
									public void executeAction(EndAndUploadPerformanceTripTask.UploadResult params) {

										PerformanceTrip trip;
										endProgressDialog.dismiss();
										// FAILURE keeps the user on this screen with a network
										// dialog; SUCCESS closes the trip and opens the summary;
										// EMPTY explains the lack of data and then navigates on;
										// ALREADY_UPLOADED just finishes the screen.
										switch (params.getCode()) {

										case FAILURE:
											DelphinusActivity.showNetworkConnectionRequiredDialog((Context) viewRef.get(), R.string.dataConnectionRequiredToStopTripMessage);
											break;
										case SUCCESS:
											// A local broadcast tells other in-app components that
											// the trip has stopped, before this screen tears down
											// its own state.
											LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("safetrx.BROADCAST_TRIP_STOPPED"));

											trip = params.getPerformanceTrip();
											chronometer.stop();
											NotificationManager notificationManager = (NotificationManager) ((Activity) viewRef.get()).getSystemService(Context.NOTIFICATION_SERVICE);
											// Clears the battery notification, which is identified
											// by the same resource id used as its notification id.
											notificationManager.cancel(R.id.battery_notification);
											((IPerformanceModeView) viewRef.get()).unregisterPingSpeedReceiver();
											// The summary screen gets the trip's id, vessel, start
											// and end times, fastest one- and five-minute indexes
											// and token, with the mode marked as performance.
											Intent intent = new Intent((Context) viewRef.get(), TripSummaryActivity.class);
											intent.putExtra("safetrx.TRACKING_MODE_EXTRA", "safetrx.PERFORMANCE_MODE");
											intent.putExtra("TRIP_ID_EXTRA", trip.getTripId());
											intent.putExtra("ie.velvinor.delphinus.NAME_EXTRA", trip.getVesselName());
											intent.putExtra("safetrx.TRIP_START_TIME_EXTRA", trip.getStartDateTime());
											intent.putExtra("safetrx.TRIP_END_TIME_EXTRA", trip.getEndDateTime());
											intent.putExtra("safetrx.TRIP_FASTEST_ONE_MIN_EXTRA", trip.getFastestOneMinIndexes());
											intent.putExtra("safetrx.TRIP_FASTEST_FIVE_MIN_EXTRA", trip.getFastestFiveMinIndexes());
											intent.putExtra("safetrx.TRIP_TOKEN_EXTRA", trip.getTripToken());
											((Activity) viewRef.get()).startActivity(intent);
											((Activity) viewRef.get()).finish();
											break;
										case EMPTY:
											new AlertDialog.Builder((Context) viewRef.get())
											.setMessage(R.string.insufficientTripDataMessage)
											.setTitle(R.string.insufficientTripDataTitle)
											.setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													moveToNexScreen();
												}
											}).show();
											break;
										case ALREADY_UPLOADED:
											((Activity) viewRef.get()).finish();
											break;
										}
									}

									@Override
									public void onError(String errorMessage) {
										// Both error callbacks dismiss the progress dialog and
										// show the same network-required dialog as FAILURE, so the
										// trip stays open.
										endProgressDialog.dismiss();
										DelphinusActivity.showNetworkConnectionRequiredDialog((Context) viewRef.get(), R.string.dataConnectionRequiredToStopTripMessage);
									}

									@Override
									public void onError(HttpStatus status, String errorMessage) {
										endProgressDialog.dismiss();
										DelphinusActivity.showNetworkConnectionRequiredDialog((Context) viewRef.get(), R.string.dataConnectionRequiredToStopTripMessage);
									}
								});
						endAndUploadTripTaskObj.execute();
					}

				}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						// Cancelling leaves the trip and the chronometer running.
						dialogInterface.dismiss();
					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
	
	// *** UTLITY METHODS *** //

	private void clearEmergencyButtonListeners() {
		// The tracking label and buttons go back to their idle look; mapBtn and
		// setTrackingIntervalLabel are used without a null check, so their setters must have run.
		setTrackingIntervalLabel.setText(R.string.setTrackingInterval);
		if (emergencyCallBtn != null) {
			emergencyCallBtn.setBackgroundResource(R.drawable.alert_onpress);
			emergencyCallBtn.setOnClickListener(null);
		}

		mapBtn.setBackgroundResource(R.drawable.location_onpress);
		mapBtn.setOnClickListener(null);

		if (weatherBtn != null) {
			weatherBtn.setBackgroundResource(R.drawable.weatherbtn_onpress);
			weatherBtn.setOnClickListener(null);
		}

		if (shareTrackBtn != null) {
			shareTrackBtn.setBackgroundResource(R.drawable.share_onpress);
			shareTrackBtn.setOnClickListener(null);
		}

	}

	@Override
	public void releaseResources() {
		// Stops and disconnects the first-location client if one was made, and drops the
		// chronometer, so nothing that uses the chronometer may run afterwards.
		if (safeTrxLocationClient != null) {
			safeTrxLocationClient.detach();
			safeTrxLocationClient.disconnect();
		}
		chronometer = null;
	}
}
