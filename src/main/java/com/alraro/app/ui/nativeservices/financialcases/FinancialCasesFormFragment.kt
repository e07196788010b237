/*
 * Lets the user fill in the shared InputFormFragment form and, once it is finalized, saves the
 * given emiratesId and moves to the next screen with flags set in a Bundle.
 */
package com.alraro.app.ui.nativeservices.financialcases

import android.os.Bundle
import android.view.View
import com.alraro.app.ui.nativeservices.common.InputFormFragment
import com.alraro.app.ui.nativeservices.interfaces.NativeFormStatusListener

class FinancialCasesFormFragment : InputFormFragment(), NativeFormStatusListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment so the form's completion and finalization callbacks reach the
        // overrides below.
        formStatusListener = this
    }

    override fun onFormCompleted(params: HashMap<String, Any>) {

    }

    override fun onFormFinalized(params: HashMap<String, Any>, requestName: String?) {
        val emiratesId = params["emiratesId"] ?: ""
        // Saved under the key "eid", not the form's "emiratesId" key.
        saveData("eid", emiratesId)
        // These flags reach the next screen as its arguments.
        val bundle = Bundle().apply {
            putBoolean("isMobileDisabled", true)
            putBoolean("isSendByEmirateId", true)
        }
        goToNextScreen(bundle)
    }
    
}
