package com.calnevia.live.security.model

/**
 * Stand-in for the vendor liveness engine's licence source ("PureLive" SDK, which no registry
 * serves): a licence file on local storage, or a raw resource bundled with the app.
 */
sealed class LicenseSource {
    class LicenseFilePath(val path: String) : LicenseSource()

    class LicenseAssetId(val assetId: Int) : LicenseSource()
}
