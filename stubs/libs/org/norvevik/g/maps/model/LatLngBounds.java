// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

public final class LatLngBounds {
    private final com.google.android.gms.maps.model.LatLngBounds g;

    LatLngBounds(com.google.android.gms.maps.model.LatLngBounds g) {
        this.g = g;
    }

    public com.google.android.gms.maps.model.LatLngBounds getGInstance() {
        return g;
    }

    public static final class Builder {
        private final com.google.android.gms.maps.model.LatLngBounds.Builder g = new com.google.android.gms.maps.model.LatLngBounds.Builder();

        public Builder include(LatLng latLng) {
            g.include(latLng.getGInstance());
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds(g.build());
        }
    }
}
