/*
 * Once the view exists, the fragment registers itself as the inherited form status listener. When
 * the form is finalized, it stores the parameters under "api_params" and moves to the next screen
 * with the mobile field disabled and email required.
 */
package com.alraro.app.ui.nativeservices.fineinstallment

import android.os.Bundle
import android.view.View

import com.alraro.app.ui.nativeservices.common.InputFormFragment
import com.alraro.app.ui.nativeservices.interfaces.NativeFormStatusListener

class FineInstallmentDetailsFragment : InputFormFragment(), NativeFormStatusListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        formStatusListener = this
    }

    override fun onFormFinalized(params: HashMap<String, @JvmSuppressWildcards Any>, requestName: String?) {
        saveData("api_params", params)
        val bundle = Bundle()
        bundle.putBoolean("isMobileDisabled", true)
        bundle.putBoolean("isEmailRequired", true)

        goToNextScreen(bundle)
    }

    /**
     * Left empty, so only finalization moves this screen forward.
     */
    override fun onFormCompleted(params: HashMap<String, @JvmSuppressWildcards Any>) {

    }

}
