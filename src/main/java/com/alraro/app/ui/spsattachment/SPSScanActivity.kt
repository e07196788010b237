/*
 * Turns a scanned or typed code into a launch of SPSAttachmentActivity. Codes come from the
 * CodeScanner decode callback, from BarcodeProcessor through onBarcodeScanned, or from the
 * reference field's Done action, and every path ends in processCode. Codes that start with SPS
 * open the attachment screen directly. Other codes are looked up with getAttachmentBrochure and
 * open it only when the returned reference number contains the code. The scanner's resources are
 * released in onPause, and its preview is restarted in onResume once camera permission is granted.
 */
package com.alraro.app.ui.spsattachment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import com.budiyev.android.codescanner.CodeScanner
import com.alraro.app.R
import com.alraro.app.data.model.apiresponse.SPSScanCodeResponse
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.spsattachment.google.BarcodeProcessor
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.barcode.Barcode
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySpsScanBinding
import org.json.JSONObject
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.ScanMode
import java.util.regex.Pattern

@AndroidEntryPoint
class SPSScanActivity : Hilt_SPSScanActivity(), BarcodeProcessor.BarcodeCallback {

    private lateinit var binding: ActivitySpsScanBinding
    /**
     * Created in onCreate, so it is null before that; every use goes through a safe call.
     */
    var codeScanner: CodeScanner? = null
    private val viewModel: SPSAttachmentViewModel by viewModels()
    /**
     * Stays null until the master lookup in onCreate delivers, and until then the info button does
     * nothing.
     */
    private var selectedMaster: MasterItem? = null
    private val playServicesRequestCode = 9001

    /**
     * This callback can fire off the main thread, so the UI and network work is posted with
     * runOnUiThread. A null barcode or null raw value shows the generic error toast instead.
     */
    override fun onBarcodeScanned(sealedBarcode: Barcode?) {
        runOnUiThread {
            if (sealedBarcode != null && sealedBarcode.rawValue != null) {
                val code = sealedBarcode.rawValue.trim()
                processCode(code)
            } else {
                baseContext.showToast(getString(R.string.somethingWentWrong))
            }
        }
    }


    /**
     * The slide animations run in the reverse direction of the ones launchAttachment uses for
     * forward navigation.
     */
    fun closeScreen() {
        finish()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }

    fun prepareCamera() {
        applicationContext
    }


    /**
     * If permissions are granted, the focus overlay is shown; otherwise the permissions layout is
     * shown and a request is made. When the request is accepted, this method calls itself again so
     * the granted branch runs.
     */
    fun checkCameraPermission() {
        val permissions = PermissionUtils.spsScan(this)
        if (PermissionUtils.havePermissions(this, permissions)) {
            prepareCamera()
            binding.permissionsLayout.visibility = View.INVISIBLE
            binding.qrFocusView.visibility = View.VISIBLE
        } else {
            binding.qrFocusView.visibility = View.INVISIBLE
            binding.permissionsLayout.visibility = View.VISIBLE
            showPermissionsDialog(permissions,
                PermissionUtils.PERMISSION_REQUEST.SPS_SCAN,
                object : PermissionUtils.PermissionsResultListener {
                    override fun onPermissionsAccepted() {
                        checkCameraPermission()
                    }

                    override fun onPermissionsDenied() {

                    }
                })
        }
    }


    fun containsNonDigit(strToTest: String): Boolean {
        val pattern = Pattern.compile(".*\\D+.*")
        return pattern.matcher(strToTest).find()
    }

    /**
     * The scan screen finishes after it starts the attachment screen, so going back does not
     * return here. The text field is cleared first, and the response extra is added only for
     * server lookups.
     */
    private fun launchAttachment(code: String, d: SPSScanCodeResponse?) {
        binding.referenceNo.setText("")
        val intent = Intent(this@SPSScanActivity, SPSAttachmentActivity::class.java)
        intent.putExtra("referenceNo", code)
        if (d != null) {
            intent.putExtra("response", d)
        }
        this@SPSScanActivity.startActivity(intent)
        overridePendingTransition(R.anim.slide_in_from_right, 0)
        this@SPSScanActivity.finish()
    }

    @Throws(SecurityException::class)
    fun checkPlayServices() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(applicationContext)
        if (result != ConnectionResult.SUCCESS) {
            val dialog = googleAPI.getErrorDialog(this, result, playServicesRequestCode)
            dialog?.show()
        }
    }

    /**
     * A null code is ignored with no feedback.
     */
    private fun processCode(code: String?) {
        if (code != null) {
            if (code.startsWith("SPS", ignoreCase = true)) {
                // The SPS prefix is dropped, but replace removes every case-insensitive
                // occurrence, not just the leading one. For example, "sps12SPS3" becomes "123".
                val ref = code.replace("SPS", "", ignoreCase = true)
                launchAttachment(ref, null)
            } else {
                // The spinner is hidden again in both callbacks, except that nothing else happens
                // when onSuccess gets a null object.
                binding.progressBar.visibility = View.VISIBLE
                dpRequestFactory.createAdapter().getAttachmentBrochure(code, object : ResultCallback {
                    override fun onFailure(parsedErrorDescription: CodedDescription?) {
                        binding.progressBar.visibility = View.GONE
                        baseContext.showToast(
                            parsedErrorDescription?.description ?: getString(R.string.somethingWentWrong)
                        )
                    }

                    override fun onSuccess(responseJsonObject: JSONObject?) {
                        binding.progressBar.visibility = View.GONE
                        if (responseJsonObject != null) {
                            val scanResponse = SPSScanCodeResponse(responseJsonObject)
                            // The reference number must be non-empty and contain the code. For
                            // example, code "123" with reference "SPS123" passes, while reference
                            // "456" shows the error toast.
                            if (scanResponse.referenceNo != null && scanResponse.referenceNo!!.length != 0 && scanResponse.referenceNo!!.contains(
                                    code
                                )
                            ) {
                                // Here the unmodified code is passed on together with the parsed
                                // response, unlike the SPS branch.
                                launchAttachment(code, scanResponse)
                            } else {
                                baseContext.showToast(getString(R.string.somethingWentWrong))
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpsScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // observeOnce takes only the first value, so the title and selectedMaster are set a single
        // time.
        viewModel.getMasterByID("101350").observeOnce(this) { master ->
            selectedMaster = master
            binding.screenTitle.text = master.title
        }
        binding.scannerView.setFlashButtonVisible(false)
        binding.scannerView.setAutoFocusButtonVisible(false)

        val formats = CodeScanner.ALL_FORMATS
        codeScanner = CodeScanner(this, binding.scannerView).apply {
                    setCamera(-1)
                    setFormats(formats)
                    setAutoFocusMode(AutoFocusMode.SAFE)
                    // In SINGLE mode, decoding stops after one result, and tapping the scanner
                    // view (see the click listener below) restarts the preview for another scan.
                    setScanMode(ScanMode.SINGLE)
                    setAutoFocusEnabled(false)
                    setFlashEnabled(false)

                    // Decode results arrive on the scanner's thread, so they are posted to the UI
                    // thread before they are trimmed and processed.
                    setDecodeCallback { result ->
                        runOnUiThread {
                            if (result.text != null) {
                                processCode(result.text.trim())
                            } else {
                                baseContext.showToast(getString(R.string.somethingWentWrong))
                            }
                        }
                    }

                    setErrorCallback {
                        // Initialization error
                        runOnUiThread {
                            Toast.makeText(
                                this@SPSScanActivity,
                                "Camera initialization error: ${it.message}",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
        }
        // Runs after the scanner is built, so the granted branch finds codeScanner ready.
        checkCameraPermission()

        binding.cameraPermissionButton.setOnSafeClickListener {
            checkCameraPermission()
        }
        // Only the Done action is consumed and submits the typed text; other actions return false
        // and keep their default handling.
        binding.referenceNo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                processCode( binding.referenceNo.text.toString())
                true
            } else false
        }

        binding.backBtnSpsScan.setOnSafeClickListener {
             closeScreen()
        }
        binding.scannerView.setOnClickListener {
            codeScanner?.startPreview()
        }
        binding.infosps.setOnSafeClickListener {
              selectedMaster?.let { showServiceInfo(it.id) }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Releasing the camera on pause pairs with startPreview in onResume. Any exception here is
     * discarded.
     */
    override fun onPause() {
        super.onPause()
        try{
            codeScanner?.releaseResources()
        }catch (ex: Exception){}
    }

    override fun onResume() {
        super.onResume()
        try{
            // The preview restarts only with camera permission granted; without it, the permission
            // flow in checkCameraPermission handles access.
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED){
                codeScanner?.startPreview()
            }
        }catch (ex: Exception){}
    }

    /**
     * Full-screen flags are set again each time the window regains focus, for example after a
     * dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }


}
