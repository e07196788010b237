/*
 * Passes the traffic lookups response, as JSON text, to the view model's parser on a background
 * thread. A null response is ignored.
 */
package com.alraro.app.ui.splash

import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import org.jetbrains.anko.doAsync
import org.json.JSONObject

class SplashViewModelTrafficLookupsHandler(val viewModel : SplashViewModel) : DPRequestHandler {
    override fun requestFailed(error: DPRequestError?) {
    }

    override fun requestRecieved(response: JSONObject?) {
        doAsync {
            response?.also {
                viewModel.parseTrafficlookups(it.toString())
            }
        }
    }
}
