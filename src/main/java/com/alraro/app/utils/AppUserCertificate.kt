/*
 * Holds one user certificate's files and names in both languages and picks the Arabic or English
 * side on every read, based on the app's current language. needsDownload holds while the
 * certificate exists but the current side's file is empty; needsDisplay then holds until
 * onDisplayed is applied. The class is immutable, so callers must keep the copies that onDisplayed
 * and setData return.
 */
package com.alraro.app.utils

import com.alraro.app.AlraRo

data class AppUserCertificate(
    private val exists: Boolean = false,
    private val displayed: Boolean = false,
    private val base64En: String = "",
    private val base64Ar: String = "",
    private val nameAr: String = "",
    private val nameEn: String = "",
    val date: String = ""
) {

    private val isArabic: Boolean
        get() {

            return AlraRo.currentLanguage.isArabic

        }

    private val isDisplayed: Boolean
        get() {

            return displayed

        }

    val base64: String
        get() {

            // This is read on each access, so switching language can make isDownloaded false again
            // until that side's file is set.
            return if (isArabic) base64Ar else base64En

        }

    val name: String
        get() {

            return if (isArabic) nameAr else nameEn

        }

    fun isDownloaded(): Boolean {

        return base64.isNotEmpty()

    }

    fun needsDisplay(): Boolean {

        return isDownloaded() && isDisplayed.not()

    }

    fun needsDownload(): Boolean {

        return exists && isDownloaded().not()

    }

    fun onDisplayed(): AppUserCertificate {

        return copy(displayed = true)

    }

    // Stores the file under the current language; incomplete data leaves the certificate unchanged
    fun setData(base64: String, nameAr: String, nameEn: String, date: String): AppUserCertificate {

        return if (base64.isNotEmpty() && nameAr.isNotEmpty() && nameEn.isNotEmpty() && date.isNotEmpty()) {

            // Names and date are replaced for both languages, while exists and displayed keep
            // their values.
            copy(
                base64En = if (isArabic) base64En else base64,
                base64Ar = if (isArabic.not()) base64Ar else base64,
                nameAr = nameAr,
                nameEn = nameEn,
                date = date
            )

        } else {

            this

        }

    }

}
