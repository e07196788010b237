package com.fenvabex.mfl.face;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import integration.FaceCaptureActionListener;

/**
 * Stand-in for the face SDK's camera view (vendor code no registry serves). The real view starts
 * the vendor liveness engine's capture screen; that engine is not part of this build, so a capture
 * can't start and is reported as failed to the listener.
 */
public class MFLView extends FrameLayout {

    public MFLView(Context context) {
        super(context);
    }

    public MFLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLivenessActivity(FaceCaptureActionListener listener) {
        listener.onFaceCaptureFailed();
    }
}
