// Stand-in for androidx.camera:camera-view (PreviewView), which no registry here serves: only what
// the app calls. Layouts name it and view bindings hold it; here it is an empty FrameLayout that
// shows no camera preview.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
