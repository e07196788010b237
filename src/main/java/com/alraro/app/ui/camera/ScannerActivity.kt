package com.alraro.app.ui.camera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.databinding.ScannerBinding
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.SDCardMgr
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import dagger.hilt.android.AndroidEntryPoint
import helper.CameraHelper
import java.io.File
import javax.inject.Inject
import scan.ScanResult

/**
 * Scans an Emirates ID, a plate or a license with the camera: the photo taken is read with ML Kit
 * text recognition (ScanTypeHandler hands the text to this screen by the scan type), the plate
 * source and code are looked up on the device (LoadPlateAndLicense, LoadSourceData) and shown
 * (UpdatePlateView, UpdateSourceView), and what was scanned goes back to the opener's callback
 * through ScanResultDispatcher. Started without extras (as by the profile screen) it scans an
 * Emirates ID and also returns it under "scanned".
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

    /** What an Emirates ID scan hands back. */
    interface EidCallback {
        fun onResult(eid: String, image: AttachmentItem?)
    }

    /** What a plate scan hands back. */
    interface PlateCallback {
        fun onResult(source: PlateSource, code: PlateCode, number: String, image: AttachmentItem?)
    }

    /** What a license scan hands back. */
    interface LicenseCallback {
        fun onResult(source: PlateSource, number: String, image: AttachmentItem?)
    }

    /** Reads the text of a photo for the current scan type. */
    interface ScanProcessor {
        fun handleEidResult(imageCapture: ImageCapture, result: ScanResult)
        fun handlePlateOrLicenseResult(imageCapture: ImageCapture, result: ScanResult)
    }

    companion object {
        private const val SCAN_TYPE_KEY = "scanType"
        private const val RETRY_KEY = "retry"
        private val EID = Regex("784[- ]?\\d{4}[- ]?\\d{7}[- ]?\\d")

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
            val eidCallback = if (listener != null || callback != null) null else object : EidCallback {
                override fun onResult(eid: String, image: AttachmentItem?) {
                    scanListener?.onEidScanned(eid, image?.let { ServiceAttachment(it.type, it.path) })
                }
            }
            val plateCallback = listener?.let {
                object : PlateCallback {
                    override fun onResult(source: PlateSource, code: PlateCode, number: String, image: AttachmentItem?) {
                        it.onPlateScanned(source, code, number, image?.let { i -> ServiceAttachment(i.type, i.path) })
                    }
                }
            }
            val licenseCallback = callback?.let {
                object : LicenseCallback {
                    override fun onResult(source: PlateSource, number: String, image: AttachmentItem?) {
                        it.onLicenseSelected(source, number, image?.let { i -> ServiceAttachment(i.type, i.path) })
                    }
                }
            }
            start(CameraHelper(activity), eidCallback, plateCallback, licenseCallback, retry)
        }

        /**
         * Opens the scanner once the camera may be used (PermissionGrantHandler opens it after the
         * user allows it); the result goes to the one callback given.
         */
        fun start(
            cameraHelper: CameraHelper,
            eidCallback: EidCallback?,
            plateCallback: PlateCallback?,
            licenseCallback: LicenseCallback?,
            retry: Boolean
        ) {
            val activity = cameraHelper.activity
            val permissions = PermissionUtils.scan(activity)
            if (!permissions.isNullOrEmpty()) {
                activity.showPermissionsDialog(
                    permissions, PermissionUtils.PERMISSION_REQUEST.CAPTURE_IMAGE,
                    PermissionGrantHandler(cameraHelper, eidCallback, plateCallback, licenseCallback, retry)
                )
                return
            }
            val scanType = when {
                plateCallback != null -> ScanType.PLATE_SCAN
                licenseCallback != null -> ScanType.LICENSE_SCAN
                else -> ScanType.EID_SCAN
            }
            val intent = Intent(activity, ScannerActivity::class.java)
                .putExtra(SCAN_TYPE_KEY, scanType.name)
                .putExtra(RETRY_KEY, retry)
            activity.getResultFromActivity(intent, ScanResultDispatcher(eidCallback, plateCallback, licenseCallback))
        }
    }

    @Inject
    lateinit var bitmapUtils: BitmapUtils

    lateinit var binding: ScannerBinding

    private val processor = object : ScanProcessor {
        override fun handleEidResult(imageCapture: ImageCapture, result: ScanResult) =
            this@ScannerActivity.handleEidResult(imageCapture, result)

        override fun handlePlateOrLicenseResult(imageCapture: ImageCapture, result: ScanResult) =
            this@ScannerActivity.handlePlateOrLicenseResult(imageCapture, result)
    }

    var scanType = ScanType.EID_SCAN
    var retry = false
    var imageCapture: ImageCapture? = null
    var attachment: AttachmentItem? = null
    var eidNumber: String? = null
    var plateSource: PlateSource? = null
    var plateCode: PlateCode? = null
    /** The text read from the photo, in which the plate or license source is looked for. */
    var plateNumber: String? = null
    var licenseSource: PlateSource? = null
    /** The plate code as read, e.g. "A". */
    var plateCodeText: String? = null
    /** The plate or license number as read, which the result shows and returns. */
    var displayText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra(SCAN_TYPE_KEY)?.let { scanType = ScanType.valueOf(it) }
        retry = intent.getBooleanExtra(RETRY_KEY, false)

        binding.resultLayoutPlate.visibility = View.GONE
        binding.resultLayoutLicense.visibility = View.GONE

        binding.close.setOnSafeClickListener { finish() }
        binding.captureBtn.setOnSafeClickListener { imageCapture?.let { startCapture(it) } }
        binding.confirmPlate.setOnSafeClickListener { finishScan() }
        binding.confirmLicense.setOnSafeClickListener { finishScan() }
        binding.closeResultPlate.setOnSafeClickListener { imageCapture?.let { ResetAllScanState(this, it)() } }
        binding.closeResultLicense.setOnSafeClickListener { imageCapture?.let { ResetAllScanState(this, it)() } }

        startCamera()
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

    /** Takes a photo; PhotoCaptureCallback hands it to [saveAndScan]. */
    fun startCapture(imageCapture: ImageCapture) {
        binding.resultLayoutPlate.visibility = View.GONE
        binding.resultLayoutLicense.visibility = View.GONE
        val file = File(cacheDir, "scan_" + System.currentTimeMillis() + ".jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            PhotoCaptureCallback(file, this)
        )
    }

    /** Reads the text of the photo [file]; the scan type decides what is looked for in it. */
    fun saveAndScan(file: File, attachment: AttachmentItem) {
        val capture = imageCapture ?: return
        showLoading()
        val image = try {
            InputImage.fromFilePath(this, Uri.fromFile(file))
        } catch (e: Exception) {
            hideLoading()
            return
        }
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer.process(image)
            .addOnSuccessListener { text -> ScanTypeHandler(this, processor, capture)(ScanResult(text.text)) }
            .addOnFailureListener { hideLoading() }
            .addOnCompleteListener { recognizer.close() }
    }

    /** An Emirates ID found is kept with its photo (SaveAndScanTask), which ends the scan. */
    fun handleEidResult(imageCapture: ImageCapture, result: ScanResult) {
        hideLoading()
        eidNumber = EID.find(result.text)?.value?.filter { it.isDigit() }
        val photo = attachment
        if (eidNumber == null || photo == null) {
            ResetScanState(this, imageCapture)()
            return
        }
        val captured = File(photo.path!!)
        photo.path = File(SDCardMgr.getPicturesDir(), captured.name).absolutePath
        doAsync(SaveAndScanTask(photo, captured, this))
    }

    /**
     * A plate is read as its code (one or two letters, or a number up to two digits apart from the
     * plate number) and number (up to five digits); a license as its number (more than five
     * digits). The source is then looked up in the text.
     */
    fun handlePlateOrLicenseResult(imageCapture: ImageCapture, result: ScanResult) {
        hideLoading()
        val tokens = result.text.uppercase().split(Regex("[^A-Z0-9]+")).filter { it.isNotEmpty() }
        plateNumber = result.text
        if (scanType == ScanType.PLATE_SCAN) {
            displayText = tokens.filter { it.all(Char::isDigit) && it.length in 1..5 }.maxByOrNull { it.length }
            plateCodeText = tokens.firstOrNull { it != displayText && it.length <= 2 }
            if (displayText == null || plateCodeText == null) {
                ResetAllScanState(this, imageCapture)()
                return
            }
            doAsync(LoadPlateAndLicense(this, imageCapture))
        } else {
            displayText = tokens.filter { it.all(Char::isDigit) && it.length > 5 }.maxByOrNull { it.length }
            if (displayText == null) {
                ResetScanState(this, imageCapture)()
                return
            }
            doAsync(LoadSourceData(this, imageCapture))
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

    /** Hands what was scanned back to the caller, with the photo it was read from. */
    fun finishScan() {
        val data = Intent().putExtra("image", attachment)
        when (scanType) {
            ScanType.EID_SCAN -> data.putExtra("eid", eidNumber).putExtra("scanned", eidNumber)
            ScanType.PLATE_SCAN -> data.putExtra("plateSource", plateSource)
                .putExtra("plateCode", plateCode)
                .putExtra("plateNumber", displayText)
            ScanType.LICENSE_SCAN -> data.putExtra("licenseSource", plateSource)
                .putExtra("licenseNumber", displayText)
        }
        setResult(RESULT_OK, data)
        finish()
    }
}

// The result views under the names the result updates use
internal val ScannerBinding.plateNumberText get() = plateNumberField
internal val ScannerBinding.plateCodeText get() = plateCodeField
internal val ScannerBinding.plateSourceImage get() = plateSourceIcon
internal val ScannerBinding.licenseSourceText get() = licenseSourceField
internal val ScannerBinding.licenseNumberText get() = licenseNumberField
