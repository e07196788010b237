// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps;

public interface OnMapReadyCallback {
    void onMapReady(ExtensionMap map);

    /** The Google Maps side: wraps the GoogleMap it is given. */
    default com.google.android.gms.maps.OnMapReadyCallback getGInstanceOnMapReadyCallback() {
        return googleMap -> onMapReady(new ExtensionMap(googleMap));
    }

    /**
     * The Huawei side. HMS maps are not to be had here (see the stand-in
     * com.huawei.hms.maps.SupportMapFragment), so no HuaweiMap ever reaches this callback.
     */
    default com.huawei.hms.maps.OnMapReadyCallback getHInstanceOnMapReadyCallback() {
        return huaweiMap -> {
        };
    }
}
