/*
 * Shows a CameraX preview and, depending on the CameraExtras passed in its arguments, binds photo
 * capture, video recording or frame analysis alongside it. onViewCreated starts collecting view
 * model UI events and then hands the arguments to the view model. A SetUpCamera event makes
 * setupCamera bind the chosen use cases to the view lifecycle and report the resulting camera back
 * to the view model. The host then calls the public methods to capture, record, scan, flip or
 * toggle flash. Saved photos and videos go through view model compression before the result
 * reaches the caller's callbacks.
 */
package com.alraro.camera.presentation.camera_fragment

import android.Manifest
import android.content.pm.PackageManager
import android.media.Image
import android.media.MediaActionSound
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alraro.camera.databinding.FragmentCameraScreenBinding
import com.alraro.camera.utils.CameraCaptureType
import com.alraro.camera.utils.CameraExtras
import com.alraro.camera.utils.CameraFace
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraScreenFragment : Hilt_CameraScreenFragment() {

    private lateinit var binding: FragmentCameraScreenBinding
    val TAG: String = CameraScreenFragment::class.java.simpleName

    /**-------------------------------------------
     * This View Model Helps To Manipulate view
     * And Update It.
     * ------------------------------------------*/
    private val viewModel: CameraScreenViewModel by viewModels()

    /**-------------------------------------------
     * This VideoCapture Will Be Using To Capture
     * Video Frame.
     * ------------------------------------------*/
    private var videoCapture: VideoCapture<Recorder>? = null

    /**-------------------------------------------
     * This recording will be setup to record the
     * frames captured by videoCapture.
     * ------------------------------------------*/
    private var recording: Recording? = null

    /**-------------------------------------------
     * This imageCapture will be used To Take Image
     * Capture.
     * ------------------------------------------*/
    private var imageCapture: ImageCapture? = null

    /**
     * Played on every captureImage call and released in onDestroy.
     */
    private val shutterSound = MediaActionSound()

    /**
     * Arguments are the frame, its rotation in degrees, the shorter side, the longer side, and a
     * callback that closes the ImageProxy. ImageAnalysis delivers no new frame until the current
     * one is closed, so a handler must call onComplete when done.
     */
    private var scanHandler: ((Image, Int, Int, Int, onComplete: () -> Unit) -> Unit)? = null

    /** Told when the camera cannot be bound, such as when it is unavailable or its lens is missing. */
    var onSetupFailed: (() -> Unit)? = null
    /**
     * Analyzer callbacks run here one at a time, off the main thread; it is shut down in
     * onDestroy.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**-------------------------------------------
     * ImageAnalyser Will Be Used To Setup
     * Analyser Pipeline.
     * ------------------------------------------*/
    private fun createImageAnalyzerUseCase(): ImageAnalysis {
        val analyzer = ImageAnalysis.Builder().build()
        // ScanAnalyzer reads scanHandler on every frame, so frames flow whenever analysis is
        // bound, even before startScanning is called.
        analyzer.setAnalyzer(cameraExecutor, ScanAnalyzer())
        return analyzer
    }


    /**-------------------------------------------
     * Image Capture Use Case Will be Used To
     * Capture Image.
     * ------------------------------------------*/
    private fun createImageCaptureUseCase(): ImageCapture {
        // Kept in the field so captureImage can reach it; it stays null when the capture type has
        // no photo, and then captureImage takes no picture.
        imageCapture = ImageCapture.Builder().build()
        return imageCapture as ImageCapture
    }

    /**-------------------------------------------
     * Preview Use Case Will be Used To Show
     * The Camera Feed In The View Finder.
     * ------------------------------------------*/
    private fun createPreviewUseCase(): Preview {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        return preview
    }

    /**-------------------------------------------
     * VideoCapture use case that will give us a
     * VideoCapture.
     * ------------------------------------------*/
    private fun createVideoCaptureUseCase(): VideoCapture<Recorder> {
        // Recorder work runs on the main thread. The selector asks for the highest quality and
        // falls back to the nearest one the device supports.
        val recorder = Recorder.Builder().setExecutor(ContextCompat.getMainExecutor(requireContext())).setQualitySelector(
            QualitySelector.from(
                Quality.HIGHEST, FallbackStrategy.higherQualityOrLowerThan(Quality.HIGHEST),
            )
        ).build()
        // Kept so startVideoRecording can prepare a recording; it stays null unless the capture
        // type is Video or Both.
        videoCapture = VideoCapture.withOutput(recorder)
        return videoCapture as VideoCapture<Recorder>
    }

    /**-------------------------------------------
     * Depending on extras data this method to set
     * Up Use Case Accordingly.
     * ------------------------------------------*/
    private fun setupCamera(extras: CameraExtras) {
        // The provider arrives as a future; the listener runs on the main thread once it is ready.
        val processCameraProvider = ProcessCameraProvider.getInstance(requireContext())
        processCameraProvider.addListener({
            val useCaseList = ArrayList<UseCase>()
            useCaseList.add(createPreviewUseCase())
            // captureType wins over scan: with captureType Photo and scan true, only preview and
            // photo capture are bound, so no frames ever reach scanHandler.
            if (extras.captureType != null) {
                when (extras.captureType) {
                    CameraCaptureType.Photo -> useCaseList.add(
                        createImageCaptureUseCase()
                    )
                    CameraCaptureType.Video -> useCaseList.add(
                        createVideoCaptureUseCase()
                    )
                    CameraCaptureType.Both -> {
                        useCaseList.add(
                            createImageCaptureUseCase()
                        )
                        useCaseList.add(
                            createVideoCaptureUseCase()
                        )
                    }
                }
            } else if (extras.scan) {
                useCaseList.add(createImageAnalyzerUseCase())
            }
            try {
                val cameraProvider = processCameraProvider.get()
                // Clears earlier bindings so a repeated setup, such as one for the other lens, can
                // bind fresh use cases.
                cameraProvider.unbindAll()
                // Bound to the view lifecycle, so the camera stops when the view is destroyed, not
                // only when the fragment is.
                val camera = cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    when (extras.cameraFace) {
                        CameraFace.Front -> CameraSelector.DEFAULT_FRONT_CAMERA
                        CameraFace.Back -> CameraSelector.DEFAULT_BACK_CAMERA
                    },
                    *useCaseList.toTypedArray()
                )
                // The view model gets the bound Camera only after binding succeeds.
                viewModel.handleEvent(CameraScreenEvent.OnCameraSetupDone(camera))
            } catch (exception: Exception) {
                // Any failure from get() or bindToLifecycle lands here; if no listener is set, the
                // failure is silent.
                onSetupFailed?.invoke()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }



    /**
     * Records to a file in the cache directory with the same name as file; that raw file and file
     * itself are then given to compressVideo. If videoCapture is null, nothing starts and no
     * callback fires.
     */
    fun startVideoRecording(file: File, onRecordingStarted: () -> Unit, onRecordingStopped: (videoFile: File?) -> Unit, onProcessingStarted: () -> Unit, onProcessingComplete: () -> Unit) {
        var outputFile: File = File(requireContext().cacheDir, file.name)
        val fileOutputOptions = FileOutputOptions.Builder(outputFile).build()
        recording = videoCapture?.output
            ?.prepareRecording(requireContext(), fileOutputOptions)
            ?.apply {
                // Audio is added only when RECORD_AUDIO is granted, so without it a silent video
                // is recorded rather than failing.
                if (PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(requireContext(),
                        Manifest.permission.RECORD_AUDIO)) {
                    withAudioEnabled()
                }
            }
            ?.start(ContextCompat.getMainExecutor(requireContext()), { recordEvent ->
                run {
                    if (recordEvent is VideoRecordEvent.Start) {

                        onRecordingStarted.invoke()
                    } else if (recordEvent is VideoRecordEvent.Finalize) {
                        // A Finalize event without an error hands the recording to compression.
                        // Success reports the compressed file, failure reports null, and the
                        // processing callbacks bracket the work.
                        if (!recordEvent.hasError()) {
                            viewModel.compressVideo(outputFile, file,
                                onCompressionStarted = {
                                    onProcessingStarted.invoke()
                                },
                                onCompressionCompleted = {
                                    onProcessingComplete.invoke()
                                },
                                onCompressionSucceeded = {
                                    onRecordingStopped.invoke(it)
                                },
                                onCompressionFailed = {
                                    onRecordingStopped.invoke(null)
                                })
                        } else {
                            // On an error, the caller gets null and the recording field is
                            // cleared.
                            onRecordingStopped.invoke(null)
                            stopVideoRecording()
                        }
                    }
                }
            })
    }

    /**
     * stop() finishes the recording asynchronously; the Finalize event then arrives in
     * startVideoRecording's listener. Clearing the field makes a second call do nothing.
     */
    fun stopVideoRecording() {
        recording?.stop()
        recording = null
    }


    /**-------------------------------------------
     * This method is used to capture Image
     * Into The Given File And Compress It.
     * ------------------------------------------*/
    fun captureImage(file: File, onProcessingStarted: () -> Unit, onProcessingComplete: () -> Unit, onImageCaptured: (File) -> Unit, onCaptureFailed: () -> Unit) {
        // The sound plays as soon as capture is asked for, before the picture is saved.
        shutterSound.play(MediaActionSound.SHUTTER_CLICK)
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        // The callbacks run on the main thread.
        imageCapture?.takePicture(outputFileOptions, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
                onCaptureFailed.invoke()
            }

            // The saved file is handed to compressImage. The caller gets its result through
            // onImageCaptured, or onCaptureFailed when capture or compression fails.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // The four lambdas map, in order, to compression started, compression finished,
                // success with the resulting file, and failure.
                viewModel.compressImage(
                    file, {
                        onProcessingStarted.invoke()
                    }, {
                        onProcessingComplete.invoke()
                    }, {
                        onImageCaptured.invoke(it)
                    }, {
                        onCaptureFailed.invoke()
                    })
            }
        })
    }

    /**
     * Replaces any earlier handler; it takes effect from the next analyzed frame.
     */
    fun startScanning(scanHandler: (Image, Int, Int, Int, onComplete: () -> Unit) -> Unit) {
        this.scanHandler = scanHandler
    }

    /**
     * From then on, the analyzer closes each frame at once.
     */
    fun stopScanning() {
        this.scanHandler = null
    }

    fun flipCamera() {
        viewModel.handleEvent(CameraScreenEvent.ToggleCameraFace)
    }

    fun toggleFlash() {
        viewModel.handleEvent(CameraScreenEvent.ToggleFlash)
    }

    /**
     * Reads the current UI state, so a toggle is reflected only once the view model has updated
     * that state.
     */
    fun isFlashOn() = viewModel.uiState.value.isFlashOn

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // createPreviewUseCase reads binding.viewFinder, so setupCamera must not run before this.
        binding = FragmentCameraScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Stops the analyzer thread and frees the sound player; the camera binding itself ends
        // with the view lifecycle.
        cameraExecutor.shutdown()
        shutterSound.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an event still running when a newer one
            // arrives. Of all events, only SetUpCamera causes any action here.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiEvent.collectLatest { event ->
                    when (event) {
                        CameraScreenUiEvent.SetUpCamera -> setupCamera(viewModel.uiState.value.cameraExtras)
                        CameraScreenUiEvent.CapturePhoto -> {}
                        CameraScreenUiEvent.StartVideoRecording -> {}
                        CameraScreenUiEvent.StopVideoRecording -> {}
                        is CameraScreenUiEvent.ReturnResult -> {}
                    }
                }
            }
        }
        // Passes the arguments bundle, which holds the CameraExtras under EXTRAS, to the view
        // model after the collector has been launched.
        viewModel.handleEvent(CameraScreenEvent.InitViewModel(arguments))
    }

    /**---------
     * Scanner
     * ---------*/
    inner class ScanAnalyzer : ImageAnalysis.Analyzer {
        @ExperimentalGetImage
        override fun analyze(imageProxy: ImageProxy) {
            // With no image, the proxy is closed and the frame dropped. With no handler, the elvis
            // branch closes it. Otherwise only the handler's onComplete closes it. For a 1920x1080
            // frame, 1080 and 1920 are passed as the third and fourth arguments, whatever the
            // orientation, and the rotation is left to the handler.
            scanHandler?.invoke(
                imageProxy.image ?: return imageProxy.close(),
                imageProxy.imageInfo.rotationDegrees,
                min(
                    imageProxy.width, imageProxy.height
                ),
                max(
                    imageProxy.width, imageProxy.height
                ),
                imageProxy::close
            ) ?: imageProxy.close()
        }
    }

    companion object {

        const val EXTRAS = "extras"
        /**
         * Stores the extras, serialized under EXTRAS, in the arguments so they survive fragment
         * recreation; with no argument, a default CameraExtras is used.
         */
        fun getInstance(
            extras: CameraExtras = CameraExtras()
        ): CameraScreenFragment {
            return CameraScreenFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(EXTRAS, extras)
                arguments = bundle
            }
        }
    }

}
