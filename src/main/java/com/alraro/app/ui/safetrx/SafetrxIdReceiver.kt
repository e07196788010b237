/*
 * Receives a broadcast that carries a user id in an extra and, when the id differs from the one
 * AppUser already holds, sends it through dpRequest and records it with appInstance. The injected
 * fields are filled by hand at the start of onReceive, so they can only be used after that call.
 */
package com.alraro.app.ui.safetrx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alraro.app.AppInstance
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.utils.AppUser
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import org.json.JSONObject
import javax.inject.Inject

class SafetrxIdReceiver : BroadcastReceiver() {

    companion object {
        val BROADCAST_SAFETRX_ID = "safetrx.BROADCAST_USER_ID"
        val EXTRA_SAFETRX_ID = "safetrx.EXTRA_AUTO_USER_ID"
    }

    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var appInstance: AppInstance

    /**
     * Injection must run before any use of dpRequest or appInstance, because their lateinit fields
     * throw until they are set.
     */
    override fun onReceive(intentContext: Context, intent: Intent?) {
        (BroadcastReceiverComponentManager.generatedComponent(intentContext) as SafetrxIdReceiver_GeneratedInjector).injectSafetrxIdReceiver(this)

        intent?.let {
            // A null intent, missing extras or a missing extra ends the call with no request and
            // no local change.
            val safetrxId = it.extras?.getString(EXTRA_SAFETRX_ID) ?: return
            // An id equal to the stored one is skipped, so repeated broadcasts of the same id
            // cause no repeat request.
            if (safetrxId != null && safetrxId == AppUser.instance().safetrxId) {
                return
            }

            // The handler ignores both success and failure, and the local update below does not
            // depend on either outcome.
            dpRequest.saveSafetrxId(
                safetrxId!!,
                object : DPRequestHandler {
                    override fun requestFailed(error: DPRequestError?) {}
                    override fun requestRecieved(response: JSONObject?) {}
                }
            )

            appInstance.setSafetrxId(safetrxId)
        }
    }
}
