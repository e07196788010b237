package app.model

import inquiry.InquiryTypes
import org.json.JSONObject

/** Builds the license inquiry JSON for this [LicenseValue]. */
fun LicenseValue.toJson(): JSONObject =
    InquiryTypes.buildLicenseInquiry(
        number        = number,
        sourceId      = source.id,
        countryCode   = country?.code   ?: "",
        countryNameEn = country?.nameEn ?: "",
        countryNameAr = country?.nameAr ?: ""
    )
