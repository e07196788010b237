// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

public final class PolylineOptions {
    private final com.google.android.gms.maps.model.PolylineOptions g = new com.google.android.gms.maps.model.PolylineOptions();

    public PolylineOptions width(float width) {
        g.width(width);
        return this;
    }

    public PolylineOptions color(int color) {
        g.color(color);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            g.add(point.getGInstance());
        }
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        g.clickable(clickable);
        return this;
    }

    public com.google.android.gms.maps.model.PolylineOptions getGInstance() {
        return g;
    }
}
