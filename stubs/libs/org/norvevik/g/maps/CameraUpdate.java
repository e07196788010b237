// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps;

public final class CameraUpdate {
    private final com.google.android.gms.maps.CameraUpdate g;

    CameraUpdate(com.google.android.gms.maps.CameraUpdate g) {
        this.g = g;
    }

    public com.google.android.gms.maps.CameraUpdate getGInstance() {
        return g;
    }
}
