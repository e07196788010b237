// Stand-in for com.wonderkiln:camerakit (CameraView), which no registry here serves: only what the
// app calls. Like CameraKit's own Camera1 path it drives the platform's android.hardware.Camera:
// start() opens it and previews into a SurfaceView, captureImage() takes a JPEG, captureVideo()
// records with MediaRecorder until stopVideo(), and flash maps to the camera's flash mode.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Previews and captures through the platform camera: Camera.open() gives the first back-facing
 * camera, and the layout attributes go only to FrameLayout, so this stub reads no camera setting
 * such as facing or flash from XML, unlike CameraKit's own CameraView, which reads them; the flash
 * comes only from setFlash().
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String[] FLASH_MODES = {
        Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON,
        Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_TORCH };

    private final List<CameraKitEventListener> listeners = new ArrayList<>();
    private final SurfaceView preview;
    private Camera camera;
    private int flash;
    private MediaRecorder recorder;
    private File videoFile;
    private CameraKitEventCallback<CameraKitVideo> videoCallback;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (camera != null) return;
        try {
            camera = Camera.open();
            setFlash(flash);
            if (preview.getHolder().getSurface().isValid()) surfaceCreated(preview.getHolder());
        } catch (RuntimeException e) {
            for (CameraKitEventListener l : listeners) l.onError(new CameraKitError(e));
            return;
        }
        for (CameraKitEventListener l : listeners) l.onEvent(new CameraKitEvent("CKCameraOpenedEvent"));
    }

    public void stop() {
        stopVideo();
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported != null && supported.contains(FLASH_MODES[flash])) {
            parameters.setFlashMode(FLASH_MODES[flash]);
            camera.setParameters(parameters);
        }
    }

    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
        if (camera == null) return;
        camera.takePicture(null, null, (jpeg, c) -> {
            c.startPreview();
            callback.callback(new CameraKitImage(jpeg));
        });
    }

    public void captureVideo(CameraKitEventCallback<CameraKitVideo> callback) {
        if (camera == null || recorder != null) return;
        videoFile = new File(getContext().getCacheDir(), "camerakit_" + System.currentTimeMillis() + ".mp4");
        videoCallback = callback;
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setOutputFile(videoFile.getAbsolutePath());
        recorder.setPreviewDisplay(preview.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            camera.lock();
            for (CameraKitEventListener l : listeners) l.onError(new CameraKitError(e));
        }
    }

    /** Ends the recording; the callback gets the clip, or no file when nothing was written. */
    public void stopVideo() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            videoFile.delete();
        }
        recorder.release();
        recorder = null;
        camera.lock();
        videoCallback.callback(new CameraKitVideo(videoFile.exists() ? videoFile : null));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) return;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            for (CameraKitEventListener l : listeners) l.onError(new CameraKitError(e));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) camera.stopPreview();
    }
}
