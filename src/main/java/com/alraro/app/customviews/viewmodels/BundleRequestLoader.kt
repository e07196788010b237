/*
 * Passes the given bundle and the view model's apiParser to the services repository's
 * fetchBundleRequest.
 */
package com.alraro.app.customviews.viewmodels

import android.os.Bundle

class BundleRequestLoader(
    private val viewModel: DPServicesViewModel,
    private val bundle: Bundle,
) {
    suspend fun load() = viewModel.dataRepository.getServicesRepository()
        .fetchBundleRequest(bundle, viewModel.apiParser)
}
