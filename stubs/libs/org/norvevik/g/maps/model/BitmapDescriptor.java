// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Made when the map uses it: the G factory needs the maps SDK initialised. */
    public com.google.android.gms.maps.model.BitmapDescriptor getGInstance() {
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(resourceId);
    }
}
