// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
        this.bitmap = null;
    }

    BitmapDescriptor(Bitmap bitmap) {
        this.resourceId = 0;
        this.bitmap = bitmap;
    }

    /** Made when the map uses it: the G factory needs the maps SDK initialised. */
    public com.google.android.gms.maps.model.BitmapDescriptor getGInstance() {
        if (bitmap != null) {
            return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(resourceId);
    }
}
