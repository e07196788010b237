package com.alraro.app.ui.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.databinding.ScannerBinding
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Scans an Emirates ID, a plate or a license with the camera: the photo taken is read with ML Kit
 * text recognition and the result goes back to the caller of [start] through its listener.
 * Started without extras (as by the profile screen) it scans an Emirates ID and also returns it
 * under "scanned".
 */
@AndroidEntryPoint
class ScannerActivity : Hilt_ScannerActivity() {

    enum class ScanType { EID_SCAN, PLATE_SCAN, LICENSE_SCAN }

    interface ScanResultListener {
        fun onPlateScanned(plateSource: PlateSource, plateCode: PlateCode, plateNumber: String, attachment: ServiceAttachment?)
    }

    interface PlateScanResultListener : ScanResultListener

    interface PlateScanListener {
        fun onLicenseSelected(licenseSource: PlateSource, licenseNumber: String, serviceAttachment: ServiceAttachment?)
    }

    interface ScanListener {
        fun onEidScanned(eid: String, attachment: ServiceAttachment?)
    }

    companion object {
        private const val SCAN_TYPE_KEY = "scanType"
        private const val RETRY_KEY = "retry"

        /**
         * Opens the scanner for the type of the listener given: a plate for [listener], a license
         * for [callback], an Emirates ID otherwise. With [retry] the first match is returned at
         * once instead of being shown for confirmation.
         */
        fun start(
            activity: BaseActivity,
            retry: Boolean = false,
            listener: ScanResultListener? = null,
            callback: PlateScanListener? = null,
            scanListener: ScanListener? = null
        ) {
            val scanType = when {
                listener != null -> ScanType.PLATE_SCAN
                callback != null -> ScanType.LICENSE_SCAN
                else -> ScanType.EID_SCAN
            }
            val intent = Intent(activity, ScannerActivity::class.java)
                .putExtra(SCAN_TYPE_KEY, scanType.name)
                .putExtra(RETRY_KEY, retry)
            activity.getResultFromActivity(intent, { data ->
                val image = data?.serializable("image") as? ServiceAttachment
                when (scanType) {
                    ScanType.PLATE_SCAN -> {
                        val source = data?.serializable("plateSource") as? PlateSource
                        val code = data?.serializable("plateCode") as? PlateCode
                        val number = data?.getStringExtra("plateNumber")
                        if (source != null && code != null && number != null) {
                            AppTracker.trackPage(AppTracker.Page.plateScan)
                            listener?.onPlateScanned(source, code, number, image)
                        }
                    }

                    ScanType.LICENSE_SCAN -> {
                        val source = data?.serializable("licenseSource") as? PlateSource
                        val number = data?.getStringExtra("licenseNumber")
                        if (source != null && number != null) {
                            AppTracker.trackPage(AppTracker.Page.licenseScan)
                            callback?.onLicenseSelected(source, number, image)
                        }
                    }

                    ScanType.EID_SCAN -> {
                        val eid = data?.getStringExtra("eid")
                        if (eid != null) {
                            AppTracker.trackPage(AppTracker.Page.eidScan)
                            scanListener?.onEidScanned(eid, image)
                        }
                    }
                }
            })
        }

        @Suppress("DEPRECATION")
        private fun Intent.serializable(key: String): java.io.Serializable? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getSerializableExtra(key, java.io.Serializable::class.java)
            else
                getSerializableExtra(key)
    }

    @Inject
    lateinit var bitmapUtils: BitmapUtils

    lateinit var binding: ScannerBinding

    var scanType = ScanType.EID_SCAN
    var retry = false
    var imageCapture: ImageCapture? = null
    var attachment: ServiceAttachment? = null
    var eidNumber: String? = null
    var plateSource: PlateSource? = null
    var plateCode: PlateCode? = null
    var plateNumber: String? = null
    var licenseSource: PlateSource? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // Without the camera there is nothing to scan, so the caller gets a cancel.
            if (granted) startCamera() else finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra(SCAN_TYPE_KEY)?.let { scanType = ScanType.valueOf(it) }
        retry = intent.getBooleanExtra(RETRY_KEY, false)

        binding.resultLayoutPlate.visibility = View.GONE
        binding.resultLayoutLicense.visibility = View.GONE

        binding.close.setOnSafeClickListener { finish() }
        binding.captureBtn.setOnSafeClickListener { capture() }
        binding.confirmPlate.setOnSafeClickListener { finishScan() }
        binding.confirmLicense.setOnSafeClickListener { finishScan() }
        binding.closeResultPlate.setOnSafeClickListener { resetScan() }
        binding.closeResultLicense.setOnSafeClickListener { resetScan() }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val cameraProvider = providerFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            val capture = ImageCapture.Builder().build()
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            imageCapture = capture
        }, ContextCompat.getMainExecutor(this))
    }

    private fun capture() {
        val capture = imageCapture ?: return
        val file = File(cacheDir, "scan_" + System.currentTimeMillis() + ".jpg")
        showLoading()
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    attachment = ServiceAttachment(1, file.absolutePath)
                    recognize(file)
                }

                override fun onError(exception: ImageCaptureException) {
                    hideLoading()
                }
            })
    }

    private fun recognize(file: File) {
        val image = try {
            InputImage.fromFilePath(this, Uri.fromFile(file))
        } catch (e: Exception) {
            hideLoading()
            return
        }
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
            .addOnSuccessListener { text -> handleText(text) }
            .addOnFailureListener { hideLoading() }
    }

    /**
     * Picks the value of the current scan type out of the recognized text. Plate and license
     * sources and plate codes are matched against the lists stored on the device, so this part
     * runs off the UI thread.
     */
    private fun handleText(text: Text) {
        val content = text.text
        when (scanType) {
            ScanType.EID_SCAN -> {
                hideLoading()
                eidNumber = Regex("784[- ]?\\d{4}[- ]?\\d{7}[- ]?\\d").find(content)?.value?.filter { it.isDigit() }
                if (eidNumber != null) finishScan()
            }

            ScanType.PLATE_SCAN, ScanType.LICENSE_SCAN -> doAsync {
                val upper = content.uppercase()
                val tokens = upper.split(Regex("[^A-Z0-9]+")).filter { it.isNotEmpty() }
                val source = dataRepository.dbHelper().getPlateSources().firstOrNull {
                    (it.descriptionEn.isNotEmpty() && upper.contains(it.descriptionEn.uppercase()))
                            || (it.descriptionAr.isNotEmpty() && content.contains(it.descriptionAr))
                }
                if (scanType == ScanType.PLATE_SCAN) {
                    val number = tokens.filter { it.all(Char::isDigit) && it.length in 1..5 }.maxByOrNull { it.length }
                    val code = if (source != null && number != null) {
                        val codes = dataRepository.dbHelper().getPlateCodesBySource(source.code)
                        tokens.filter { it != number }.firstNotNullOfOrNull { token -> codes.firstOrNull { it.code.equals(token, true) } }
                    } else null
                    uiThread {
                        hideLoading()
                        if (source != null && number != null && code != null) {
                            plateSource = source
                            plateNumber = number
                            plateCode = code
                            binding.plateNumberField.text = number
                            binding.plateCodeField.text = code.title
                            binding.plateSourceIcon.setImageResource(
                                resources.getIdentifier("plate_" + source.code.lowercase(), "drawable", packageName)
                            )
                            if (canShowPreview()) showPreview() else finishScan()
                        }
                    }
                } else {
                    val number = tokens.filter { it.all(Char::isDigit) && it.length > 5 }.maxByOrNull { it.length }
                    uiThread {
                        hideLoading()
                        if (source != null && number != null) {
                            licenseSource = source
                            plateNumber = number
                            binding.licenseSourceField.text = source.title
                            binding.licenseNumberField.text = number
                            if (canShowPreview()) showPreview() else finishScan()
                        }
                    }
                }
            }
        }
    }

    fun canShowPreview(): Boolean = !retry

    fun showPreview() {
        if (scanType == ScanType.PLATE_SCAN) {
            binding.resultLayoutPlate.visibility = View.VISIBLE
        } else {
            binding.resultLayoutLicense.visibility = View.VISIBLE
        }
    }

    private fun resetScan() {
        eidNumber = null
        plateSource = null
        plateCode = null
        plateNumber = null
        licenseSource = null
        binding.resultLayoutPlate.visibility = View.GONE
        binding.resultLayoutLicense.visibility = View.GONE
    }

    /** Hands what was scanned back to the caller, with the photo it was read from. */
    fun finishScan() {
        val data = Intent().putExtra("image", attachment)
        when (scanType) {
            ScanType.EID_SCAN -> data.putExtra("eid", eidNumber).putExtra("scanned", eidNumber)
            ScanType.PLATE_SCAN -> data.putExtra("plateSource", plateSource)
                .putExtra("plateCode", plateCode)
                .putExtra("plateNumber", plateNumber)
            ScanType.LICENSE_SCAN -> data.putExtra("licenseSource", licenseSource)
                .putExtra("licenseNumber", plateNumber)
        }
        setResult(RESULT_OK, data)
        finish()
    }
}
