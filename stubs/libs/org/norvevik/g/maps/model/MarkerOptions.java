// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

public final class MarkerOptions {
    private final com.google.android.gms.maps.model.MarkerOptions g = new com.google.android.gms.maps.model.MarkerOptions();
    private BitmapDescriptor icon;

    public MarkerOptions anchor(float u, float v) {
        g.anchor(u, v);
        return this;
    }

    public MarkerOptions position(LatLng latLng) {
        g.position(latLng.getGInstance());
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        g.flat(flat);
        return this;
    }

    public com.google.android.gms.maps.model.MarkerOptions getGInstance() {
        if (icon != null) g.icon(icon.getGInstance());
        return g;
    }

    public MarkerOptions zIndex(float zIndex) {
        g.zIndex(zIndex);
        return this;
    }

    public MarkerOptions title(String title) {
        g.title(title);
        return this;
    }
}
