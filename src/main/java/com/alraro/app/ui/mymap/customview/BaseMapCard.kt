/*
 * Lets a map info card act on a MapMarkerItem: dial its phone number, share its details as plain
 * text, open directions to it, or hand the app's activity a branch id for the ticket flow. Calls,
 * shares and directions each send an AppTracker event whose action text is picked from the
 * marker's type and kept in analyticsActionTxt before the event is sent. Call and direction
 * requests first show a confirmation dialog built by DialogUtils. Every outgoing intent is checked
 * with resolveActivity, so showErrorDialog appears when no installed app can handle it.
 */
package com.alraro.app.ui.mymap.customview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.ui.mymap.utils.MyMapUtils
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.DialogUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class BaseMapCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Shared by performCall, shareMarkerInfo and showDirection, and each of them overwrites it
     * only when the marker type matches one of its branches. For an unmatched type the event
     * carries whatever text the previous action left, or an empty string if no action has run yet.
     */
    var analyticsActionTxt: String = ""
    var analyticsLabelTxt: String? = null

    /**
     * Parses the marker id as an Int and compares it with each entry's generalDeptID in the
     * embedded list. It then asks the activity to switch to police station mode with the branchId
     * of the matching entry.
     */
    open fun issueTicket(activity: BaseActivity, markerItem: MapMarkerItem) {

        // Stays -1 when no entry matches or the JSON cannot be parsed, and reaches the bundle as
        // the string "-1".
        var branchID = -1

        try {
            // Maps the marker's general department id to the police station branch id
            var branchesDetails =
                "{\"branchList\":[{\"address\":\"Avenue 1\",\"branchNameEn\":\"Branch 1\",\"longitude\":\"55.329300\",\"phoneNumber\":\"040000001\",\"branchNameAr\":\"فرع 1\",\"empId\":\"278\",\"branchId\":10,\"latitude\":\"25.269975\",\"generalDeptID\":200},{\"address\":\"Avenue 2\",\"branchNameEn\":\"Branch 2\",\"longitude\":\"55.391942\",\"phoneNumber\":\"null\",\"branchNameAr\":\"فرع 2\",\"empId\":\"155\",\"branchId\":1,\"latitude\":\"25.265042\",\"generalDeptID\":500},{\"address\":\"Avenue 3\",\"branchNameEn\":\"Branch 3\",\"longitude\":\"55.305206\",\"phoneNumber\":\"040000002\",\"branchNameAr\":\"فرع 3\",\"empId\":\"6372\",\"branchId\":9,\"latitude\":\"25.272569\",\"generalDeptID\":100},{\"address\":\"Avenue 4\",\"branchNameEn\":\"Branch 4\",\"longitude\":\"55.385722\",\"phoneNumber\":\"040000003\",\"branchNameAr\":\"فرع 4\",\"empId\":\"5\",\"branchId\":2,\"latitude\":\"25.226872\",\"generalDeptID\":400},{\"address\":\"Avenue 5\",\"branchNameEn\":\"Branch 5\",\"longitude\":\"55.289861\",\"phoneNumber\":\"040000004\",\"branchNameAr\":\"فرع 5\",\"empId\":\"6215\",\"branchId\":6,\"latitude\":\"25.262550\",\"generalDeptID\":700},{\"address\":\"Avenue 6\",\"branchNameEn\":\"Branch 6\",\"longitude\":\"55.289572\",\"phoneNumber\":\"040000002\",\"branchNameAr\":\"فرع 6\",\"empId\":\"6262\",\"branchId\":8,\"latitude\":\"25.231531\",\"generalDeptID\":600},{\"address\":\"Avenue 7\",\"branchNameEn\":\"Branch 7\",\"longitude\":\"55.277067\",\"phoneNumber\":\"040000005\",\"branchNameAr\":\"فرع 7\",\"empId\":\"6895\",\"branchId\":17,\"latitude\":\"25.249047\",\"generalDeptID\":800},{\"address\":\"Avenue 8\",\"branchNameEn\":\"Branch 8\",\"longitude\":\"55.214093\",\"phoneNumber\":\"040000006\",\"branchNameAr\":\"فرع 8\",\"empId\":\"1055\",\"branchId\":11,\"latitude\":\"25.076803\",\"generalDeptID\":301},{\"address\":\"Avenue 9\",\"branchNameEn\":\"Branch 9\",\"longitude\":\"55.145633\",\"phoneNumber\":\"040000007\",\"branchNameAr\":\"فرع 9\",\"empId\":\"6990\",\"branchId\":4,\"latitude\":\"25.010795\",\"generalDeptID\":112}]}"

            var root = JSONObject(branchesDetails)
            var branchList: JSONArray = root.getJSONArray("branchList")
            // Entries are checked in list order and the first match ends the loop. Example: a
            // marker whose id is "200" matches the first entry and sets branchID to 10.
            val branchListLength = branchList.length()
            for (i in 0 until branchListLength) {
                val branchInfoJson: JSONObject = branchList.getJSONObject(i)
                if (branchInfoJson.getInt("generalDeptID") == markerItem.id!!.toInt()) {

                    branchID = branchInfoJson.getInt("branchId")

                    break
                }
            }
            // The event is sent only when the name is not empty and only if the lookup finished
            // without a JSONException. A parse error skips the event, but the navigation below
            // still runs.
            if (markerItem.name != null && markerItem.name!!.isNotEmpty())
                AppTracker.trackEvent(
                    "mymap", "issue_ticket",
                    markerItem.name!!
                )

        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        // Runs whether or not a branch was found. The id is stored with putString, so it is read
        // back as a String, not an Int.
        var bundle = Bundle()
        bundle.putBoolean("notification", false)
        bundle.putString("branchId", "" + branchID)
        activity.policeStationMode(bundle)


    }

    /**
     * Asks the user to confirm before dialling. The dialog message is the raw phone number, and
     * the dial happens only in the second button's listener.
     */
    fun performCall(markerItem: MapMarkerItem) {
        val builder = DialogUtils.getDialog(
            context,
            resources.getString(R.string.call_dialog_title),
            StringBuilder().append(markerItem.phoneNumber).toString()
        )
        // The positive button is labelled cancel and only dismisses the dialog, so choosing it
        // sends no analytics event and opens no dialer.
        builder.setPositiveButton(
            resources.getString(R.string.cancel)
        ) { dialog, which -> dialog.dismiss() }
        // The negative button carries the call: it picks an action text from the marker type,
        // sends the event, and then opens the dialer.
        builder.setNegativeButton(
            resources.getString(R.string.call)
        ) { dialog, which ->
            if (markerItem.type == MyMapUtils.POLICE_STATION) {
                analyticsActionTxt = "Call-PoliceStations"
                analyticsLabelTxt = markerItem.name
            } else if (markerItem.type == MyMapUtils.HOSPITALS) {
                analyticsActionTxt = "Call-Hospital"
                analyticsLabelTxt = markerItem.name
            } else if (markerItem.type == MyMapUtils.PHARMACY) {
                analyticsActionTxt = "Call-Pharmacy"
                analyticsLabelTxt = markerItem.name
            } else if (markerItem.type == MyMapUtils.SPS) {
                analyticsActionTxt = "Call-SmartPoliceStations"
                analyticsLabelTxt = markerItem.name
            } else if (markerItem.type == MyMapUtils.KIOSK) {
                analyticsActionTxt = "Call-Kiosk"
                analyticsLabelTxt = markerItem.name
            } else if (markerItem.type == MyMapUtils.PAYMENTS) {
                analyticsActionTxt = "Call-PaymentCenter"
                analyticsLabelTxt = markerItem.name
            }
            AppTracker.trackEvent(
                "mymap", "call",
                analyticsActionTxt
            )
            // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
            // permission is needed. Example: a phone number of "123456" gives the data tel:123456.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(
                StringBuilder().append("tel:").append(markerItem.phoneNumber)
                    .toString()
            )
            // A View's context need not be an Activity, and starting an activity from a
            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // resolveActivity returns null when no installed app handles the intent. Checking
            // first avoids ActivityNotFoundException and shows the error dialog instead.
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(
                intent
            ) else {
                showErrorDialog()
            }
        }
        // The dialog is shown at once, and nothing else happens until a button is pressed.
        builder.create().show()
    }

    /**
     * Sends any text through the system chooser, titled with the share string. shareMarkerInfo
     * calls it, but it accepts any text.
     */
    fun shareContent(info: String) {
        // Any exception thrown while building or starting the intent is caught and dropped, so a
        // failure here shows nothing to the user.
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, info)
            sendIntent.type = "text/plain"
            sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The resolve check runs on the bare ACTION_SEND intent, not on the chooser wrapper.
            // The error dialog therefore appears only when no app accepts text/plain.
            if (sendIntent.resolveActivity(context.packageManager) != null) context.startActivity(
                Intent.createChooser(
                    sendIntent,
                    resources.getString(R.string.share)
                )
            ) else {
                showErrorDialog()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a multi-line text from the marker's non-blank fields, each followed by a newline, and
     * the set of fields depends on the marker type. It then records a share event and passes the
     * text plus a footer line to shareContent.
     */
    fun shareMarkerInfo(markerItem: MapMarkerItem) {
        // Stays empty for a type that matches no branch. In that case the shared text is only a
        // blank line followed by the footer.
        var inforStr = ""
        if (markerItem.type == MyMapUtils.SPS) {
            analyticsActionTxt = "Share-SmartPoliceStations"
            analyticsLabelTxt = markerItem.name
            // Each name line starts from an empty builder, so the name is always the first line.
            // Later fields append to inforStr.
            if (markerItem.name != null && (!markerItem.name!!.isBlank())) {
                inforStr = (StringBuilder().append("")
                    .append(markerItem.name).append("\n")).toString()
            }
            // A smart police station shares only its name and manager name, with no phone or
            // address.
            if (markerItem.mgrName != null && (!markerItem.mgrName!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(markerItem.mgrName).append("\n")).toString()
            }
        } else if (markerItem.type == MyMapUtils.POLICE_STATION) {
            analyticsActionTxt = "Share-PoliceStations"
            analyticsLabelTxt = markerItem.name
            if (markerItem.name != null && (!markerItem.name!!.isBlank())) {
                inforStr = (StringBuilder().append("")
                    .append(markerItem.name).append("\n")).toString()
            }
            if (markerItem.mgrName != null && (!markerItem.mgrName!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(markerItem.mgrName).append("\n")).toString()
            }
            if (markerItem.phoneNumber != null && (!markerItem.phoneNumber!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(markerItem.phoneNumber).append("\n")).toString()
            }
            // The address line is prefixed with the localized address label and ": ". Example:
            // name "A", manager "M", phone "123" and address "X" give "A\nM\n123\n<label>: X\n".
            if (markerItem.address != null && (!markerItem.address!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(resources.getString(R.string.HSR_Address)).append(": ")
                    .append(markerItem.address).append("\n")).toString()
            }
        } else if (markerItem.type == MyMapUtils.HOSPITALS) {
            analyticsActionTxt = "Share-Hospital"
            analyticsLabelTxt = markerItem.name
            if (markerItem.name != null && (!markerItem.name!!.isBlank())) {
                inforStr = (StringBuilder().append("")
                    .append(markerItem.name).append("\n")).toString()
            }
            if (markerItem.phoneNumber != null && (!markerItem.phoneNumber!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(markerItem.phoneNumber).append("\n")).toString()
            }
            if (markerItem.address != null && (!markerItem.address!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(resources.getString(R.string.HSR_Address)).append(": ")
                    .append(markerItem.address).append("\n")).toString()
            }
        } else if (markerItem.type == MyMapUtils.PHARMACY) {
            analyticsActionTxt = "Share-Pharmacy"
            analyticsLabelTxt = markerItem.name
            if (markerItem.name != null && (!markerItem.name!!.isBlank())) {
                inforStr = (StringBuilder().append("")
                    .append(markerItem.name).append("\n")).toString()
            }
            if (markerItem.phoneNumber != null && (!markerItem.phoneNumber!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(markerItem.phoneNumber).append("\n")).toString()
            }
            if (markerItem.address != null && (!markerItem.address!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(resources.getString(R.string.HSR_Address)).append(": ")
                    .append(markerItem.address).append("\n")).toString()
            }
        } else if (markerItem.type == MyMapUtils.KIOSK) {
            analyticsActionTxt = "Share-Kiosk"
            analyticsLabelTxt = markerItem.name
            if (markerItem.name != null && (!markerItem.name!!.isBlank())) {
                inforStr = (StringBuilder().append("")
                    .append(markerItem.name).append("\n")).toString()
            }
            // A kiosk shares only its name and phone number.
            if (markerItem.phoneNumber != null && (!markerItem.phoneNumber!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(markerItem.phoneNumber).append("\n")).toString()
            }
        } else if (markerItem.type == MyMapUtils.PAYMENTS) {
            analyticsActionTxt = "Share-PaymentCenter"
            analyticsLabelTxt = markerItem.name
            if (markerItem.name != null && (!markerItem.name!!.isBlank())) {
                // Only the payment type puts a fixed English prefix, "Payment Client : ", before
                // the name.
                inforStr = (StringBuilder().append("").append("Payment Client : ")
                    .append(markerItem.name).append("\n")).toString()
            }
            if (markerItem.phoneNumber != null && (!markerItem.phoneNumber!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(markerItem.phoneNumber).append("\n")).toString()
            }
            if (markerItem.address != null && (!markerItem.address!!.isBlank())) {
                inforStr = (StringBuilder().append(inforStr)
                    .append(resources.getString(R.string.HSR_Address)).append(": ")
                    .append(markerItem.address).append("\n")).toString()
            }
        }
        // Sent before sharing, so the event is recorded even when shareContent then fails or finds
        // no app.
        AppTracker.trackEvent(
            "mymap", "share", analyticsActionTxt
        )
        // Example: a hospital with name "A", phone "123" and a blank address gives "A\n123\n",
        // then "\n" and the footer string, which leaves one blank line before the footer.
        shareContent(inforStr + "\n" + resources.getString(R.string.viaDubaiApp))
    }

    /**
     * Asks for confirmation, then opens a Google Maps directions URL to the marker's location in
     * whatever app handles it.
     */
    fun showDirection(marker: MapMarkerItem) {
        val builder = DialogUtils.getDialog(
            context,
            "",
            resources.getString(R.string.mapRedirectionMessage)
        )
        builder.setPositiveButton(
            resources.getString(R.string.no)

        ) { dialog, which -> dialog.dismiss() }
        // The yes action sits on the negative button, and the no button only dismisses the dialog.
        builder.setNegativeButton(
            resources.getString(R.string.yes)

        ) { dialog, which ->
            if (marker.type == MyMapUtils.SPS) {
                analyticsActionTxt = "Directions-SmartPoliceStations"
                analyticsLabelTxt = marker.name
            } else if (marker.type == MyMapUtils.POLICE_STATION) {
                analyticsActionTxt = "Directions-PoliceStations"
                analyticsLabelTxt = marker.name
            } else if (marker.type == MyMapUtils.HOSPITALS) {
                analyticsActionTxt = "Directions-Hospital"
                analyticsLabelTxt = marker.name
            } else if (marker.type == MyMapUtils.PHARMACY) {
                analyticsActionTxt = "Directions-Pharmacy"
                analyticsLabelTxt = marker.name
            } else if (marker.type == MyMapUtils.KIOSK) {
                analyticsActionTxt = "Directions-Kiosk"
                analyticsLabelTxt = marker.name
            } else if (marker.type == MyMapUtils.PAYMENTS) {
                analyticsActionTxt = "Directions-PaymentCenter"
                analyticsLabelTxt = marker.name
            }
            AppTracker.trackEvent(
                "mymap", "direction",
                analyticsActionTxt
            )
            val builder = Uri.Builder()
                .scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter(
                    "destination", StringBuilder().append(
                        marker.getLocation()!!.latitude
                    )
                        .append(",")
                        .append(marker.getLocation()!!.longitude).toString()
                )
            val url = builder.build().toString()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // Needs the same new-task flag as performCall, because the context may not be an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(
                intent
            ) else {
                showErrorDialog()
            }
        }
        builder.create().show()
    }

    /**
     * Shown when no app can handle a dial, share or directions intent. Its single OK button only
     * dismisses it.
     */
    fun showErrorDialog() {
        val builder = DialogUtils.getDialog(
            context, resources.getString(
                R.string.error
            ), resources.getString(R.string.technicalError)
        )
        builder.setPositiveButton(
            resources.getString(
                R.string.ok
            )
        ) { dialog, which -> dialog.dismiss() }
        builder.create().show()
    }
}
