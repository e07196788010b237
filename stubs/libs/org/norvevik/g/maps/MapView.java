// Stand-in for org.norvevik.g.maps.MapView, the map view of the HMS Toolkit XMS adapter (the
// renamed org.xms.g), which the tree lacks and no registry serves: only what the app calls.
// Layouts name it and view bindings hold it; here it is an empty FrameLayout that shows no map.
package org.norvevik.g.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
