package com.calnevia.live.core

import android.content.Context
import android.content.res.Resources
import com.calnevia.live.core.exceptions.LicenseException
import com.calnevia.live.core.exceptions.PureLiveException
import com.calnevia.live.security.model.LicensePayload
import com.calnevia.live.security.model.LicenseSource
import integration.CustomLocalization
import java.io.File
import java.util.Locale

/**
 * Stand-in for the vendor liveness engine ("PureLive" SDK, which no registry serves): the members
 * com/fenvabex/mfl/face/SDK.kt calls. The engine itself (camera capture, on-device checks and its
 * licence verification with native secrets) is not part of this build, so init accepts no
 * licence: a source that can't be read, or is empty, throws LicenseException as a missing licence;
 * a readable one can't be verified here and is reported to the listener as an error.
 */
object PureLiveLivenessSDK {

    @JvmField
    val config = Config()

    private var customLocalization: CustomLocalization? = null
    private var preferredLocales: List<Locale> = emptyList()

    class Config {
        var attemptSettings: PureLiveAttemptsSettings? = null
        var currentLocale: Locale? = null
    }

    class PureLiveAttemptsSettings(val singleCount: Int, val commonCount: Int)

    fun setCustomLocalization(localization: CustomLocalization, preferred: List<Locale>) {
        customLocalization = localization
        preferredLocales = preferred
    }

    fun init(context: Context, licenseSources: List<LicenseSource>, listener: StatusListener<LicensePayload>) {
        licenseSources.firstNotNullOfOrNull { readLicense(context, it) }
            ?: throw LicenseException("license file is missing")
        listener.onError(PureLiveException("License can't be verified: the liveness engine is not part of this build"))
    }

    private fun readLicense(context: Context, source: LicenseSource): String? {
        val text = when (source) {
            is LicenseSource.LicenseFilePath -> File(source.path).takeIf { it.isFile }?.readText()
            is LicenseSource.LicenseAssetId -> try {
                context.resources.openRawResource(source.assetId).use { String(it.readBytes()) }
            } catch (e: Resources.NotFoundException) {
                null
            }
        }
        return text?.takeIf { it.isNotBlank() }
    }
}
