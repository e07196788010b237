// Stand-in for org.norvevik.g.maps.MapView, the map view of the HMS Toolkit XMS adapter (the
// renamed org.xms.g), which the tree lacks and no registry serves: only what the app calls.
// Layouts name it and view bindings hold it. Its lifecycle calls and getMapAsync go to a Google
// Maps MapView it holds (the G side); without the Maps servers that map stays blank.
package org.norvevik.g.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private com.google.android.gms.maps.MapView g;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The Google Maps view, made on first use and shown inside this one. */
    private com.google.android.gms.maps.MapView g() {
        if (g == null) {
            g = new com.google.android.gms.maps.MapView(getContext());
            addView(g, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return g;
    }

    public void onCreate(Bundle savedInstanceState) {
        g().onCreate(savedInstanceState);
    }

    public void onResume() {
        g().onResume();
    }

    public void onPause() {
        g().onPause();
    }

    public void onDestroy() {
        g().onDestroy();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        g().getMapAsync(callback.getGInstanceOnMapReadyCallback());
    }
}
