// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

public final class Polyline {
    private final com.google.android.gms.maps.model.Polyline g;

    public Polyline(com.google.android.gms.maps.model.Polyline g) {
        this.g = g;
    }

    public void remove() {
        g.remove();
    }
}
