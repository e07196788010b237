// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps;

import org.norvevik.g.maps.model.CameraPosition;
import org.norvevik.g.maps.model.LatLng;
import org.norvevik.g.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position.getGInstance()));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng.getGInstance(), zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds.getGInstance(), padding));
    }
}
