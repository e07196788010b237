// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromGInstance(com.google.android.gms.maps.model.CameraPosition g) {
        return g == null ? null : new CameraPosition(LatLng.fromGInstance(g.target), g.zoom, g.tilt, g.bearing);
    }

    public com.google.android.gms.maps.model.CameraPosition getGInstance() {
        return new com.google.android.gms.maps.model.CameraPosition(target.getGInstance(), zoom, tilt, bearing);
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0f, 0f);
    }
}
