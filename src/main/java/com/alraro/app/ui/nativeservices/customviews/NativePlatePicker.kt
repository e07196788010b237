package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.local.commondb.PlateCode
import com.alraro.app.data.local.commondb.PlateSource
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import org.json.JSONObject

/**
 * Plate field whose value is filled only from the plate details dialog, never by typing.
 */
class NativePlatePicker(context : Context, json : JSONObject, nativeResourceProvider: NativeResourceProvider, nativeViewUpdateListener: NativeViewUpdateListener) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener) {

    var plateSource: PlateSource? = null
    var plateCode: PlateCode? = null

    var plateNo: String? = null

    init {
        inflate(context, R.layout.native_plate_picker, this)

        // The required marker is shown by default and hidden only for optional fields.
        findViewById<TextView>(R.id.asterisk).visibility = View.VISIBLE
        if (isOptional()) findViewById<TextView>(R.id.asterisk).visibility = View.GONE

        findViewById<ImageView>(R.id.clickAble).setOnClickListener {
            showPlateDialog()
        }

    }

    fun showPlateDialog() {

        var plate: JSONObject? =null
        // The dialog is prefilled only when source, code and number are all set; otherwise it gets
        // null and opens empty.
        if (plateSource != null && plateCode != null && !plateNo.isNullOrEmpty()) {
            plate = JSONObject()
            // These prefill keys differ from the keys in the value stored below, so the two shapes
            // are kept separate.
            plate.put("plateSrcCode", plateSource?.code)
            plate.put("plateCodeId", plateCode?.code)
            plate.put("plateNo", plateNo)
        }

        val title = nativeResourceProvider.getHostingActivity().getString(R.string.sc_addvehicle)
        val plateTitle = nativeResourceProvider.getHostingActivity().getString(R.string.plateNumber)

        showPlateDialog(title, plateTitle, resources.getString(R.string.Confirm), plate, object: FPPlateDetailsDialog.FPPlateDetailsListener {
            override fun onPlateDetailsReceived(
                plateSource: PlateSource,
                plateCode: PlateCode,
                plateNumber: String
            ) {

                // An empty number leaves the previous selection and value unchanged.
                if (plateNumber.isNotEmpty()) {
                    this@NativePlatePicker.plateNo = plateNumber
                    this@NativePlatePicker.plateSource = plateSource
                    this@NativePlatePicker.plateCode = plateCode
                    // For code description "X", source title "Y" and number "123" this shows "X -
                    // Y 123".
                    val str = String.format("%s - %s %s", plateCode.description, plateSource.getTitle(), plateNumber)
                    val plate = JSONObject()
                    plate.put("plateNo", plateNumber)
                    plate.put("plateSrc", plateSource.code)
                    plate.put("plateCategory", plateCode.plateCategory)
                    plate.put("plateChar", plateCode.code)
                    findViewById<EditText>(R.id.title).setText(str)
                    setValue(plate, str, plate)
                }
            }

        })
    }

    fun showPlateDialog(
        title1: String, title2: String, buttonText: String, plate: JSONObject?,
        dialogListener: FPPlateDetailsDialog.FPPlateDetailsListener?
    ) {
        val plateDetailsDialog: FPPlateDetailsDialog =
            FPPlateDetailsDialog.getInstance(title1, title2, buttonText, plate, true)
        plateDetailsDialog.dialogListener = dialogListener
        plateDetailsDialog.show(nativeResourceProvider.getHostingActivity().getSupportFragmentManager(), plateDetailsDialog.tag)
    }

    override fun isValid(): Boolean {
        // Optional fields always pass; required ones need the same three parts that trigger
        // prefill.
        return isOptional() || (plateNo.isNullOrEmpty().not() && plateSource != null && plateCode != null)
    }
}
