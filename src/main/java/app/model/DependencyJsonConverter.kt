package app.model

import inquiry.InquiryTypes
import org.json.JSONObject

/** Builds the license inquiry JSON for this [LicenseValue]. */
fun LicenseValue.toJson(): JSONObject =
    InquiryTypes.buildLicenseInquiry(
        licenseNumber        = getNumber(),
        licSource            = getSource().sourceId.toString(),
        licenseCountry       = getCountry()?.isoCode     ?: "",
        licenseCountryNameEn = getCountry()?.englishName ?: "",
        licenseCountryNameAr = getCountry()?.arabicName  ?: ""
    )
