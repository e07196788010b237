/*
 * Lets the user review and change the active or pending trip before resubmitting it: the ETA date
 * and time, the adult and child counts, and the waypoint or destination location. initScreen loads
 * the trip from TripDAO, copies its ETA into the shared eta calendar, fills the views and starts
 * background reverse geocoding, whose results become the labels shown by PointsSelector. A local
 * "tripPointEditable" broadcast stores selectedPoint, which controls the edit icon and decides
 * which point updateTripPoint sends for editing; the new location comes back through
 * onActivityResult as editedWayPoint or editedDestPoint. updateTrip checks the ETA, sends
 * everything through UpdateTripTask and then resets the trip's SMS flag.
 */
package ie.velvinor.delphinus.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ViewFlipper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.Alarms;
import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.ETA;
import ie.velvinor.delphinus.domain.Ice;
import ie.velvinor.delphinus.domain.InvalidETAException;
import ie.velvinor.delphinus.domain.SelectedPoint;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.TripPoint;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.task.UpdateTripTask;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.view.PointsSelector;
import ie.velvinor.delphinus.view.TitledDatePickerDialog;
import ie.velvinor.delphinus.view.TitledTimePickerDialog;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.safetrx.activities.EmergencyContactsActivity;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class TripReviewActivity extends DelphinusRoboSherlockActivity implements Assistable {
	 
	public static final String HELP_SCREEN_NAME = "reviewScreen";
	public static final String TAG = TripReviewActivity.class.getSimpleName();
	public static final int MANAGE_ICE = 1;
	public TextView etaTimeTextView;
	public TextView etaDateTextView;

	public View helpBackground;

	public TextView vesselNameTextView;
	public TextView childCountTextView;
	public TextView adultCountTextView;
	public TypefacedTextView ices;
	public TextView vesselTypeTextView;
	public ImageView pointEditImageView;
	
	public RelativeLayout pagerPanel;

	public ImageView iceEditImageView;
	public ViewFlipper tripReviewFlipper;
	public Animation inForwardAnimation;
	public Animation outForwardAnimation;
	public Animation inBackwardAnimation;
	public Animation outBackwardAnimation;

	public TripDAO tripDAO;

	/**
	 * Working copy of the ETA, seeded from the trip in initScreen and changed field by field by
	 * the date and time pickers; calendarToEta and the update success callback both read it.
	 */
	public Calendar eta;

	public Trip activeTrip;
	
	public PointsSelector pointsSelector;

	/**
	 * Both stay null until a new location returns from the point editor; null means the trip's own
	 * waypoint or last end point is still in use, both for relabelling and in the update request.
	 */
	public TripPoint editedWayPoint;
	public TripPoint editedDestPoint;

	public RelativeLayout rootLayout;

	public ScrollView scrollView;
	
	/**
	 * Set only by the broadcast receiver; updateTripPoint and onActivityResult read its total and
	 * selected indexes to tell the waypoint from the destination.
	 */
	public SelectedPoint selectedPoint;
	
	/**
	 * Registered in onResume and unregistered in onPause, so it only reacts while the screen is in
	 * the foreground. Index 0 is the first label, the start point, so the edit icon is hidden for
	 * it and shown for every later point.
	 */
	public BroadcastReceiver editablePointBroadCastBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(final Context context, final Intent intent) {
			selectedPoint = (SelectedPoint) intent.getParcelableExtra("pointSelection");
			if(selectedPoint.getSelectedPoint()>0) {
				pointEditImageView.setVisibility(View.VISIBLE);
			} else {
				pointEditImageView.setVisibility(View.INVISIBLE);
			}
		}
		
	};

	/**
	 * Rejects any ETA earlier than 15 minutes from now: at 10:00 an ETA of 10:14 throws
	 * InvalidETAException, while 10:20 passes. Both the ETA and its creation time use the same
	 * pattern with a numeric zone offset, built with the default locale.
	 */
	private ETA calendarToEta() throws InvalidETAException {
		Calendar aCalendar = Calendar.getInstance();
		aCalendar.add(Calendar.MINUTE, 15);
		Date dateTime = eta.getTime();
		if (dateTime.before(aCalendar.getTime())) {
			throw new InvalidETAException();
		}
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss Z");
		ETA mETA = new ETA();
		mETA.setDateTime(format.format(dateTime));
		mETA.setCreateDateTime(format.format(new Date()));
		return mETA;
	}

	/**
	 * The pattern comes from resources, and the English locale keeps month and day names in
	 * English whatever the device language.
	 */
	private SimpleDateFormat dateTimeFormatter() {
		return new SimpleDateFormat(getResources().getString(R.string.etaDateFormat), Locale.ENGLISH);
	}

	private void displayError(final String title, final String message) {
		new AlertDialog.Builder(this).
			setTitle(title).
			setMessage(message).
			setNeutralButton(R.string.OK, null).
			create().
			show();
	}

	/**
	 * Geocoding runs in doInBackground off the main thread; onPostExecute then runs on the main
	 * thread and builds one label per point, in the order start, optional waypoint, destination.
	 */
	private void getAddressLinesForTripPoints(final Trip trip, final TripPoint origin, final TripPoint waypoint, final TripPoint endPoint) {

		new AsyncTask<Void, Void, String[]>() {

			// Adds the separator only when the buffer already holds text, so a label never starts
			// with a separator and empty parts leave no gaps.
			private void addNonEmptyStringToBuffer(StringBuilder buffer, String string) {
				if (!TextUtils.isEmpty(string)) {
					if (!TextUtils.isEmpty(buffer.toString())) {
						buffer.append(getResources().getString(R.string.separator));
					}
					buffer.append(string);
				}
			}
								
			// The first address line is kept only if it differs from the country, locality and
			// sub-locality, to avoid repeats. For example, line "Harbour Road", no sub-locality
			// and locality "Town" give "Harbour Road", separator, "Town"; if nothing is left, the
			// unknown-address string is used.
			private String getAddressLineFromAddress(final Address address) {
				StringBuilder buffer = new StringBuilder();
				String addressLine = address.getAddressLine(0);
				String subLocality = address.getSubLocality();
				String locality = address.getLocality();
				if(!TextUtils.isEmpty(addressLine) && !addressLine.equals(address.getCountryName()) && !addressLine.equals(locality) && !addressLine.equals(subLocality)) {
					buffer.append(addressLine);
				}
				addNonEmptyStringToBuffer(buffer, subLocality);
				addNonEmptyStringToBuffer(buffer, locality);
				String addressLineFromAddress = buffer.toString();
				if(TextUtils.isEmpty(addressLineFromAddress)) {
					addressLineFromAddress = getResources().getString(R.string.unknownAddress);
				}
				return addressLineFromAddress;
			}

			// Asks for one result per point. A point with no result is labelled "Unknown.", and
			// the array has two entries, or three when a waypoint exists. An IOException from any
			// lookup leaves the array null, so results already found are dropped.
			public String[] geocodeAddresses() {
				final Geocoder geocoder = new Geocoder(TripReviewActivity.this, Locale.getDefault());
				String start = "Unknown.";
				String destination = "Unknown.";
				String waypointAddress = null;
				String[] addresses = null;
				try {

					List<Address> fromLocation = geocoder.getFromLocation(Double.parseDouble(origin.getLatitude()),Double.parseDouble(origin.getLongitude()), 1);
					if (!fromLocation.isEmpty()) {
						Address address = fromLocation.get(0);
						start = getAddressLineFromAddress(address);
					}
					if(waypoint != null) {
						fromLocation = geocoder.getFromLocation(Double.parseDouble(waypoint.getLatitude()),Double.parseDouble(waypoint.getLongitude()), 1);
						if (!fromLocation.isEmpty()) {
							Address address = fromLocation.get(0);
							waypointAddress = getAddressLineFromAddress(address);
						} else {
							waypointAddress = "Unknown.";
						}
					}
					fromLocation = geocoder.getFromLocation(Double.parseDouble(endPoint.getLatitude()),Double.parseDouble(endPoint.getLongitude()), 1);
					if (!fromLocation.isEmpty()) {
					
						Address address = fromLocation.get(0);
						destination = getAddressLineFromAddress(address);
					}
					if(waypoint == null) {
						addresses = new String[] { start, destination };	
					} else {
						addresses = new String[] { start, waypointAddress, destination };	
					}
					

				} catch (IOException e) {
					// Geocoding failed; the caller falls back to the unknown address text.
				}
				return addresses;
			}

			@Override
			protected String[] doInBackground(final Void... voids) {
				return geocodeAddresses();
			}

			@Override
			protected void onPostExecute(final String[] addresses) {
		
				
				MapHelper mapHelper = new MapHelper(TripReviewActivity.this);
				ArrayList<String> waypoints = new ArrayList<String>();
				
				// Each label is the address text, a newline, then latitude and longitude in
				// degrees and decimal minutes; the boolean tells decimalToDDM whether the value is
				// a latitude.
				waypoints.add(new StringBuilder(addresses != null ? addresses[0] : getString(R.string.unknownAddress)).append("\n").append(
						mapHelper.decimalToDDM(Double.parseDouble(origin.getLatitude()), true)).append(", ").append(
						mapHelper.decimalToDDM(Double.parseDouble(origin.getLongitude()), false)).toString());
				
				if(waypoint != null) {
					waypoints.add(new StringBuilder(addresses != null ? addresses[1] : getString(R.string.unknownAddress)).append("\n").append(
					mapHelper.decimalToDDM(Double.parseDouble(waypoint.getLatitude()), true)).append(", ").append(
					mapHelper.decimalToDDM(Double.parseDouble(waypoint.getLongitude()), false)).toString());
				}
				
				// With three addresses the destination is at index 2, otherwise at index 1; when
				// geocoding failed the index is not used because the unknown-address text is used
				// instead.
				int dstIndex = 0;
					if (addresses != null) {
						dstIndex = addresses.length == 3 ? 2 : 1;
					}
					
				waypoints.add(new StringBuilder(addresses != null ? addresses[dstIndex] : getString(R.string.unknownAddress)).append("\n").append(
						mapHelper.decimalToDDM(Double.parseDouble(endPoint.getLatitude()), true)).append(", ").append(
						mapHelper.decimalToDDM(Double.parseDouble(endPoint.getLongitude()), false)).toString());

				pointsSelector.setWaypoints(waypoints);
				
				// Replays the selector's last recorded touch event after the labels are replaced.
				if(pointsSelector.getLastEvent()!=null) {
					pointsSelector.onTouchEvent(pointsSelector.getLastEvent());
				}

			}

		}.execute();

	}

	/**
	 * Joins the first word of each active contact's name with ", "; contacts named "Harbour
	 * Master" and "Coast Watch" give "Harbour, Coast". Inactive contacts are skipped, and with
	 * none the result is empty.
	 */
	private String getIceNames() {
		User mUser = DelphinusApplication.getInstance(this).getUser();

		List<Ice> ices = mUser.getIces();
		StringBuffer buffer = new StringBuffer();
		for (Ice ice : ices) {
			if (ice.isActive()) {
				String[] split = ice.getName().split(" ");
				if (buffer.length() != 0) {
					buffer.append(", ");
				}
				buffer.append(split[0]);
			}
		}
		return buffer.toString();
	}

	/**
	 * Scans every vessel, so with duplicate reference ids the last match wins; returns null when
	 * none matches.
	 */
	private String getVesselTypeVesselReferenceId(final String referenceId) {
		List<Vessel> vessels = DelphinusApplication.getInstance(this).getUser().getVessels();
		String type = null;
		for (int i = 0; i < vessels.size(); i++) {
			Vessel vessel = vessels.get(i);
			if (vessel.getReferenceId().equals(referenceId)) {
				type = vessel.getType();
			}
		}
		return type;
	}

	private void initAnimations() {
		inForwardAnimation = AnimationUtils.loadAnimation(this, R.anim.flipin_forward);
		outForwardAnimation = AnimationUtils.loadAnimation(this, R.anim.flipout_forward);
		inBackwardAnimation = AnimationUtils.loadAnimation(this, R.anim.flipin_backward);
		outBackwardAnimation = AnimationUtils.loadAnimation(this, R.anim.flipout_backward);
	}

	/**
	 * The minimum date is one second before now, so today stays selectable. Choosing a date
	 * changes only year, month and day, and keeps the hour and minute already in eta.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initETADatePicker() {
		etaDateTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				DatePickerDialog datePickerDialog = new TitledDatePickerDialog(TripReviewActivity.this, new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
						eta.set(year, monthOfYear, dayOfMonth);
						etaDateTextView.setText(getDateFormatter(TripReviewActivity.this).format(eta.getTime()));
					}
				}, eta.get(Calendar.YEAR), eta.get(Calendar.MONTH), eta.get(Calendar.DAY_OF_MONTH), getResources().getString(R.string.etaDatePrompt));
				datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 1000);
				datePickerDialog.show();
			}
		});
	}

	/**
	 * Sets the process-wide default locale to English here and again in the callback before the
	 * time is stored. The dialog uses a 24-hour clock, and only hour and minute of eta change.
	 */
	private void initETATimePicker() {
		Locale.setDefault(Locale.ENGLISH);
		etaTimeTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				TitledTimePickerDialog timePickerDialog = new TitledTimePickerDialog(TripReviewActivity.this, new TimePickerDialog.OnTimeSetListener() {

					@Override
					public void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
						Locale.setDefault(Locale.ENGLISH);
						eta.set(Calendar.HOUR_OF_DAY, hourOfDay);
						eta.set(Calendar.MINUTE, minute);
						etaTimeTextView.setText(DateTimeFormatter.formatTime(hourOfDay, minute));

					}
				}, eta.get(Calendar.HOUR_OF_DAY), eta.get(Calendar.MINUTE), true, getResources().getString(R.string.etaTimePrompt));
				timePickerDialog.show();
			}
		});
	}
	
	/**
	 * Builds the help screen's sections in display order, scrolling within scrollView and limited
	 * by pagerPanel; force is passed straight to the assistant.
	 */
	private void initHelpScreen(boolean force) {
		assistant.newScreen(HELP_SCREEN_NAME, this, helpBackground, rootLayout, force).
			addSectionWithStringAndImage(null, R.string.review_vessel, R.drawable.review_vessel).
			addSectionWithStringAndImage(null, R.string.review_eta_edit, R.drawable.review_eta_edit).
			addSectionWithStringAndImage(null, R.string.review_people_edit, R.drawable.review_people_edit).
			addSectionWithStringAndImage(null, R.string.review_triptype, R.drawable.review_triptype).
			addSectionString(null, R.string.review_ice).
			addSectionString(null, R.string.review_slider_edit).
			setScrollView(scrollView).
			setLimit(pagerPanel);
	}

	private void initIceManagement() {
		iceEditImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				startActivity(new Intent(TripReviewActivity.this, EmergencyContactsActivity.class));
			}
		});
	}

	/**
	 * Needs the content view from doSetContentView to be in place; doCreate calls it before any
	 * other setup.
	 */
	private void initializeView() {
		etaTimeTextView = (TextView) findViewById(R.id.txt_eta);
		etaDateTextView = (TextView) findViewById(R.id.txt_date);
		vesselNameTextView = (TextView) findViewById(R.id.txt_vesselName);
		childCountTextView = (TextView) findViewById(R.id.childrenTV);
		adultCountTextView = (TextView) findViewById(R.id.adultsTV);
		rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
		helpBackground = findViewById(R.id.helpBackground);
		scrollView = (ScrollView) findViewById(R.id.reviewScrollView);
		pagerPanel = (RelativeLayout)findViewById(R.id.pagerPanel);
		ices = (TypefacedTextView) findViewById(R.id.txt_ices);
		iceEditImageView = (ImageView) findViewById(R.id.iceEdit);
		tripReviewFlipper = (ViewFlipper) findViewById(R.id.tripReviewFlipper);
		vesselTypeTextView = (TextView) findViewById(R.id.txt_vesselType);
		pointsSelector = (PointsSelector) findViewById(R.id.pointsSelector);
		pointEditImageView = (ImageView) findViewById(R.id.pointEdit);
	}

	/**
	 * Expects eta to be set already, because the time text comes from eta while the date text
	 * comes from the trip. The selector size is 3 when the trip has waypoints, otherwise 2,
	 * matching the label count the geocoding step produces. Only the first waypoint and first
	 * destination point are used.
	 */
	private void populateFields(final Trip trip) {

		Locale.setDefault(Locale.ENGLISH);

		vesselNameTextView.setText(trip.getVesselName());
		etaTimeTextView.setText(DateTimeFormatter.formatTime(eta.get(Calendar.HOUR_OF_DAY), eta.get(Calendar.MINUTE)));
		etaDateTextView.setText(dateTimeFormatter().format(trip.getEtaDate()));
		childCountTextView.setText(trip.getChildSouls());
		adultCountTextView.setText(trip.getAdultSouls());
		vesselTypeTextView.setText(trip.getType());
		vesselTypeTextView.setText(DelphinusApplication.getInstance(this).getLocalisedActivityDescriptionFor(getVesselTypeVesselReferenceId(trip.getVesselReferenceId()), trip.getType()));
		pointsSelector.setSelectorSize((trip.getWaypoints()!=null && !trip.getWaypoints().isEmpty())?3:2);// get selector points.
		getAddressLinesForTripPoints(trip, trip.getStartPoint(), (trip.getWaypoints()!=null && !trip.getWaypoints().isEmpty())?trip.getWaypoints().get(0):null, trip.getDestinationPoints().get(0));
		
	}
	
	/**
	 * Runs in a background task; it marks the in-memory trip and the stored trip by its numeric
	 * _id as not having been offered SMS.
	 */
	private void resetSMSOnTrip() {
		new DelphinusRoboAsyncTask<Void>(this, null) {

			@Override
			public Void doCall() {
				if(activeTrip != null) {
					activeTrip.setSmsOffered("no");
				}
				tripDao.markSmsAsNotOfferedOnTrip(Long.parseLong(activeTrip.get_id()));
				return null;
			}

		}.execute();
	}
	
	/**
	 * Static helpers that forward to the instance, for use from callers that hold only the
	 * activity reference.
	 */
	public static SimpleDateFormat getDateFormatter(final TripReviewActivity activity) {
		return activity.dateTimeFormatter();
	}
	
	public static void showActivityDialog(final TripReviewActivity context, final String message, final DialogInterface.OnClickListener listener) {
		context.showDialog(message, listener);
	}
	
	/**
	 * Shows nothing once the activity is finishing, so a late error callback does not open a
	 * dialog on a closing screen.
	 */
	private void showDialog(final String message, final DialogInterface.OnClickListener listener) {
		if (!isFinishing()) {
			new AlertDialog.Builder(this).setMessage(message).setNeutralButton(R.string.OK, listener).create().show();
		}
	}
	
	/**
	 * Builds the help screen again on each call without forcing it, and always reports that help
	 * is supported.
	 */
	@Override
	public boolean isHelpScreenSupported() {
		initHelpScreen(false);
		return true;
	}

	@Override
	public boolean doCreateOptionsMenu(Menu menu) {
		return true;
	}

	public void cancel(View v) {
		finish();
	}

	/**
	 * Adults never go below 1 and children never below 0: pressing minus on an adult count of "1"
	 * leaves it unchanged.
	 */
	public void decrease(View v) {
		if (v.getId() == R.id.adultMinusBT) {
			int i = Integer.parseInt(adultCountTextView.getText().toString());
			if (i == 1) {
				return;
			}
			adultCountTextView.setText(Integer.toString(i - 1));
		} else if (v.getId() == R.id.childrenMinusBT) {
			int i = Integer.parseInt(childCountTextView.getText().toString());
			if (i == 0) {
				return;
			}
			childCountTextView.setText(Integer.toString(i - 1));
		}
	}

	/**
	 * On the flipper's second page it flips back with the backward animations, then restores the
	 * forward ones so the next forward flip animates correctly. It returns true so the base class
	 * skips its own back handling; on the first page it returns false.
	 */
	@Override
	public boolean doOnBackPressed() {
		boolean alreadyHandled = false;
			if(tripReviewFlipper.getDisplayedChild() == 1) {
				tripReviewFlipper.setInAnimation(inBackwardAnimation);
				tripReviewFlipper.setOutAnimation(outBackwardAnimation);
				tripReviewFlipper.showPrevious();
				tripReviewFlipper.setInAnimation(inForwardAnimation);
				tripReviewFlipper.setOutAnimation(outForwardAnimation);
				alreadyHandled = true;
			}
		return alreadyHandled;
	}

	/**
	 * Rebuilds the whole screen from the stored trip instead of reading values from the bundle.
	 */
	@Override
	public void doOnRestoreInstanceState(final Bundle savedInstanceState) {
		initScreen();
	}

	@Override
	public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
		return false;
	}

	@Override
	public boolean ignoreNullUser() {
		return false;
	}

	@Override
	public void doSetContentView() {
		setContentView(R.layout.trip_review);
	}

	/**
	 * tripDAO must be set before initScreen, which reads the trip from it; without a user the
	 * screen is not filled here.
	 */
	@Override
	public void doCreate(Bundle savedInstanceState) {
		initializeView();
		tripDAO = TripDAO.getInstance(this);
		if(DelphinusApplication.getInstance(this).getUser() != null) { 
			initScreen();
		}
		flurryEvent = "TripReviewAndEditScreen";
		helpScreenName = HELP_SCREEN_NAME;
	}

	@Override
	public void releaseResources() {
		if(assistant!=null) {
			assistant.removeScreen(HELP_SCREEN_NAME);
		}
	}

	/**
	 * Counts have no upper limit; each press adds one to the value parsed from the text.
	 */
	public void increase(View v) {
		if (v.getId() == R.id.adultPlusBT) {
			int i = Integer.parseInt(adultCountTextView.getText().toString());
			adultCountTextView.setText(Integer.toString(i + 1));
		} else if (v.getId() == R.id.childrenPlusBT) {
			int i = Integer.parseInt(childCountTextView.getText().toString());
			childCountTextView.setText(Integer.toString(i + 1));
		}
	}

	/**
	 * eta must be created before populateFields reads it, and the animations must be loaded before
	 * they are given to the flipper.
	 */
	public void initScreen() {

		activeTrip = tripDAO.getActiveOrPendingTrip();

		eta = Calendar.getInstance();
		eta.setTime(activeTrip.getEtaDate());
		populateFields(activeTrip);
		initETADatePicker();
		initETATimePicker();
		initAnimations();
		initIceManagement();
		tripReviewFlipper.setInAnimation(inForwardAnimation);
		tripReviewFlipper.setOutAnimation(outForwardAnimation);
	}

	/**
	 * Request code 0 matches updateTripPoint and result code 1 carries the new [latitude,
	 * longitude] pair. The waypoint used for relabelling is the last edited one, otherwise the
	 * trip's own. If the selector has three points and index 1 was chosen, the result becomes the
	 * new waypoint; otherwise it becomes the new destination. For example, editing the destination
	 * of a trip with a waypoint keeps the trip waypoint and relabels three points with the new
	 * destination.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (requestCode == 0 && resultCode == 1) {
			double[] doubleArrayExtra = data.getDoubleArrayExtra("newPoints");
			TripPoint withFallBack = null;
			if ((editedWayPoint == null && activeTrip.getWaypoints()!=null
					&& !activeTrip.getWaypoints().isEmpty())) {
				withFallBack = activeTrip.getWaypoint();
			}else if (editedWayPoint != null) {
				withFallBack = editedWayPoint;
			}
			if(selectedPoint.getTotalPoints() == 3 && selectedPoint.getSelectedPoint() == 1) {
				editedWayPoint = new TripPoint();
				editedWayPoint.setLatitude(String.valueOf(doubleArrayExtra[0]));
				editedWayPoint.setLongitude(String.valueOf(doubleArrayExtra[1]));
				withFallBack =editedWayPoint;
			} else {
				editedDestPoint = new TripPoint();
				editedDestPoint.setLatitude(String.valueOf(doubleArrayExtra[0]));
				editedDestPoint.setLongitude(String.valueOf(doubleArrayExtra[1]));
			}
			getAddressLinesForTripPoints(activeTrip, activeTrip.getStartPoint(), withFallBack , editedDestPoint==null?activeTrip.getLastEndPoint():editedDestPoint);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(editablePointBroadCastBroadcastReceiver);
	}
	
	/**
	 * Ice names are refreshed on every resume, so returning from the emergency contacts screen
	 * shows the current active contacts.
	 */
	@Override
	public void onResume() {
		super.onResume();
		LocalBroadcastManager.getInstance(this).registerReceiver(editablePointBroadCastBroadcastReceiver, new IntentFilter("tripPointEditable"));
		ices.setText(getIceNames());

	}

	/**
	 * An ETA that fails validation shows an error and sends nothing. On success, alarms restart
	 * from the field eta, which the local ETA shadows here, result code 2 is set and the screen
	 * closes. Both error callbacks show the same message and close the screen on OK.
	 * resetSMSOnTrip starts right after the update task is launched, without waiting for its
	 * result.
	 */
	public void updateTrip(View v) {
		String userId = DelphinusApplication.getInstance(this).getUser().getUserId();
		try {
			ETA eta = calendarToEta();
			int adultCount = Integer.parseInt(adultCountTextView.getText().toString());
			int childCount = Integer.parseInt(childCountTextView.getText().toString());
			new UpdateTripTask(activeTrip.get_id(), activeTrip.getTripId(), userId, eta, adultCount, childCount, editedDestPoint, editedWayPoint, this, new PostActionCommand() {

				@Override
				public void executeAction(final Object object) {
					Alarms.restartAlarms(TripReviewActivity.this, TripReviewActivity.this.eta.getTime());
					TripReviewActivity.this.setResult(2);
					TripReviewActivity.this.finish();
				}

				@Override
				public void onError(final String message) {
					showActivityDialog(TripReviewActivity.this, TripReviewActivity.this.getString(R.string.updateTripError), new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							TripReviewActivity.this.finish();
						}
					});
				}

				@Override
				public void onError(final HttpStatus httpStatus, final String message) {
					showActivityDialog(TripReviewActivity.this, TripReviewActivity.this.getString(R.string.updateTripError), new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							TripReviewActivity.this.finish();
						}
					});
				}
			}, getString(R.string.updateTripProgress)).execute();
			resetSMSOnTrip();
		} catch (InvalidETAException e) {
			displayError(getString(R.string.etaErrorTitle), getString(R.string.etaErrorMessage));
		}
	}

	/**
	 * The waypoint is edited only when the selector has three points and index 1 is chosen; every
	 * other choice edits the destination. The last edited copy is sent if one exists, otherwise
	 * the trip's own point, under the extra "waypoint" or "endpoint", with request code 0 for
	 * onActivityResult.
	 */
	public void updateTripPoint(View v) {
		Intent intent = new Intent(this, EditTripPointActivity.class);
		String extraName = "endpoint";
		TripPoint pointToBeEdited = null;
		if(selectedPoint.getTotalPoints() == 3 && selectedPoint.getSelectedPoint() == 1) {
			pointToBeEdited = editedWayPoint == null ? activeTrip.getWaypoint() : editedWayPoint;
			extraName = "waypoint";
			FlurryAgentUtils.logEvent(this, "EditWaypointButton", StringBuilderFactory.build("Action", "Pressed", "CurrentScreen", "SailPlanTripInProgressScreen"));
		} else {
			pointToBeEdited= editedDestPoint == null ? activeTrip.getLastEndPoint() : editedDestPoint;
		}
		intent.putExtra(extraName, pointToBeEdited);
		intent.putExtra("TRIP_ID_EXTRA", activeTrip.getTripId());
		startActivityForResult(intent, 0);
	}

}
