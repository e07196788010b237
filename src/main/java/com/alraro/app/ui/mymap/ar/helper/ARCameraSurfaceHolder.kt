package com.alraro.app.ui.mymap.ar.helper

import android.content.Context
import android.view.SurfaceView
import com.alraro.app.mymap.CameraPreviewView

/**
 * The camera preview of the older AR fragment: the same view as the newer AR screen's, made with
 * the fragment's context (set while the fragment is attached).
 */
class ARCameraSurfaceHolder(context: Context?, surfaceView: SurfaceView) :
    CameraPreviewView(context!!, surfaceView)
