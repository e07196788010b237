/*
 * Reads text live from the camera: once camera permission is held, it binds a preview and an
 * analysis stream from the back camera to the activity's lifecycle. Each analysis frame is run
 * through ML Kit's on-device Latin text recognizer. Control goes from the permission check or
 * request to startCamera, then through the provider future to bindCameraUseCases. Frames then pass
 * through analyzeImageProxy, processImageProxy and recognizeText, whose task listeners show either
 * the text or the error. Each frame is closed, either at once when it has no image or when
 * recognition completes, and the analysis thread and recognizer are released in onDestroy.
 */
package com.alraro.app.ui.camera

import android.annotation.SuppressLint
import android.os.Bundle
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import app.databinding.ActivityTextRecognitionBinding

import java.util.concurrent.Executors

class TextRecognitionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTextRecognitionBinding
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * A single background thread, so frames are analysed one after another and never in parallel.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()){ isGranted ->
            onPermissionResult(isGranted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize ViewBinding
        binding = ActivityTextRecognitionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Check camera permission and initialize camera
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            // Request camera permission
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Shutting down stops the analysis thread from taking new frames; the recognizer's
        // resources are released after it.
        analysisExecutor.shutdown()
        recognizer.close()
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            startCamera()
        } else {
            // Without permission no camera is bound, so this message stays on screen.
            binding.textViewResult.text = "Camera permission is required for text recognition."
        }
    }

    private fun startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider is ready, and binding to the
        // lifecycle happens there.
        cameraProviderFuture.addListener({
            bindCameraProvider()
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraProvider() {
        // The future has already completed when this runs from the listener, so get returns
        // without waiting; it rethrows if getting the provider failed.
        val cameraProvider = cameraProviderFuture.get()
        bindCameraUseCases(cameraProvider)
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        // Set up the preview use case
        val preview = Preview.Builder().build()
        // Preview frames are drawn into the view finder from the binding.
        preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)

        // Set up the image capture use case
        val imageCapture = ImageCapture.Builder().build()

        // Set up the image analysis use case
        val imageAnalyzer = ImageAnalysis.Builder().build().apply {
            // ImageAnalysis hands over a new frame only after the previous ImageProxy is closed,
            // so every path below must close it.
            setAnalyzer(analysisExecutor, { imageProxy ->
                analyzeImageProxy(imageProxy)
            })
        }

        // Select back camera as default
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // Bind camera to lifecycle
        cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture,
            imageAnalyzer
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun analyzeImageProxy(imageProxy: ImageProxy) {
        processImageProxy(imageProxy)
    }

    private fun processImageProxy(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // Passing the frame's rotation, for example 90, lets ML Kit read the frame upright
            // without rotating the pixels here.
            val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            recognizeText(inputImage, imageProxy)
        } else {
            // A frame with no image is closed at once so the stream keeps flowing.
            imageProxy.close()
        }
    }

    private fun recognizeText(inputImage: InputImage, imageProxy: ImageProxy) {

        // process runs asynchronously. The success and failure listeners run on the main thread,
        // and the complete listener runs after either one, so the frame stays open until
        // recognition is done with it.
        recognizer.process(inputImage)
            .addOnSuccessListener { visionText ->
                displayText(visionText)
            }
            .addOnFailureListener { e ->
                showRecognitionError(e)
            }
            .addOnCompleteListener {
                closeImageProxy(imageProxy, it)
            }
    }

    private fun closeImageProxy(
        imageProxy: ImageProxy,
        it: Task<Text>
    ) {
        // The task argument is not read; closing hands the frame back to the camera.
        imageProxy.close()
    }

    private fun displayText(visionText: Text) {
        val stringBuilder = StringBuilder()
        for (block in visionText.textBlocks) {
            // Each block is followed by a blank line: two blocks "A" and "B" give "A\n\nB\n\n",
            // and no blocks give an empty string.
            stringBuilder.append(block.text).append("\n\n")
        }
        binding.textViewResult.text = stringBuilder.toString()
    }

    private fun showRecognitionError(exception: Exception) {
        // Shows the exception's message, which reads "null" when the exception carries none.
        binding.textViewResult.text = "Text recognition failed: ${exception.message}"
    }
}
