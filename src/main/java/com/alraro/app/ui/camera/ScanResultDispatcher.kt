/*
 * Reads the extras of a finished scan and passes them to one waiting callback. Callbacks are
 * checked in the order EID, plate, license, so only the first non-null one is served even if
 * several are set. Each branch records its page and calls back only when its required extras are
 * present. The image extra is optional and may be null.
 */
package com.alraro.app.ui.camera

import android.content.Intent
import android.os.Build
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.ui.camera.ScannerActivity.EidCallback
import com.alraro.app.ui.camera.ScannerActivity.LicenseCallback
import com.alraro.app.ui.camera.ScannerActivity.PlateCallback
import com.alraro.app.utils.AppTracker
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import java.io.Serializable

/** Dispatches a scan result intent to the callback of the current scan type (EID / Plate / License) */
class ScanResultDispatcher(
    private val eidCallback: EidCallback?,
    private val plateCallback: PlateCallback?,
    private val licenseCallback: LicenseCallback?
) : (Intent?) -> Unit {

    /**
     * The untyped getSerializable overload is deprecated from API 33, hence the suppression for
     * the older-device branch.
     */
    @Suppress("DEPRECATION")
    override fun invoke(intent: Intent?) {
        // A null intent makes every extra null, so no callback fires.
        when {
            eidCallback != null -> {
                val eid = intent?.getStringExtra("eid")
                val image = intent?.extras?.let {
                    // On API 33 and above the typed overload is used. Below that, the as? cast
                    // turns a value of the wrong type into null instead of throwing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getSerializable("image", AttachmentItem::class.java)
                    else
                        it.getSerializable("image") as? AttachmentItem
                }
                // Only the EID string is required; a missing image still produces a callback.
                if (eid != null) {
                    AppTracker.trackPage(AppTracker.Page.eidScan)
                    eidCallback.onResult(eid, image)
                }
            }

            plateCallback != null -> {
                val source = intent?.extras?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getSerializable("plateSource", PlateSource::class.java)
                    else
                        it.getSerializable("plateSource") as? PlateSource
                }
                val code = intent?.extras?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getSerializable("plateCode", PlateCode::class.java)
                    else
                        it.getSerializable("plateCode") as? PlateCode
                }
                val number = intent?.getStringExtra("plateNumber")
                val image = intent?.extras?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getSerializable("image", AttachmentItem::class.java)
                    else
                        it.getSerializable("image") as? AttachmentItem
                }
                // Source, code and number must all be present. If any one is missing, the result
                // is dropped with no callback and no tracking.
                if (source != null && code != null && number != null) {
                    AppTracker.trackPage(AppTracker.Page.plateScan)
                    plateCallback.onResult(source, code, number, image)
                }
            }

            licenseCallback != null -> {
                val source = intent?.extras?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getSerializable("licenseSource", PlateSource::class.java)
                    else
                        it.getSerializable("licenseSource") as? PlateSource
                }
                val number = intent?.getStringExtra("licenseNumber")
                val image = intent?.extras?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getSerializable("image", AttachmentItem::class.java)
                    else
                        it.getSerializable("image") as? AttachmentItem
                }
                // License results need the source and the number; the license source is read as a
                // PlateSource.
                if (source != null && number != null) {
                    AppTracker.trackPage(AppTracker.Page.licenseScan)
                    licenseCallback.onResult(source, number, image)
                }
            }
        }
    }
}
