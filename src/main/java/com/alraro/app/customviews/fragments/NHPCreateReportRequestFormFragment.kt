/*
 * Configures a form for creating or viewing a neighbourhood report, which posts to
 * "neighbrhoodpolice/save". getFormBuilder reads the fragment arguments into the report, view-only
 * flag and event id fields. customizeFormParameters and onInitialized later read those same
 * fields, so they see the defaults unless getFormBuilder has run first.
 */
package com.alraro.app.customviews.fragments

import android.os.Build
import app.forms.callbacks.JsonFormHandler
import com.alraro.app.R
import com.alraro.app.customviews.activities.DPServiceActivity
import com.alraro.app.utils.AppUser
import dynamicform.NeighbourhoodReportFormBuilder
import app.dynamicform.ServiceFormBase
import app.model.NeighbourhoodReport
import model.FormData as ServiceData
import org.json.JSONObject
import app.remote.ApiError

class NHPCreateReportRequestFormFragment : DPFormFragment(), JsonFormHandler {
    var isViewOnly: Boolean = false
    /**
     * This is set only from the "VOLUNTEER_REPORT" argument. When it is non-null, the payload
     * gains a referenceNo and the header shows the view title.
     */
    var nhpReport: NeighbourhoodReport? = null
    /**
     * Empty until "EXTRA_EVENT_ID" is supplied. It is always written into the payload, even when
     * empty.
     */
    var eventId: String = ""

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    /**
     * Adds fixed user fields, the current profile id and the event id to whatever the form
     * produced. It overwrites any keys of the same name.
     */
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        json.put("user", "dpapp_user")
        json.put("userProfileId", AppUser.instance().userProfileId)
        json.put("eventId", eventId)
        // A local copy is needed because a mutable property cannot be smart-cast to non-null.
        val nhpReport = this.nhpReport
        if (nhpReport != null) {
            json.put("referenceNo", nhpReport.referenceNo)
        }

        return json
    }

    override fun getUrl(): String {
        return "neighbrhoodpolice/save"
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        return false
    }

    override fun getFormBuilder(): ServiceFormBase {
        arguments?.let {
            // From API 33 (TIRAMISU) the typed getSerializable overload is used. Older versions
            // use the untyped call, where the safe cast yields null on a missing key or a wrong
            // type.
            val report = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("VOLUNTEER_REPORT", NeighbourhoodReport::class.java)
            } else {
                it.getSerializable("VOLUNTEER_REPORT") as? NeighbourhoodReport
            }
            // A missing or unreadable report leaves any earlier nhpReport in place instead of
            // clearing it.
            if (report != null) {
                nhpReport = report
            }
        }
        arguments?.let {
            // getBoolean returns false when the key is missing. The flag is also stored in the
            // view model's shared data under the exit-dialog key.
            isViewOnly = it.getBoolean("VOLUNTEER_VIEW_REPORT")
            viewModel.data.set(ServiceData.DataKey.NEIGHBOURHOODExitDialog, isViewOnly)

        }
        arguments?.getString("EXTRA_EVENT_ID")?.let {
            eventId = it
        }
        return NeighbourhoodReportFormBuilder(
            requireContext(),
            viewModel,
            nhpReport,
            isViewOnly,
            this,
            this
        )
    }

    override fun onInitialized() {
        super.onInitialized()
        (requireActivity() as? DPServiceActivity)?.setHeaderTitle(getString(R.string.nhp_create_report))
        // The create title is set first and then replaced whenever a report was loaded from the
        // arguments.
        if (nhpReport != null) {
            (requireActivity() as? DPServiceActivity)?.setHeaderTitle(getString(R.string.nhp_view_report))
        }
    }

}
