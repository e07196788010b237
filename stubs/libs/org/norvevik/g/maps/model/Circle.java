// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

public final class Circle {
    private final com.google.android.gms.maps.model.Circle g;

    public Circle(com.google.android.gms.maps.model.Circle g) {
        this.g = g;
    }

    public LatLng getCenter() {
        return LatLng.fromGInstance(g.getCenter());
    }

    public void setCenter(LatLng center) {
        g.setCenter(center.getGInstance());
    }

    public double getRadius() {
        return g.getRadius();
    }

    public void setRadius(double radius) {
        g.setRadius(radius);
    }
}
