/*
 * Lets the user view and move one trip point, either an endpoint or a waypoint, on a map, and
 * hands the chosen coordinate back to the caller. doCreate binds the views and, when a user is
 * signed in, initScreen reads the point and the trip id from the intent. Once the map is ready,
 * onMapReady centres the camera, installs a long-press handler and calls initOverlay to draw the
 * marker and fill in the address and coordinate text. A long press stores the pressed position in
 * tripPoint and moves the marker there. updatePoint finishes the activity and returns the new
 * coordinate only if a long press happened.
 */
package ie.velvinor.delphinus.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.domain.TripPoint;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.safetrx.widget.SafeTrxMapLayout;

import java.lang.ref.WeakReference;

import safetrx.R;

/**
 * The EditTripPointActivity is used for either a waypoint or an endpoint, not both. 
 * A TripPoint object is passed in within an intent to the activity, under either
 * the endpoint or the waypoint key. 
 *
 */
public class EditTripPointActivity extends DelphinusRoboSherlockMapActivity implements SafeTrxMapLayout.SafetrxOnMapReadyListener {
	// Intent Bundle Tags
	public static final String END_POINT = "endpoint";
	/**
	 * These are the intent extra keys. initScreen tries END_POINT first, so if both extras are
	 * present the point is treated as an endpoint.
	 */
	public static final String WAY_POINT = "waypoint";

	// Stored View References 
	public TextView tripPointAddressTV;
	public TextView tripPointCoordsTV;
	public TextView tripPointTitleTV;
	public ImageView tripPointIV;
	public View encWarningContainer;
	public SafeTrxMapLayout safeTrxMapLayout;
	public TileOverlay tileOverlay;
	public Marker tripPointMarker;
	
	/**
	 * This is the position the point had when the screen opened, parsed from the TripPoint. It
	 * centres the camera and places the marker the first time.
	 */
	public LatLng activeLatLng;
	/**
	 * This is the position picked by the latest long press. It stays null until a long press
	 * happens, and updatePoint uses that to tell whether the point was moved.
	 */
	public LatLng tripPoint;
	public TripPoint activeTripPoint;
	public String tripId;
	public MapHelper mapHelper;
	/**
	 * Only initScreen sets this, when the endpoint extra is missing. initOverlay uses it to choose
	 * the icons and the title.
	 */
	public boolean isWaypoint;
	
	@Override
	public boolean doOnBackPressed() {
		// The map layout handles back first, and its answer is returned unchanged.
		return safeTrxMapLayout.doOnBackPressed();
	}
	
	private void initializeView() {
		tripPointAddressTV = (TextView) findViewById(R.id.tripPointAddressTV);
		tripPointCoordsTV = (TextView) findViewById(R.id.tripPointCoordsTV);
		tripPointTitleTV = (TextView) findViewById(R.id.tripPointTitleTV);
		tripPointIV = (ImageView) findViewById(R.id.tripPointIV);
		safeTrxMapLayout = (SafeTrxMapLayout) findViewById(R.id.safetrxMap);
		encWarningContainer = findViewById(R.id.encWarningContainer);
	}
	
	/**
	 * Reads the TripPoint and the trip id passed in the intent. 
	 */
	public void initScreen() { 
		mapHelper = new MapHelper(this);
		activeTripPoint = (TripPoint) this.getIntent().getSerializableExtra(END_POINT);
		
		// A missing endpoint extra gives null here, so the waypoint key is tried next.
		if ( activeTripPoint == null){
			activeTripPoint = (TripPoint) this.getIntent().getSerializableExtra(WAY_POINT);
			isWaypoint = true;
		} 
		tripId = (String) this.getIntent().getSerializableExtra("TRIP_ID_EXTRA");
		// The TripPoint holds its coordinates as strings, so text that is not a number makes
		// parseDouble throw NumberFormatException.
		activeLatLng = new LatLng(Double.parseDouble(activeTripPoint.getLatitude()), Double.parseDouble(activeTripPoint.getLongitude()));
	}

	private void initOverlay() {		
		if (isWaypoint) {
			tripPointIV.setImageResource(R.drawable.point_way_sm);
			tripPointTitleTV.setText(R.string.waypointTitle);
		} else {
			tripPointIV.setImageResource(R.drawable.point_end_sm);
			tripPointTitleTV.setText(R.string.endPointTitle);
		}
		
		// The marker is created once and after that only moved, so a repeated map-ready call does
		// not add a second marker.
		if(tripPointMarker == null){
			tripPointMarker = safeTrxMapLayout.getGoogleMap().addMarker(new MarkerOptions()
			.icon(BitmapDescriptorFactory.fromResource(isWaypoint ? R.drawable.way_point : R.drawable.end_point))
			.position(activeLatLng));
		}else{
			tripPointMarker.setPosition(activeLatLng);
		}
		
		tripPointMarker.setVisible(true);
		// The address and coordinate lookup runs in doInBackground, off the UI thread. The task
		// returns null.
		new AsyncTask(){
			 private Integer displayPointProperties() {
				 	mapHelper.displayLatLonProperties(activeLatLng, tripPointAddressTV, tripPointCoordsTV, activeTripPoint);
					return null;
				 }
				 
			@Override
			public Object doInBackground(Object... params) {
				return displayPointProperties();
			}
		}.execute(new Integer[0]);
	}
	
	/**
	 * Hides the map-type buttons, the point panel and the pager panel when an info window is
	 * clicked, and shows them again through showOnBack. It reaches the activity only through a
	 * WeakReference, and every call checks that reference for null before it touches any views.
	 */
	public static final class EditTripMapOnInfoWindowClickListener implements 	SafeTrxMapLayout.SafetrxMapInfoWindowClickListener{
		public WeakReference<EditTripPointActivity> editTripPointActivityWeakReference;
		
		public EditTripMapOnInfoWindowClickListener(EditTripPointActivity editTripPointActivity) {
				editTripPointActivityWeakReference = new WeakReference<EditTripPointActivity>(editTripPointActivity);
		}
		
		@Override
		public void showOnBack() {
			if(editTripPointActivityWeakReference.get() != null){
				editTripPointActivityWeakReference.get().findViewById(R.id.editTripMapTypeBtnContainer).setVisibility(View.VISIBLE);
				editTripPointActivityWeakReference.get().findViewById(R.id.tripPointMapPanelInclude).setVisibility(View.VISIBLE);
				editTripPointActivityWeakReference.get().findViewById(R.id.pagerPanel).setVisibility(View.VISIBLE);
			}
		}

		@Override
		public boolean onInfoWindowClick(Marker marker) {
			if(editTripPointActivityWeakReference.get() != null){
				editTripPointActivityWeakReference.get().findViewById(R.id.editTripMapTypeBtnContainer).setVisibility(View.GONE);
				editTripPointActivityWeakReference.get().findViewById(R.id.tripPointMapPanelInclude).setVisibility(View.GONE);
				editTripPointActivityWeakReference.get().findViewById(R.id.pagerPanel).setVisibility(View.GONE);
			}			
			return false;
		}
	}
	
	/**
	 * Initialises the point according to the supplied model. 
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		
		mapInfoWindowClickListener = new EditTripMapOnInfoWindowClickListener(this);
		safeTrxMapLayout.setInfoWindowClickListener(mapInfoWindowClickListener);
		// The zoom level comes from a string resource, so that resource must hold text that
		// parseFloat accepts.
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(activeLatLng, Float.parseFloat(getString(R.string.defaultZoomLevel))));
		
		googleMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener(){
			@Override
			public void onMapLongClick(final LatLng latLng) {
					// The update is posted to the UI thread because it writes to the text views
					// and moves the marker.
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							tripPoint = latLng;
								// Update tripPoint properties based on new LatLng object
							mapHelper.displayLatLonProperties(tripPoint, tripPointAddressTV, tripPointCoordsTV, activeTripPoint);
							tripPointMarker.setPosition(tripPoint);
						}
					});
			}
		});

		// This runs after the camera and long-press setup, and it relies on the activeLatLng that
		// initScreen set.
		initOverlay();
	}

	@Override
	public void onDestroy() {
		// The map layout receives destroy, pause and resume from the matching activity callbacks.
		// Each callback first checks that the layout was bound.
		super.onDestroy();

		if (safeTrxMapLayout != null) {
			safeTrxMapLayout.destroy();
		}
	}

	@Override
	public void onPause() {
	    super.onPause();
	    if (safeTrxMapLayout != null) {
	    	safeTrxMapLayout.pause();
	    }
	}
	
    @Override
    public void onResume() {
        super.onResume();
        if (safeTrxMapLayout != null) {
        	safeTrxMapLayout.resume();
        }
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
    	initializeView();
    	// initScreen is skipped when no user is signed in, which leaves activeTripPoint and
    	// activeLatLng unset.
    	if(DelphinusApplication.getInstance(this).getUser() != null){
    		initScreen();
    	}

		// The warning is hidden only when a performance trip or an active trip exists. Otherwise
		// it keeps the visibility the layout gives it.
		if((tripDao.getPerformanceTrip() != null) || (tripDao.getActiveTrip() != null)){
			//Check if ENC Warning line is to be displayed
			encWarningContainer.setVisibility(View.GONE);
		}

		// Removes the switchMapTypeBtns placed in passed in layout
		safeTrxMapLayout.findViewById(R.id.mapTypeBtnContainer).setVisibility(View.GONE);
		flurryEvent = "EditTripEndPointScreen";
    }
    
    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {
		// Reads the intent again so the point fields are set after a restore.
		initScreen();
    }

    @Override
    public void doSetContentView() {
    	setContentView(R.layout.trip_edit_trip_point);
    }

    @Override
    public boolean isHelpScreenSupported() {
    	return true;
    }

    @Override
    public boolean disableDropPinOnLocation() {
    	return false;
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
    public void switchMapType(View view) {
    	safeTrxMapLayout.switchMapType(view);
    }

	/**
	 * Ensures a new coordinate point is set in the passed back intent. 
	 * @param view
	 */
    public void updatePoint(View view) {
    	Intent intent = new Intent();
    	
    	// Result code 1 carries newPoints as {latitude, longitude}; for example, a long press at
    	// 53.3, -6.2 gives {53.3, -6.2}. Result code 2, with no data, means the point was not
    	// moved.
    	if(tripPoint != null){
    		intent.putExtra("newPoints", new double[] {tripPoint.latitude, tripPoint.longitude});
    		setResult(1, intent);
    	}else{
    		setResult(2);
    	}

    	finish();
    }

    @Override
    public void releaseResources() {
    }

	@Override
	public boolean ignoreNullUser() {
		return false;
	}
	
	
}
