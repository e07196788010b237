/*
 * Shows a live preview from the legacy android.hardware.Camera in a SurfaceView, records short
 * video with MediaRecorder, and takes stills through PhotoHandler into the same output path. The
 * flow starts when the surface is created: surfaceCreated runs initCamera, which opens the camera
 * on that holder and starts the preview. For video, prepareMediaRecorder unlocks the camera and
 * sets up the recorder; it must return true before startRecording, and stopRecording releases the
 * recorder and locks the camera again. close stops the preview, releases the recorder and then the
 * camera, and restart reopens everything on the stored holder. The static flags BACK_CAMERA,
 * FLASH_CAMERA and FRONT_CAMERA_NO are shared by all instances and are also read by PhotoHandler.
 */
package com.alraro.app.ui.spsattachment.utils;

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
	 * Camera id used for Camera.open and CamcorderProfile.get when BACK_CAMERA is false.
	 */
	public static int FRONT_CAMERA_NO = -1;
	public static boolean FLASH_CAMERA;
	public static boolean BACK_CAMERA = true;
	public static final int PORTRAIT = 1;
	public static final int LANDSCAPE = 2;
	public SurfaceHolder mHolder;
	/**
	 * Set in surfaceCreated and cleared in surfaceDestroyed, so the camera is set up only once per
	 * surface lifetime.
	 */
	public boolean surfaceReady = false;
	public MediaRecorder mediaRecorder;
	public int orientation = PORTRAIT;
	public Camera mCamera;
	/**
	 * Lets startPreview and stopPreview be called repeatedly without restarting or stopping twice.
	 */
	public boolean previewing;
	/**
	 * Holder received in surfaceCreated; initCamera and restart hand it to openDriver.
	 */
	public SurfaceHolder cameraHolder;
	public String path = null;
	public Activity activity;

	public CameraPreview(Activity context, int orientation, String file_path) {
		super(context);
		this.activity = context;
		this.orientation = orientation;
		this.path = file_path;
		mHolder = getHolder();
		mHolder.addCallback(this);
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	private void initCamera() {
		// Open and preview failures, including a RuntimeException from Camera.open, both go to
		// displayFrameworkBugMessageAndExit, which does nothing in this class.
		try {
			openDriver(cameraHolder);
			startPreview();
		} catch (IOException | RuntimeException ioe) {
			displayFrameworkBugMessageAndExit();
		}
	}

	private void releaseMediaRecorder() {
		if (mediaRecorder != null) {
			// The camera was unlocked for the recorder in prepareMediaRecorder, so lock() takes it
			// back; this needs mCamera to still be open.
			mediaRecorder.reset();
			mediaRecorder.release();
			mediaRecorder = null;
			mCamera.lock();
		}
	}

	/**
	 * Close the camera driver if still in use.
	 */
	public void close() {
		// Order matters: releaseMediaRecorder calls mCamera.lock(), so it must run before
		// closeDriver sets mCamera to null.
		stopPreview();
		releaseMediaRecorder();
		closeDriver();
		// If the surface is already gone, the callback is detached, so a later surface will not
		// reopen the camera through surfaceCreated.
		if (!surfaceReady) {
			mHolder = getHolder();
			mHolder.removeCallback(this);
		}
	}

	public void displayFrameworkBugMessageAndExit() {
	}

	public void closeDriver() {
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
	}

	/**
	 * Gives the vertical view angle as text, such as "45.0"; with no camera the result is "0",
	 * without a decimal part.
	 */
	public String getAngle() {
		if (mCamera != null) {
			float Angle = 0;
			Camera.Parameters cpar = mCamera.getParameters();
			Angle = cpar.getVerticalViewAngle();
			return String.valueOf(Angle);
		} else
			return String.valueOf(0);
	}

	/**
	 * Prefers CIF, then QVGA, and otherwise returns 0, the value of CamcorderProfile.QUALITY_LOW.
	 */
	public int getCamcorderProfile() {
		if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_CIF)) {
			return CamcorderProfile.QUALITY_CIF;
		}
		if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_QVGA)) {
			return CamcorderProfile.QUALITY_QVGA;
		}
		return 0;
	}

	public String getPath() {
		return path;
	}

	/**
	 * Opens the camera driver and initializes the hardware parameters.
	 *
	 * @param cameraHolder
	 *            The surface object which the camera will draw preview frames
	 *            into.
	 * @throws IOException
	 *             Indicates the camera driver failed to open.
	 */
	public void openDriver(SurfaceHolder cameraHolder) throws IOException {
		// An already open camera is reused; only the display orientation and preview target are
		// set again.
		if (mCamera == null) {
			if (!BACK_CAMERA)
				mCamera = Camera.open(FRONT_CAMERA_NO);
			else
				mCamera = Camera.open();
			// Camera.open() returns null when the device has no back-facing camera; the
			// IOException sends that case to initCamera's catch.
			if (mCamera == null) {
				throw new IOException();

			}
		}
		// Portrait turns the preview by 90 degrees; landscape keeps the sensor's default
		// orientation.
		if (orientation == PORTRAIT) {
			mCamera.setDisplayOrientation(90);
		}
		mCamera.setPreviewDisplay(cameraHolder);
	}

	public boolean prepareMediaRecorder() {
		if (mCamera == null) {
			return false;
		}
		// MediaRecorder can only use the camera after unlock; every failure path below goes
		// through releaseMediaRecorder, which locks it again.
		mCamera.unlock();
		int quality_index = 0;
		// If the profile lookup throws, quality stays 0 (QUALITY_LOW).
		try {
			quality_index = getCamcorderProfile();
		} catch (Exception exception) {
		}
		mediaRecorder = new MediaRecorder();
		// Matches the 90 degree preview rotation, so portrait videos play upright.
		mediaRecorder.setOrientationHint(orientation == PORTRAIT ? 90 : 0);
		mediaRecorder.setCamera(mCamera);
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
		mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		// Audio and video sources are set first because setProfile needs them; the front camera
		// asks for the profile of FRONT_CAMERA_NO at the same quality.
		if (BACK_CAMERA)
			mediaRecorder.setProfile(CamcorderProfile.get(quality_index));
		else
			mediaRecorder.setProfile(CamcorderProfile.get(FRONT_CAMERA_NO,
					quality_index));
		// Set after setProfile, so it overrides the profile's own frame rate.
		mediaRecorder.setVideoFrameRate(30);
		mediaRecorder.setOutputFile(path);
		mediaRecorder.setMaxDuration(30000); // Set max duration 30 sec.
		mediaRecorder.setMaxFileSize(5000000); // Set max file size 5M
		mediaRecorder.setPreviewDisplay(getHolder().getSurface());
		// On failure the recorder is dropped and the camera locked again, so the preview can go on
		// and prepare can be tried again.
		try {
			mediaRecorder.prepare();
		} catch (IllegalStateException e) {
			releaseMediaRecorder();
			return false;
		} catch (IOException e) {
			releaseMediaRecorder();
			return false;
		}
		return true;
	}

	/**
	 * Full teardown and reopen on the stored holder, so a changed BACK_CAMERA or orientation takes
	 * effect.
	 */
	public void restart() {
		close();
		initCamera();
	}

	public void setFlash() {
		if (mCamera != null) {
			Camera.Parameters parameter = mCamera.getParameters();
			List<String> flashModes = parameter.getSupportedFlashModes();
			// On: torch is preferred, then ON; off: OFF. A mode the device lacks leaves the
			// parameter as it was, and setParameters runs anyway.
			if (FLASH_CAMERA) {
				if (flashModes != null && flashModes.contains(
						Camera.Parameters.FLASH_MODE_TORCH))
					parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				else if (flashModes != null && flashModes.contains(
						Camera.Parameters.FLASH_MODE_ON))
					parameter.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
			} else {
				if (flashModes != null && flashModes.contains(
						Camera.Parameters.FLASH_MODE_OFF))
					parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			}
			mCamera.setParameters(parameter);
		}
	}

	/**
	 * Asks the camera hardware to begin drawing preview frames to the screen.
	 */
	public void startPreview() {
		// Flash is applied only on the back camera and only when the preview really starts.
		if (mCamera != null && !previewing) {
			mCamera.startPreview();
			previewing = true;
			if (BACK_CAMERA)
				setFlash();
		}
	}

	public void startRecording() {
		// Valid only after prepareMediaRecorder returned true; otherwise mediaRecorder is null.
		mediaRecorder.start();
	}

	/**
	 * Tells the camera to stop drawing preview frames.
	 */
	public void stopPreview() {
		if (mCamera != null && previewing) {
			mCamera.stopPreview();
			previewing = false;
		}
	}

	public void stopRecording() {
		try {
			// The finally releases the recorder and relocks the camera even when stop() throws,
			// for example when no data was recorded; the exception still reaches the caller.
			mediaRecorder.stop();
		} finally {
			releaseMediaRecorder();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!surfaceReady) {
			surfaceReady = true;
			cameraHolder = holder;
			initCamera();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Does not release the camera; that is left to close.
		surfaceReady = false;
	}

	public void takePicture(PhotoHandler.CaptureRequestCallback callback, int x, int y, int height, int width) {

		// Without an open camera nothing happens and the callback is never called; PhotoHandler is
		// passed as the JPEG callback.
		if(mCamera!=null){
			mCamera.takePicture(null,
					null,
					new PhotoHandler(activity,callback,x,y,height,width,orientation, getPath()));
		}
	}

}
