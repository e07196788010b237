/*
 * Shows a map with weather and data layers, centred on the device's position once a fix arrives.
 * doCreate looks up the map layout and warning banner, reads map defaults from resources and
 * starts the weather presenter. onMapReady then hides every data layer and connects a location
 * client. The camera jumps to the configured default and then makes one move to a single
 * high-accuracy fix. Resume, pause and destroy are forwarded to the map layout, and back presses
 * close the weather panel before the map layout may handle them.
 */
package ie.velvinor.safetrx.activities;

import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockMapActivity;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.safetrx.widget.SafeTrxMapLayout;

import safetrx.R;

public class ExplorerActivity extends DelphinusRoboSherlockMapActivity implements SafeTrxMapLayout.SafetrxOnMapReadyListener,
                                                                                  Assistable
{
  public static final String HELP_SCREEN_EXPLORER = "HELP_SCREEN_EXPLORER";

  public SafeTrxMapLayout safeTrxMapLayout;
  public LinearLayout encWarningContainer;
  public int mapZoom;
  public double defaultMapLatitude;
  public double defaultMapLongitude;
  public int defaultMapZoom;

  /**
   * Coordinates and default zoom are stored as string resources and parsed here, so a value that
   * is not numeric throws NumberFormatException during doCreate.
   */
  private void initializeResources()
  {
    mapZoom = getResources().getInteger( R.integer.inAppMapZoom );
    defaultMapLatitude = Double.parseDouble( getResources().getString( R.string.defaultMapLatitude ));
    defaultMapLongitude = Double.parseDouble( getResources().getString( R.string.defaultMapLongitude ) );
    defaultMapZoom = Integer.parseInt( getResources().getString( R.string.defaultMapZoom ) );
  }

  private void initializeView()
  {
    safeTrxMapLayout = (SafeTrxMapLayout) findViewById( R.id.safetrxMap );

    encWarningContainer = (LinearLayout) findViewById( R.id.encWarningContainer );
  }

  @Override
  public boolean disableDropPinOnLocation()
  {
    return false;
  }

  @Override
  public void doSetContentView()
  {
    setContentView( R.layout.activity_explorer_layout );
  }

  @Override
  public boolean doCreateOptionsMenu(Menu menu)
  {
    return true;
  }


  @Override
  public void doOnRestoreInstanceState(Bundle savedInstanceState)
  {
  }

  @Override
  public boolean isHelpScreenSupported()
  {
    assistant.newScreen(HELP_SCREEN_EXPLORER, this,
                        helpBackgroundView, rootLayout == null ? viewContainer : rootLayout, false)
        .addSectionString(null, R.string.explorer);
    return true;
  }

  @Override
  public void releaseResources()
  {

  }

  /**
   * Hides the warning container; calling it when the container is already hidden does nothing.
   */
  public void dismissEncWarning(View v)
  {
    if (encWarningContainer.getVisibility() == View.VISIBLE)
    {
      encWarningContainer.setVisibility( View.GONE );
    }
  }

  @Override
  public boolean ignoreNullUser()
  {
    return false;
  }

  @Override
  public void doCreate(Bundle savedInstanceState)
  {
    // The view lookup runs first because the map layout calls below use safeTrxMapLayout, and
    // resources must be loaded before onMapReady reads the default coordinates and zoom.
    initializeView();
    initializeResources();
    weatherPresenter.doOnCreate();

    safeTrxMapLayout.showTapMapInfoPanel();
    // A bottom margin of 40 dp, converted to pixels for this device.
    safeTrxMapLayout.setCategorySelectorBottomMarginTo(DelphinusApplication.getPixelsFromDp(this, 40.0F));
    flurryEvent="ExplorerMapScreen";
    helpScreenName = HELP_SCREEN_EXPLORER;
  }

  @Override
  public void onSaveInstanceState(Bundle state)
  {
    super.onSaveInstanceState( state );
  }


  @Override
  public boolean doOnBackPressed()
  {
    // An open weather panel takes the first back press; only when it is closed is the press passed
    // to the map layout.
    if (weatherPresenter.isVisible())
    {
      weatherPresenter.close();
      return true;
    }

    return safeTrxMapLayout.doOnBackPressed();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    weatherPresenter.detach();

    // findViewById returns null when the id is absent from the layout, so each lifecycle forward
    // checks for null before calling the map layout.
    if( safeTrxMapLayout != null )
    {
      safeTrxMapLayout.destroy();
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();

    if( safeTrxMapLayout != null )
    {
      safeTrxMapLayout.resume();
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();

    if( safeTrxMapLayout != null )
    {
      safeTrxMapLayout.pause();
    }
  }

  @Override
  public boolean doOnNavigationItemSelected(int itemPosition, long itemId)
  {
    return false;
  }

  @Override
  public void onMapReady(final GoogleMap googleMap)
  {
    safeTrxMapLayout.disableAllDataLayers();

    final SafeTrxLocationClient locationClient = new SafeTrxLocationClient(this);
    // The request and both camera moves wait until the client reports a connection.
    locationClient.connect(new SafeTrxLocationClient.IOnConnectedAction()
    {
      @Override
      public void executeAction()
      {
        // a single high accuracy fix, delivered as soon as possible
        LocationRequest request = LocationRequest.create();
        request.setInterval(0L);
        request.setFastestInterval(0L);
        request.setNumUpdates(1);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


        // The default view is shown at once, so the camera has a position while the fix is
        // pending.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(defaultMapLatitude, defaultMapLongitude),defaultMapZoom));

        locationClient.requestLocationUpdates(request, new LocationListener()
        {
          @Override
          public void onLocationChanged(Location location)
          {
            // With one update requested, this runs at most once, moving the camera to the fix at
            // mapZoom rather than defaultMapZoom.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                location.getLongitude()), mapZoom));
          }
        });
      }
    });
  }
}
