/*
 * Wraps a SurfaceView around the older android.hardware.Camera API to show a live preview, record
 * short video through MediaRecorder and pass still captures to PictureSaver. Startup is driven by
 * the surface: surfaceCreated stores the holder and calls initCamera, which opens the camera onto
 * that holder and starts the preview. Recording requires prepareRecorder first, which unlocks the
 * camera for MediaRecorder, then startRecording and stopRecording; releaseRecorder locks it again.
 * Camera choice and flash state live in static fields, so every instance shares them, and
 * PictureSaver reads useDefaultCamera to pick its rotation.
 */
package app.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Only ORIENTATION_PORTRAIT is ever compared, so any other value gets no rotation on the
     * preview, the recording or the saved picture.
     */
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    /**
     * When true, Camera.open() and the default CamcorderProfile are used. When false, cameraId
     * selects both, so it must be set before the camera is opened.
     */
    public static boolean useDefaultCamera = true;
    public static int cameraId = -1;
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    public MediaRecorder recorder;
    /**
     * Guards startPreview and stopPreview so that each camera call is made at most once per state
     * change.
     */
    public boolean previewing;
    public boolean surfaceReady = false;
    public int orientation;
    public Activity activity;
    public String outputPath;
    /**
     * This view's own holder, registered in the constructor. The surfaceHolder field holds the one
     * passed to surfaceCreated, and initCamera uses that one.
     */
    public SurfaceHolder previewHolder;
    public static boolean torchEnabled = false;

    public CameraPreview(Activity context, int orientation, String outputPath) {
        super(context);
        this.activity = context;
        this.orientation = orientation;
        this.outputPath = outputPath;

        previewHolder = getHolder();
        previewHolder.addCallback(this);
        // Pre-Honeycomb devices need this type for a camera preview; later Android versions set it
        // automatically.
        previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * releaseRecorder must run before releaseCamera, because it calls camera.lock() and needs the
     * camera to still be open. The callback is dropped only after surfaceDestroyed; while the
     * surface is alive it stays registered.
     */
    public void releaseAll() {
        stopPreview();
        releaseRecorder();
        releaseCamera();

        if (!surfaceReady) {
            previewHolder = getHolder();
            previewHolder.removeCallback(this);
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Empty hook, so a start failure stays silent unless a subclass overrides this.
     */
    public void onStartFailed() {
    }

    /**
     * Camera.open reports a busy or missing camera with a RuntimeException, so both exception
     * kinds end in onStartFailed. It reads the surfaceHolder field, which stays null until
     * surfaceCreated.
     */
    public final void initCamera() {
        try {
            openCamera(surfaceHolder);
            startPreview();
        } catch (IOException | RuntimeException e) {
            onStartFailed();
        }
    }

    /**
     * An already-open camera is reused, but the rotation and preview display are applied again on
     * every call.
     */
    public void openCamera(SurfaceHolder surfaceHolder) throws IOException {
        if (camera == null) {
            if (!useDefaultCamera) {
                camera = Camera.open(cameraId);
            }
            else {
                camera = Camera.open();
            }

            // Camera.open() returns null on a device with no back-facing camera. Turning that into
            // an IOException routes it to onStartFailed.
            if (camera == null) {
                throw new IOException();
            }
        }

        if (orientation == ORIENTATION_PORTRAIT) {
            camera.setDisplayOrientation(90);
        }

        camera.setPreviewDisplay(surfaceHolder);
    }

    public boolean prepareRecorder() {
        if (camera == null) {
            return false;
        }

        // The camera must be unlocked before MediaRecorder.setCamera can take it over.
        // releaseRecorder locks it again.
        camera.unlock();
        int cgpFormat;

        try {
            cgpFormat = getCamcorderProfile();
        } catch (Exception exception) {
            // Falls back to quality code 0 if the profile lookup throws.
            cgpFormat = 0;
        }

        recorder = new MediaRecorder();
        recorder.setOrientationHint(orientation == ORIENTATION_PORTRAIT ? 90 : 0);
        recorder.setCamera(camera);
        // Both sources must be set before setProfile, because setProfile also sets the output
        // format and encoders.
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        if (!useDefaultCamera) {
            recorder.setProfile(CamcorderProfile.get(cameraId, cgpFormat));
        }
        else {
            recorder.setProfile(CamcorderProfile.get(cgpFormat));
        }

        // Overrides the profile's frame rate. Recording stops after 30 s (30000 ms) or 5,000,000
        // bytes, whichever limit is reached first.
        recorder.setVideoFrameRate(30);
        recorder.setOutputFile(outputPath);
        recorder.setMaxDuration(30000);
        recorder.setMaxFileSize(5000000);
        recorder.setPreviewDisplay(getHolder().getSurface());

        try {
            recorder.prepare();
            return true;
        } catch (IllegalStateException e) {
            releaseRecorder();
            return false;
        } catch (IOException e) {
            releaseRecorder();
            return false;
        }
    }

    /**
     * Does nothing if no recorder exists. reset comes before release, and the lock afterwards lets
     * preview and takePicture use the camera again.
     */
    public final void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;

            camera.lock();
        }
    }

    public String getAngle() {
        if (camera != null) {
            // Vertical view angle in degrees, as text. The result is "0" when no camera is open.
            return String.valueOf(camera.getParameters().getVerticalViewAngle());
        }

        return String.valueOf(0);
    }

    /**
     * Picks CIF first, then QVGA, then LOW. The one-argument hasProfile checks the default
     * camera's profiles.
     */
    public int getCamcorderProfile() {
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_CIF)) {
            return CamcorderProfile.QUALITY_CIF;
        }
        else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_QVGA)) {
            return CamcorderProfile.QUALITY_QVGA;
        }
        else {
            return CamcorderProfile.QUALITY_LOW;
        }
    }

    public String getPath() {
        return outputPath;
    }

    /**
     * When the surface is still alive, surfaceHolder still points at it, so initCamera can reopen
     * onto it without a new surfaceCreated.
     */
    public void restartCamera() {
        releaseAll();
        initCamera();
    }

    /**
     * A torch request prefers FLASH_MODE_TORCH and falls back to FLASH_MODE_ON. If neither is
     * supported, or the list is null, the mode is left unchanged, but setParameters is still
     * called.
     */
    public void applyFlashMode() {
        if (null != camera) {
            Camera.Parameters params = camera.getParameters();
            List<String> flashModes = params.getSupportedFlashModes();
            if (torchEnabled) {
                if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                } else if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                }
            } else {
                if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                }
            }
            camera.setParameters(params);
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;

            // Flash is applied only for the default camera.
            if (useDefaultCamera) {
                applyFlashMode();
            }
        }
    }

    /**
     * Valid only after prepareRecorder has returned true; otherwise recorder is null.
     */
    public void startRecording() {
        recorder.start();
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * finally releases the recorder and relocks the camera even when stop throws, which
     * MediaRecorder does if no valid data was recorded.
     */
    public void stopRecording() {
        try {
            recorder.stop();
        } finally {
            releaseRecorder();
        }
    }

    public void capturePhoto(final PictureSaver.SaveListener callback, int frameX1, int frameY1, int frameX2, int frameY2) {
        if (camera != null) {
            // Only the JPEG callback is given, so no shutter or raw data is delivered. The picture
            // is saved to the same outputPath that video uses.
            camera.takePicture(null, null,
                    new PictureSaver(activity, callback, frameX1, frameY1, frameX2, frameY2, orientation, getPath()));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Runs initCamera only on the first creation after construction or after surfaceDestroyed.
        if (!surfaceReady) {
            surfaceReady = true;
            this.surfaceHolder = surfaceHolder;
            initCamera();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only clears the flag. The camera stays open until releaseAll is called.
        surfaceReady = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }
}
