package app.model

import com.alraro.app.data.model.db.PlateSource
import app.spinner.Entity2 as Country
import org.json.JSONObject

/**
 * Returns null when licFrom matches no known source. optString gives an empty string for absent
 * keys, so the number may be empty.
 */
fun JSONObject.parseLicenseInquiry(
    licenseSources: List<PlateSource>
): LicenseInquiryResult? {
    val source = licenseSources.firstOrNull {
        it.id == optString("licFrom")
    }

    return if (source != null) {
        val licNumber = optString("licNo")
        var country: Country? = null

        if (optString("licenseCountry").length > 0) {
            country = Country(
                optString("licenseCountry"),
                optString("licenseCountryNameEn"),
                -1
            )
            country.arabicName = optString("licenseCountryNameAr")
        }

        LicenseInquiryResult(source, country, licNumber)
    } else null
}

/**
 * Null when source or number is missing; country stays optional.
 */
fun LicenseInquiryResult.toLicenseValue(): LicenseValue? {
    return LicenseValue(
        licenseSource ?: return null,
        licenseNumber ?: return null,
        licenseCountry,
    )
}
