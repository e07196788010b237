// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

public final class CircleOptions {
    private final com.google.android.gms.maps.model.CircleOptions g = new com.google.android.gms.maps.model.CircleOptions();

    public CircleOptions center(LatLng center) {
        g.center(center.getGInstance());
        return this;
    }

    public CircleOptions radius(double radius) {
        g.radius(radius);
        return this;
    }

    public CircleOptions fillColor(int color) {
        g.fillColor(color);
        return this;
    }

    public CircleOptions strokeColor(int color) {
        g.strokeColor(color);
        return this;
    }

    public com.google.android.gms.maps.model.CircleOptions getGInstance() {
        return g;
    }
}
