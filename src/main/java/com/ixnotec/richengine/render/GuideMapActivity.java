/*
 * Shows a map with a marker for every location in the intent's location list and moves the camera
 * to frame them all. onCreate inflates the layout first, so the map fragment exists, then hands
 * the fragment to MapReadyHelper. MapReadyHelper's callback runs only once both the map object and
 * the fragment's view are ready, and the markers and the camera move happen there. An intent
 * without the location extra closes the activity at once.
 */
package com.ixnotec.richengine.render;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixnotec.chat.R;
import com.ixnotec.richengine.store.nodestore.controls.GMapProps;

public class GuideMapActivity extends AppCompatActivity {

    /**
     * These three sizes feed newLatLngBounds below, so the framed box is 200 by 200 pixels with 15
     * pixels of padding, whatever the map view's actual size.
     */
    public static final int MAP_WIDTH = 200; //Width of the camera bounding box in pixels
    public static final int MAP_HEIGHT = 200;  //Height of the camera bounding box in pixels
    public static final int MAP_PADDING = 15; //Padding around the location bounds in pixels
    public static final String INTENT_FILTER_ACTION = "com.ixnotec.guide.render.GuideMapActivity.GUIDE_MAP_INTENT_FILTER";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_map);

        // abort if there wasn't an intent with the extras
        if (getIntent() == null ||
                !getIntent().hasExtra("com.ixnotec.guide.render.widgets.GuideMapView.MAP_LOCATIONS")) {
            finish();
            return;
        }

        // The fragment comes from the layout set above, and MapReadyHelper reads its view in its
        // constructor, so setContentView must run before this.
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        new MapReadyHelper(fragment, new MapReadyHelper.MapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // place a marker at each map location passed through the activity's intent
                LatLngBounds.Builder coordinateBuilder = LatLngBounds.builder();
                for (GMapProps.MapLocation mapLocation : getIntent().
                        <GMapProps.MapLocation>
                                getParcelableArrayListExtra("com.ixnotec.guide.render.widgets.GuideMapView.MAP_LOCATIONS")) {
                    LatLng latLng = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
                    googleMap.addMarker(new MarkerOptions().position(latLng).title(mapLocation.getName()));
                    // Each point widens the bounds. With an empty list, build() below throws
                    // IllegalStateException, because LatLngBounds needs at least one point.
                    coordinateBuilder.include(latLng);
                }

                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(coordinateBuilder.build(), MAP_WIDTH, MAP_HEIGHT, MAP_PADDING));
            }
        });


    }

}
