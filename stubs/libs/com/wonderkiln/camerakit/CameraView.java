// Stand-in for com.wonderkiln:camerakit (CameraView), which no registry here serves: only what the
// app calls. Layouts name it; here it is an empty FrameLayout that opens no camera.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
