// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps;

import org.norvevik.g.maps.model.CameraPosition;
import org.norvevik.g.maps.model.Circle;
import org.norvevik.g.maps.model.CircleOptions;
import org.norvevik.g.maps.model.LatLng;
import org.norvevik.g.maps.model.Marker;
import org.norvevik.g.maps.model.MarkerOptions;
import org.norvevik.g.maps.model.Polyline;
import org.norvevik.g.maps.model.PolylineOptions;

public final class ExtensionMap {
    private final com.google.android.gms.maps.GoogleMap g;

    public ExtensionMap(com.google.android.gms.maps.GoogleMap g) {
        this.g = g;
    }

    public static int getMAP_TYPE_SATELLITE() {
        return com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE;
    }

    public void setMapType(int type) {
        g.setMapType(type);
    }

    public UiSettings getUiSettings() {
        return new UiSettings(g.getUiSettings());
    }

    public Marker addMarker(MarkerOptions options) {
        com.google.android.gms.maps.model.Marker marker = g.addMarker(options.getGInstance());
        return marker == null ? null : new Marker(marker);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(g.addCircle(options.getGInstance()));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(g.addPolyline(options.getGInstance()));
    }

    public CameraPosition getCameraPosition() {
        return CameraPosition.fromGInstance(g.getCameraPosition());
    }

    public void animateCamera(CameraUpdate update) {
        g.animateCamera(update.getGInstance());
    }

    public void moveCamera(CameraUpdate update) {
        g.moveCamera(update.getGInstance());
    }

    public void setOnCameraIdleListener(final OnCameraIdleListener listener) {
        g.setOnCameraIdleListener(listener == null ? null : listener::onCameraIdle);
    }

    public void clear() {
        g.clear();
    }

    public boolean setIndoorEnabled(boolean enabled) {
        return g.setIndoorEnabled(enabled);
    }

    public boolean isIndoorEnabled() {
        return g.isIndoorEnabled();
    }

    public void setOnMarkerClickListener(final OnMarkerClickListener listener) {
        g.setOnMarkerClickListener(listener == null ? null : marker -> listener.onMarkerClick(new Marker(marker)));
    }

    public void setOnMapClickListener(final OnMapClickListener listener) {
        g.setOnMapClickListener(listener == null ? null : latLng -> listener.onMapClick(LatLng.fromGInstance(latLng)));
    }

    public void setPadding(int left, int top, int right, int bottom) {
        g.setPadding(left, top, right, bottom);
    }

    public boolean setMapStyle(org.norvevik.g.maps.model.MapStyleOptions style) {
        return g.setMapStyle(style == null ? null : style.getGInstance());
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public static int getMAP_TYPE_NORMAL() {
        return com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL;
    }

    public int getMapType() {
        return g.getMapType();
    }

    public void setTrafficEnabled(boolean enabled) {
        g.setTrafficEnabled(enabled);
    }
}
