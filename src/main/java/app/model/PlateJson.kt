package app.model

import inquiry.InquiryTypes
import org.json.JSONObject

/**
 * Plate code supplies category, id and both descriptions; the source supplies only its id.
 */
fun PlateValue.toJson() : JSONObject {
    return InquiryTypes.buildPlateInquiryWithCodes(
        plateNumber = plateNumber,
        category = fetchPlateCode().getPlateCategory(),
        plateSourceId = fetchPlateSource().getId(),
        plateCodeId = fetchPlateCode().getId(),
        plateCodeAr = fetchPlateCode().getDescriptionAr(),
        plateCodeEn = fetchPlateCode().getDescriptionEn()
    )
}
