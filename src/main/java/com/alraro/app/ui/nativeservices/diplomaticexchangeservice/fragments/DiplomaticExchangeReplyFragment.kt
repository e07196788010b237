/*
 * Shows a reply form for one inquiry, built from a JSON layout, and sends it to the server.
 * addViews builds the form and registers the fragment as its status listener. When the form is
 * finalized, the fragment adds the inquiry's reference number from its arguments and submits. The
 * response handler calls the host's listener on success and shows a toast otherwise.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.fragments

import android.widget.Toast
import com.alraro.app.R
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.nativeservices.common.InputFormFragment
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.models.DiplomaticExchangeInquiry
import com.alraro.app.ui.nativeservices.interfaces.NativeFormStatusListener
import org.json.JSONObject

class DiplomaticExchangeReplyFragment(var replySubmissionListener : DiplomaticExchangeInquiryDetailsActivity.ReplySubmissionListener) : InputFormFragment(), NativeFormStatusListener {

    // The fragment manager restores a fragment through a constructor without arguments, after a
    // rotation or process restore. Its host shows a new one with its own listener in its place
    // once the inquiry's details load again.
    constructor() : this(object : DiplomaticExchangeInquiryDetailsActivity.ReplySubmissionListener {
        override fun onReplySubmitted() {}
    })

    /**
     * Assigned from the arguments on each finalize; reading it earlier throws because it is
     * uninitialized.
     */
    lateinit var inquiry : DiplomaticExchangeInquiry
    override fun onFormFinalized(params: HashMap<String, Any>, requestName: String?) {
        // The arguments must hold a serialized inquiry under "inquiry"; if the entry is missing or
        // of another type, the cast throws.
        inquiry = arguments?.getSerializable("inquiry") as DiplomaticExchangeInquiry
        params.put("referenceNo", inquiry.referenceNo)

        // Assigned before submitForm so that the response reaches this handler.
        formResultListener = formSubmissionListener
        // requestName must be non-null here, or !! throws.
        submitForm(params as HashMap<String, Any?>, requestName!!)

    }

    private val formSubmissionListener = object : DPRequestHandler {
        override fun requestRecieved(response: JSONObject?) {
            // optInt returns 0 when the key is missing, so a response without responseCode counts
            // as a failure.
            if(response != null && response.optInt("responseCode") == 1)
            {
                replySubmissionListener.onReplySubmitted()
            }
            else {
                Toast.makeText(context, getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show()
            }
        }

        // A failed request produces neither a message nor a callback.
        override fun requestFailed(error: DPRequestError?) {
        }

    }


    /**
     * Empty; submission happens only in onFormFinalized.
     */
    override fun onFormCompleted(params: HashMap<String, Any>) {}

    override fun addViews() {
        addViews("diplomatic_exchange_reply.json")
        // Set after the form is built, so this fragment receives the form's finalize calls.
        formStatusListener = this
    }
}
