/*
 * Reply form for diplomatic exchanges, built by DiplomaticExchangeReplyFormBuilder and handled as
 * an ObjectFormHandler. Before sending, it adds a value from the session's contact details and
 * accepts every parameter set.
 */
package com.alraro.app.customviews.fragments

import dynamicform.DiplomaticExchangeReplyFormBuilder
import app.dynamicform.ServiceFormBase
import app.forms.callbacks.ObjectFormHandler
import org.json.JSONObject

class DiplomaticExchangeReplyFormFragment : DPFormFragment(), ObjectFormHandler {


    override fun getFormBuilder(): ServiceFormBase {
        return DiplomaticExchangeReplyFormBuilder(requireContext(), viewModel, this, this)
    }

    override fun customizeFormParameters(json: JSONObject): JSONObject {
        val contactNumber = dataRepository.session.getContactDetails()
        // When the session has no contact details, the JSON goes out unchanged.
        contactNumber?.let {
            json.put(DiplomaticExchangeReplyFormBuilder.Field.dpUsersId.key, contactNumber.street)
        }
        return json
    }


    override fun validateParams(json: JSONObject): Boolean {
        return true
    }
}
