// Stand-in for the HMS Toolkit XMS G+H adapter (org.xms.g, renamed org.norvevik.g here), which the
// tree lacks and no registry serves: only the members the app calls. The G side delegates to the
// real Google Maps SDK (com.google.android.gms:play-services-maps).
package org.norvevik.g.maps.model;

import android.content.Context;

public final class MapStyleOptions {
    private final com.google.android.gms.maps.model.MapStyleOptions g;

    private MapStyleOptions(com.google.android.gms.maps.model.MapStyleOptions g) {
        this.g = g;
    }

    /** The style in a raw JSON resource of the app. */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions(com.google.android.gms.maps.model.MapStyleOptions.loadRawResourceStyle(context, resourceId));
    }

    public com.google.android.gms.maps.model.MapStyleOptions getGInstance() {
        return g;
    }
}
