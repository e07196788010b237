/*
 * Hosts a Google Map from a fragment in the layout and, once the map is delivered asynchronously,
 * overlays tiles from SafeTrxMapTileProvider sized 256 by 256. It also reads a tile-server URL
 * string resource into a field and defines two tile URL format strings. The remaining overrides
 * return fixed values or do nothing.
 */
package ie.velvinor.delphinus.activity;

import android.os.Bundle;
import android.view.Menu;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

import ie.velvinor.delphinus.tiles.SafeTrxMapTileProvider;

import safetrx.R;

public class DummyMapActivity extends DelphinusRoboSherlockMapActivity {

    /**
     * Format string with three positional integer placeholders filled in order into the path
     * before .png; for example, formatting with 3, 4, 2 ends the path in /3/4/2.png.
     */
    public static final String SAFETRX_MAP_URL_FORMAT = "http://api.tiles.mapbox.com/v4/MAPBOX_MAP_ID/%1$d/%2$d/%3$d.png?access_token=MAPBOX_ACCESS_TOKEN";
    /**
     * Uses plain %d placeholders, which take the three integer arguments in the order given.
     */
    public static final String MOON_MAP_URL_FORMAT = "http://mw1.google.com/mw-planetary/lunar/lunarmaps_v1/clem_bw/%d/%d/%d.jpg";

    public String tileServerUrl;

    private void initializeResources() {
        tileServerUrl = getResources().getString(R.string.altMapTileServerUrl);
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        initializeResources();
        // The cast requires the layout's mapFragment to be a SupportMapFragment; getMapAsync hands
        // over the map through the callback only once it is ready.
        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                // Here the size of the tiles is specified using ints for x and y
                TileProvider safeTrxMapTileProvider = new SafeTrxMapTileProvider(DummyMapActivity.this, 256, 256);

                // The overlay is drawn over the base map, so its tiles cover the map wherever the
                // provider returns images.
                map.addTileOverlay(new TileOverlayOptions().tileProvider(safeTrxMapTileProvider));
            }
        });
    }

    @Override
    public void doOnRestoreInstanceState(Bundle inState) {

    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    @Override
    public boolean doOnBackPressed() {
        return false;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    @Override
    public boolean isHelpScreenSupported() {
        return true;
    }

    @Override
    public void doSetContentView() {
        setContentView(R.layout.activity_dummy_map);
    }
}
