/*
 * Builds the volunteer registration form and turns its flat answers into the request body the
 * server expects, for a new registration and for an update of an existing profile. getFormBuilder
 * runs first: it reads the profile items passed in the arguments into updateList and creates
 * formBuilder. getUrl and isAPISuccessResponseHandled then choose the register or update path by
 * whether that list is empty. customizeFormParameters reshapes comma-separated answers before
 * sending, and onViewUpdated shows, hides or adds one field per skill as the skills dropdown
 * changes.
 */
package com.alraro.app.customviews.fragments

import app.adapters.VolunteerProfileAdapter
import android.app.Activity
import android.os.Build
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DropdownField
import app.forms.callbacks.JsonFormHandler
import com.alraro.app.R
import com.alraro.app.customviews.activities.DPServiceActivity
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.AppUser
import app.dynamicform.ProfileFieldKeys
import app.dynamicform.ServiceFormBase
import org.json.JSONArray
import org.json.JSONObject
import app.remote.ApiError

class VolunteerOpportunitiesRegistrationFormFragment :
    DPFormFragment(), JsonFormHandler {
    /**
     * Depends on updateList, which getFormBuilder fills, so an empty list sends a new registration
     * and any items send an update.
     */
    override fun getUrl(): String {
        if (updateList.isNullOrEmpty()) return "publicvolunteer/register"
        return "publicvolunteer/updateVolunteerInfo"
    }

    var updateList: ArrayList<VolunteerProfileAdapter.VolunteerProfileItem> =
        arrayListOf()

    /**
     * The disability, medical-issues and language answers each arrive as one comma-separated
     * string and are replaced by a JSON array of the parts, so "a,b" becomes ["a","b"]; keys with
     * no value are left as they are.
     */
    override fun customizeFormParameters(json: JSONObject): JSONObject {
        var str = json.optString(ProfileFieldKeys.ProfileFieldKey.disability.key())
        if (!str.isNullOrEmpty()) {

            val array = str.split(",")
            val jsonArray = JSONArray()
            array.forEach {
                jsonArray.put(it)
            }
            json.put(ProfileFieldKeys.ProfileFieldKey.disability.key(), jsonArray)
        }
         str = json.optString(ProfileFieldKeys.ProfileFieldKey.medicalIssues.key())
        if (!str.isNullOrEmpty()) {
            val array = str.split(",")
            val jsonArray = JSONArray()
            array.forEach {
                jsonArray.put(it)
            }
            json.put(ProfileFieldKeys.ProfileFieldKey.medicalIssues.key(), jsonArray)
        }
         str = json.optString(ProfileFieldKeys.ProfileFieldKey.langs.key())
        if (!str.isNullOrEmpty()) {
            val array = str.split(",")
            val jsonArray = JSONArray()
            array.forEach {
                jsonArray.put(it)
            }
            json.put(ProfileFieldKeys.ProfileFieldKey.langs.key(), jsonArray)
        }
         // Skills become objects instead of strings: for "s1, s2" each trimmed id gets {"id": id},
         // and if the body also holds a value under that id, the value moves into the object as
         // "tempId" and the top-level key is removed.
         str = json.optString(ProfileFieldKeys.ProfileFieldKey.skills.key())
        if (!str.isNullOrEmpty()) {
            val jsonArray = JSONArray()
            str.split(",").map {
                it.trim()
            }.forEach {
                val jsonObject = JSONObject()
                jsonObject.put("id", it)
                val tempId = json.optString(it)
                if (!tempId.isNullOrEmpty()) {
                    jsonObject.put("tempId", tempId)
                    json.remove(it)
                }
                jsonArray.put(jsonObject)
            }
            json.put(ProfileFieldKeys.ProfileFieldKey.skills.key(), jsonArray)
        }
        // For users signed in this way, the account email is added to the body.
        if(AppUser.instance().isLoggedInWithBelmeTra){
            json.put("email",AppUser.instance().email)
        }

        return json
    }

    /**
     * The confirmation toast and tracking event appear only for a new registration, but in both
     * cases the user is marked as registered and the activity closes with RESULT_OK.
     */
    override fun isAPISuccessResponseHandled(json: JSONObject): Boolean {
        if(updateList.isNullOrEmpty()){
            showToast(getString(R.string.volunteer_registsred))
            AppTracker.trackPage(AppTracker.Page.volRegistered)
        }
        AppUser.instance().registeredForVolunteer = true
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }

        return true
    }

    override fun isAPIFailureHandled(error: ApiError): Boolean {
        return false
    }

    override fun validateParams(json: JSONObject): Boolean {
        return true
    }

    override fun onViewUpdated(updatedView: BaseFieldView) {
        super.onViewUpdated(updatedView)

        // here we update skills field only
        if (updatedView is DropdownField && updatedView.requestParamName == ProfileFieldKeys.ProfileFieldKey.skills.key()) {
            // The dropdown value is one comma-separated id string, and trimming lets "s1, s2"
            // match the ids s1 and s2.
            val selectedSkills = (updatedView.value as? String ?: "")
                .split(",")
                .map { selectedValue ->
                    selectedValue.trim()
                }
            val items = updatedView.items.filter {
                it.type() == 1
            }
            items.forEach { skill ->
                if (selectedSkills.contains(skill.id())) {
                    val skillField = formBuilder.createSkillView(skill)
                    // A null result is handled by showing the existing field with that request
                    // name; otherwise the new field is added through the view model.
                    if (skillField == null) {
                        inputViewsList.find {
                            it.requestParamName == skill.id()
                        }?.applyVisibilityUpdates(true)
                    } else {
                        viewModel.addView(dpServiceId, skillField)
                    }
                } else {
                    inputViewsList.find {
                        it.requestParamName == skill.id()
                    }?.applyVisibilityUpdates(false)
                }
            }
        }
    }

    /**
     * Must run before onViewUpdated, getUrl and the success handler, which rely on formBuilder and
     * updateList; SDK 33 and later use the typed getSerializable, and older versions cast the
     * result.
     */
    override fun getFormBuilder(): ServiceFormBase {
        // A non-empty list means an existing profile is being updated
        @Suppress("UNCHECKED_CAST")
        val extraData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("EXTRA_DATA", ArrayList::class.java)
            } else {
                it.getSerializable("EXTRA_DATA") as? ArrayList<*>
            }
        } as ArrayList<VolunteerProfileAdapter.VolunteerProfileItem>?
        updateList = extraData ?: arrayListOf()
        if (updateList.isNotEmpty()) {
            (requireActivity() as DPServiceActivity).setHeaderTitle(
                getString(R.string.volunteer_update_profile)
            )
        }
        formBuilder = ProfileFieldKeys(
            requireContext(),
            viewModel,
            updateList,
            this, this
        )
        return formBuilder
    }

    lateinit var formBuilder: ProfileFieldKeys
}
