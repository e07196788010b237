/*
 * Lists past performance trips and sailing alert trips, merged and sorted by start time, and lets
 * the user sync trips with the server. retrieveAndDisplayTrips builds a fresh adapter and a status
 * receiver bound to it. onResume registers that receiver for the performance-trip-uploaded
 * broadcast and onPause unregisters it. Syncing runs SyncTripsTask with the IDs currently listed,
 * and SyncPostAction then reloads the list. After the reload it either shows a no-trips dialog or
 * puts progress counts on the sync button. A help screen from the app assistant is shown on resume
 * when the assistant says it is needed.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.TripMode;
import ie.velvinor.delphinus.net.model.SyncTripsResponse;
import ie.velvinor.delphinus.task.SyncTripsTask;
import ie.velvinor.delphinus.ui.assistant.AppAssistant;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.view.TripHistoryAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.http.HttpStatus;

import safetrx.R;

/**
 * List of Trip History
 *
 */
public class TripHistoryActivity extends DelphinusRoboSherlockActivity implements Assistable {
	public static final String HELP_SCREEN_NAME = "HELP_TRIP_HISTORY_SCREEN";
	public ListView tripHistoryList;
	public RelativeLayout rootLayout;
	public AppAssistant appAssistant;
	public TripHistoryAdapter tripHistoryAdapter;
	public TripDAO tripDAO;
	public LocalBroadcastManager localBroadcastManager;
	public TripHistoryAdapter.StatusUpdateReceiver statusUpdateReceiver;
	public Dialog dialog;
	public Button syncButton;
	public View helpBackground;
	/**
	 * Loaded in initializeResources and passed to SyncTripsTask.
	 */
	public String syncingTripHistory;
	/**
	 * Cleared and refilled on every reload, so it always matches the adapter's trips; syncTrips
	 * sends it to the task.
	 */
	public List<String> currentTripIds = new ArrayList<String>();
	public String syncTripsLabel;
	/**
	 * A format string filled with two integers in SyncPostAction.
	 */
	public String syncTripsProgressLabel;

	
	/**
	 * Refreshes the displayed list of trips.
	 * 
	 * @param tripHistoryActivity
	 */
	public static void refreshTrips(TripHistoryActivity tripHistoryActivity) {
		// Rebuilds the adapter and status receiver instead of updating the existing ones.
		// The registered receiver is swapped for the new one, and registered only while resumed.
		tripHistoryActivity.localBroadcastManager.unregisterReceiver(tripHistoryActivity.statusUpdateReceiver);
		tripHistoryActivity.retrieveAndDisplayTrips();
		if (tripHistoryActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
			tripHistoryActivity.localBroadcastManager.registerReceiver(tripHistoryActivity.statusUpdateReceiver,
					new IntentFilter("safetrx.PERFORMANCE_TRIP_UPLOADED_ACTION"));
		}
	}
	
	private void initHelpScreen() {
		// Builds the help screen with one untitled section holding a text resource and an image.
		appAssistant.newScreen(HELP_SCREEN_NAME, this, helpBackground,
				 rootLayout, false)
		 .addSectionWithStringAndImage(null, R.string.per_listed_trips, R.drawable.per_listed_trips);
	}
	
	private void initializeResources() {
		syncingTripHistory = getResources().getString(R.string.syncingTripsLabel);
		syncTripsLabel = getResources().getString(R.string.syncTripsLabel);
		syncTripsProgressLabel = getResources().getString(R.string.syncTripsProgressLabel);
	}
	
	private void initializeView() {
		tripHistoryList = (ListView)findViewById(R.id.tripHistoryList);
		rootLayout = (RelativeLayout)findViewById(R.id.rootLayout);
		helpBackground = findViewById(R.id.helpBackground);
		syncButton = (Button)findViewById(R.id.syncTripsButton);
	}

	private void retrieveAndDisplayTrips() {
		List<PerformanceTrip> performanceTripHistory = tripDAO.getAllPerformanceTrips();
		if (performanceTripHistory != null) {
			for (PerformanceTrip pTrip : performanceTripHistory) {
				// Each DAO list is tagged with its mode after loading: performance trips get
				// PERFORMANCE and alert trips get SAILING.
				pTrip.setMode(TripMode.PERFORMANCE);
			}
		}
		
		List<Trip> alertTripHistory = tripDAO.getAllAlertTrips();
		if (alertTripHistory != null) {
			for (Trip alertTrip : alertTripHistory) {
				alertTrip.setMode(TripMode.SAILING);
			}
		}
		
		// Alert trips go in first, then performance trips. The sort below sets the final order.
		List<BaseTrip> combinedTripHistory = new ArrayList<BaseTrip>(alertTripHistory);
		combinedTripHistory.addAll(performanceTripHistory);
    	// Sorts ascending by parsed start time, so the oldest trip comes first. Collections.sort
    	// is stable, so an alert trip and a performance trip with the same start time keep the
    	// alert trip first.
    	Collections.sort(combinedTripHistory, new Comparator<BaseTrip>(){
    		 public int compare(BaseTrip object1, BaseTrip object2) {
                 return DateTimeFormatter.parse(object1.getStartDateTime()).compareTo(DateTimeFormatter.parse(object2.getStartDateTime()));
             }
    	});
    	
		// A new adapter is created on each reload instead of updating the old one.
		tripHistoryAdapter = new TripHistoryAdapter(this, combinedTripHistory);
		currentTripIds.clear();
		for (BaseTrip trip : combinedTripHistory) {
			currentTripIds.add(trip.getTripId());
		}
		
		// The receiver is an inner instance tied to this adapter, so it has to be recreated
		// whenever the adapter is. That is why refreshTrips unregisters the old receiver first.
		statusUpdateReceiver = tripHistoryAdapter.new StatusUpdateReceiver();
		tripHistoryList.setAdapter(tripHistoryAdapter);
		// The manager is assigned only here, so onResume depends on doCreate having already loaded
		// the trips.
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
	}
	
	private void showHelp() {
		// Skips the call while the help screen is already showing, so it is not built and shown
		// twice.
		if (appAssistant != null && !appAssistant.isScreenShowing(HELP_SCREEN_NAME)) {
			initHelpScreen();
			appAssistant.show(HELP_SCREEN_NAME);
		}
	}

	@Override
	public void releaseResources() {
		if (appAssistant != null) {
			appAssistant.removeScreen(HELP_SCREEN_NAME);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		// Dismisses the no-trips dialog that SyncPostAction may have opened, so it does not
		// outlive the paused screen.
		if (this.dialog != null && this.dialog.isShowing()) {
			this.dialog.dismiss();
		}
		
		if (localBroadcastManager != null) {
			localBroadcastManager.unregisterReceiver(statusUpdateReceiver);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Paired with the unregister in onPause, so the receiver only gets upload broadcasts while
		// the screen is in the foreground.
		localBroadcastManager.registerReceiver(statusUpdateReceiver,
				new IntentFilter("safetrx.PERFORMANCE_TRIP_UPLOADED_ACTION"));
		
        if (appAssistant != null && appAssistant.needsToShowHelpFor(this, HELP_SCREEN_NAME)) {
        	showHelp();
        }
	}

	@Override
	public boolean isHelpScreenSupported() {
		return true;
	}

	@Override
	public void displayHelp() {
		showHelp();
	}

	@Override
	public void doCreate(Bundle savedInstanceState) {
		initializeView();
		initializeResources();
		appAssistant = DelphinusApplication.getInstance(this).getAssistant();
		tripDAO = TripDAO.getInstance(this);
		// Names this screen for the inherited analytics event field.
		flurryEvent = "TripHistoryListScreen";
		retrieveAndDisplayTrips();
	}

	@Override
	public boolean doOnBackPressed() {
		return false;
	}

	@Override
	public boolean doCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean doOnNavigationItemSelected(int itemPostion, long itemId) {
		return true;
	}

	@Override
	public void doOnRestoreInstanceState(Bundle savedInstanceState) {
	}

	@Override
	public void doSetContentView() {
		setContentView(R.layout.activity_trip_history);
	}

	@Override
	public boolean ignoreNullUser() {
		return false;
	}

	/**
	 * Runs after SyncTripsTask completes. Both error callbacks are empty, so a failed sync leaves
	 * the list and button unchanged.
	 */
	public class SyncPostAction implements PostActionCommand<SyncTripsResponse> {

		@Override
		public void executeAction(SyncTripsResponse response) {
			refreshTrips(TripHistoryActivity.this);
			
			// A count of zero after the reload means there are no trips of either kind, so a
			// dialog says so instead of updating the button.
			if (tripHistoryAdapter.getCount() == 0) {
				dialog = new AlertDialog.Builder(TripHistoryActivity.this)
			    .setMessage(R.string.noRacingTripsMessage)
			    .setTitle(R.string.noRacingTripsTitle)
			    .setOnCancelListener(new DialogInterface.OnCancelListener() {
			    	@Override
			    	public void onCancel(DialogInterface dialog) {
			    		dialog.dismiss();
			    	}
			    })
			    .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
			    .create();
				dialog.show();
			} else {
				int totalUploaded = response.getTripsToAdd().size();
				// The first count is capped at 3. If the response has 5 trips to add, the label
				// gets 3 and 5; if it has 2, it gets 2 and 2.
				int numberJustUploaded = totalUploaded > 3 ? 3 : totalUploaded;
				String progressLabelFinal = String.format(syncTripsProgressLabel, numberJustUploaded ,totalUploaded);
				syncButton.setText(syncTripsLabel + " " + progressLabelFinal);
			}
		}

		@Override
		public void onError(String errorMsg) {
		}

		@Override
		public void onError(HttpStatus statusCode,
				String errorMsg) {
		}
	}
	
	public void syncTrips(View view) {
		// Gives the task the current user, the IDs of the trips now listed and the syncing label.
		// A new SyncPostAction receives the response.
		new SyncTripsTask(this, new SyncPostAction(), DelphinusApplication.getInstance(this).getUser(), currentTripIds, syncingTripHistory).execute();
	}
}
