// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

public final class Marker {
    private final com.google.android.gms.maps.model.Marker g;

    public Marker(com.google.android.gms.maps.model.Marker g) {
        this.g = g;
    }

    public void setPosition(LatLng latLng) {
        g.setPosition(latLng.getGInstance());
    }

    public LatLng getPosition() {
        return LatLng.fromGInstance(g.getPosition());
    }

    public void setRotation(float rotation) {
        g.setRotation(rotation);
    }

    public float getRotation() {
        return g.getRotation();
    }

    /** Kept on the Google marker, so a marker handed to a click listener carries it too. */
    public void setTag(Object tag) {
        g.setTag(tag);
    }

    public Object getTag() {
        return g.getTag();
    }

    public void remove() {
        g.remove();
    }

    public void showInfoWindow() {
        g.showInfoWindow();
    }

    public com.google.android.gms.maps.model.Marker getGInstance() {
        return g;
    }
}
