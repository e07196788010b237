package com.ixnotec.richengine.render;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Helper that calls back with the GoogleMap object only once both the map and its view
 * have been laid out. Works with a SupportMapFragment or a regular MapView.
 */
public class MapReadyHelper implements ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {
    public SupportMapFragment fragment;
    public View view;
    public MapReadyCallback callback;

    /**
     * Each flag is set by its own event. The callback fires when the second one arrives, in
     * whichever order they come.
     */
    public boolean layoutReady;
    public boolean mapReady;
    public GoogleMap googleMap;

    public interface MapReadyCallback {
        void onMapReady(GoogleMap googleMap);
    }

    /**
     * Handles asking for callbacks from GoogleMaps and making sure they are called at the right time,
     * once the map and view are both ready.
     * @param supportMapFragment   the SupportMapFragment created that needs to be used
     * @param callback      called when the map and its view are both ready.
     */
    public MapReadyHelper(SupportMapFragment supportMapFragment, MapReadyCallback callback) {
        this.fragment = supportMapFragment;
        // getView() must be non-null here, because setupMapAsync reads its width and height
        // immediately.
        this.view = fragment.getView();
        this.callback = callback;

        this.layoutReady = false;
        this.mapReady = false;
        this.googleMap = null;

        setupMapAsync();
    }

    /**
     * Handles asking for callbacks from GoogleMaps and making sure they are called at the right time,
     * once the map and view are both ready.
     * @param mapView the MapView created that needs to be used
     * @param callback called when the map and its view are both ready.
     */
    public MapReadyHelper(MapView mapView, MapReadyCallback callback) {
        // fragment stays null, so setupMapAsync asks the MapView itself for the map.
        this.view = mapView;
        this.callback = callback;

        this.layoutReady = false;
        this.mapReady = false;
        this.googleMap = null;

        setupMapAsync();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapReady = true;
        notifyIfReady();
    }

    /**
     * Called once the view has been laid out.
     */
    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes cannot mark readiness again. This method needs API
        // 16, hence the lint suppression.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        layoutReady = true;
        notifyIfReady();
    }

    /**
     * Called from both readiness paths. Does nothing until both flags are true.
     */
    public final void notifyIfReady() {
        if (layoutReady && mapReady) {
            callback.onMapReady(googleMap);
        }
    }

    /**
     * Make appropriate Google call with proper listeners
     */
    public final void setupMapAsync() {
        // wait for the layout if the view has not been measured yet
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // A zero width or height means the view has not been measured yet, so readiness waits
            // for the next global layout.
            ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(this);
        } else {
            // Already measured, so only the map remains to wait for.
            layoutReady = true;
        }

        if (fragment != null) {
            // Without a fragment the view is cast to MapView, so only the MapView constructor may
            // leave fragment null.
            fragment.getMapAsync(this);
        } else {
            ((MapView)view).getMapAsync(this);
        }
    }
}
