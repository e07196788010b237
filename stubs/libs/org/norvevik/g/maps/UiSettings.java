// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps;

public final class UiSettings {
    private final com.google.android.gms.maps.UiSettings g;

    UiSettings(com.google.android.gms.maps.UiSettings g) {
        this.g = g;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        g.setAllGesturesEnabled(enabled);
    }

    public void setCompassEnabled(boolean enabled) {
        g.setCompassEnabled(enabled);
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        g.setMyLocationButtonEnabled(enabled);
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        g.setRotateGesturesEnabled(enabled);
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        g.setScrollGesturesEnabled(enabled);
    }

    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        g.setScrollGesturesEnabledDuringRotateOrZoom(enabled);
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        g.setTiltGesturesEnabled(enabled);
    }

    public void setZoomControlsEnabled(boolean enabled) {
        g.setZoomControlsEnabled(enabled);
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        g.setZoomGesturesEnabled(enabled);
    }

    /** Google's UiSettings has no getter for this: true when every gesture is on. */
    public boolean isAllGesturesEnabled() {
        return g.isRotateGesturesEnabled() && g.isScrollGesturesEnabled() && g.isTiltGesturesEnabled() && g.isZoomGesturesEnabled();
    }

    public boolean isCompassEnabled() {
        return g.isCompassEnabled();
    }

    public boolean isMyLocationButtonEnabled() {
        return g.isMyLocationButtonEnabled();
    }

    public boolean isRotateGesturesEnabled() {
        return g.isRotateGesturesEnabled();
    }

    public boolean isScrollGesturesEnabled() {
        return g.isScrollGesturesEnabled();
    }

    public boolean isTiltGesturesEnabled() {
        return g.isTiltGesturesEnabled();
    }

    public boolean isZoomControlsEnabled() {
        return g.isZoomControlsEnabled();
    }

    public boolean isZoomGesturesEnabled() {
        return g.isZoomGesturesEnabled();
    }
}
