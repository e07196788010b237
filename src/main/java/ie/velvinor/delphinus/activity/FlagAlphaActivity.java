/*
 * Screen for raising the diver-down flag alpha alert. When the map is ready, it gets one
 * high-accuracy location fix, moves the camera there at mapZoom, and draws a pin with a 1000 metre
 * shaded circle around it. diverDown connects a separate location client, and once its single fix
 * arrives it sends a one-time ping carrying the flag-alpha states. The preference flag is set and
 * the activity finishes straight away, without waiting for that fix. mapLocationClient holds the
 * map's client until its fix arrives or releaseResources disconnects it.
 */
package ie.velvinor.delphinus.activity;

import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.RegisterOneTimePingTask;
import ie.velvinor.safetrx.widget.SafeTrxMapLayout;

import safetrx.R;

public class FlagAlphaActivity extends DelphinusRoboSherlockMapActivity implements SafeTrxMapLayout.SafetrxOnMapReadyListener{
	
	public SafeTrxMapLayout safeTrxMapLayout;
	public RadioGroup mapTypeBtnContainer;
	public LinearLayout categorySelectorContainer;
	public TextView tapMapToGetInfoPanel;
	public AppPreferences appPreferences;
	
	/**
	 * This is the zoom level used when the camera moves to the current location.
	 */
	public int mapZoom = 13;
	
	/**
	 * This is the client still waiting for the map's location fix. It becomes null once the fix
	 * has arrived or the client has been released.
	 */
	private SafeTrxLocationClient mapLocationClient;
	
	public FlagAlphaActivity() {
		appPreferences = AppPreferences.getInstance(this);
	}
	
	@Override
	public boolean isHelpScreenSupported() {
		return true;
	}

	@Override
	public void doSetContentView() {
		setContentView(R.layout.flag_alpha_layout);
	}
	
	private void initializeView(){
		safeTrxMapLayout = (SafeTrxMapLayout) findViewById(R.id.safetrxMap);
    	mapTypeBtnContainer = (RadioGroup) findViewById(R.id.mapTypeBtnContainer);
    	tapMapToGetInfoPanel = (TextView) findViewById(R.id.tapMapToGetInfoPanel);
    	categorySelectorContainer = (LinearLayout) findViewById(R.id.categorySelectorContainer);
	}

	@Override
	public void releaseResources() {
		// The null check and the reset to null make repeated calls harmless.
		if (mapLocationClient != null) {
			mapLocationClient.detach();
			mapLocationClient.disconnect();
			mapLocationClient = null;
		}
	}
	
    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
    	initializeView();
    	
    	safeTrxMapLayout.showTapMapInfoPanel();
    	// 100 dp is converted to pixels for the current screen density.
    	safeTrxMapLayout.setCategorySelectorBottomMarginTo(DelphinusApplication.getPixelsFromDp(this, 100.0F));
    	mapTypeBtnContainer.setVisibility(View.GONE);
    	tapMapToGetInfoPanel.setVisibility(View.GONE);
    	categorySelectorContainer.setVisibility(View.GONE);
    }
    
    /**
     * Leaves the screen without raising the flag or sending a ping.
     */
    public void cancelDiver(View view) {
    	finish();
    }
    
    public void diverDown(View v) {
		
    	// Trigger Ping to Server with this flag alpha notification.
    	final SafeTrxLocationClient locationClient = 
    			new SafeTrxLocationClient(getApplicationContext());
    	// The client is built on the application context because the activity finishes at the end
    	// of diverDown without waiting for the fix.
    	locationClient.connect(new SafeTrxLocationClient.IOnConnectedAction() {
			@Override
			public void executeAction() {
				final LocationRequest locationRqst = LocationRequest.create();
				// An interval of 0 with a single update asks for one fix as soon as it is
				// available, and high-accuracy priority requests the most precise fix.
				locationRqst.setInterval(0);
				locationRqst.setFastestInterval(0);
				locationRqst.setNumUpdates(1);
				locationRqst.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

				locationClient.requestLocationUpdates(locationRqst, new LocationListener(){
					@Override
					public void onLocationChanged(Location location) {
						// The client is released before the ping is sent, since no further updates
						// are needed.
						locationClient.detach();
						locationClient.disconnect();
						// The ping state combines the raise-flag-alpha, flag-alpha-active and
						// alert-mode values.
						new RegisterOneTimePingTask(getApplicationContext(), location,
								PingStateDecorator.RAISE_FLAG_ALPHA +
								PingStateDecorator.FLAG_ALPHA_ACTIVE +
								PingStateDecorator.ALERT_MODE).execute();
					}
				});
			}
		});
    	
    	// The flag is stored right away, whether or not the fix or the ping later succeeds.
    	appPreferences.setFlagAlphaStatus(true);
    	finish();
    }
    
	@Override
	public void onMapReady(final GoogleMap googleMap) {
		// Turns off the layout's data layers before the location pin and circle are added.
		safeTrxMapLayout.disableAllDataLayers();
		
    	final SafeTrxLocationClient locationClient = 
    			new SafeTrxLocationClient(getApplicationContext());
    	// The client is kept so that releaseResources can stop it if the screen is released before
    	// the fix arrives.
    	mapLocationClient = locationClient;
    	locationClient.connect(new SafeTrxLocationClient.IOnConnectedAction() {
			@Override
			public void executeAction() {
				final LocationRequest locationRqst = LocationRequest.create();
				locationRqst.setInterval(0);
				locationRqst.setFastestInterval(0);
				locationRqst.setNumUpdates(1);
				locationRqst.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

				locationClient.requestLocationUpdates(locationRqst, new LocationListener(){
					@Override
					public void onLocationChanged(Location location) {
						locationClient.detach();
						locationClient.disconnect();
						// The field is cleared only if it still holds this client, so a newer
						// client stored by a later onMapReady call is not lost.
						if (mapLocationClient == locationClient) {
							mapLocationClient = null;
						}
				    	googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), mapZoom));
				        googleMap.addMarker(new MarkerOptions()
				        .position(new LatLng(location.getLatitude(), location.getLongitude()))
				        .draggable(false)
				        .icon(BitmapDescriptorFactory.fromResource(R.drawable.flag_alpha_up_pin)));
				        // The radius is in metres. The fill colour is ARGB with an alpha of 0x22,
				        // so the circle is mostly transparent, and a stroke width of 0 gives it no
				        // outline.
				        googleMap.addCircle(new CircleOptions()
							   .center(new LatLng(location.getLatitude(), location.getLongitude()))
							   .radius(1000)
							   .strokeWidth(0f)
							   .fillColor(0x2200299C));
					}
				});
			}
		});
	}
	
    @Override
    public boolean disableDropPinOnLocation() {
    	return false;
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	// The layout is resumed only once initializeView has bound it.
    	if (safeTrxMapLayout != null) {
        	safeTrxMapLayout.resume();
        }
    }

	@Override
	public boolean ignoreNullUser() {
		return false;
	}

	@Override
	public boolean doOnBackPressed() {
		return false;
	}

	@Override
	public boolean doCreateOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
		return false;
	}
}
