/*
 * Turns a plate value into inquiry JSON by passing its number, category, source id and code id and
 * names to InquiryTypes.
 */
package app.model

import inquiry.InquiryTypes
import org.json.JSONObject

fun PlateValue.toJson() : JSONObject {
    return InquiryTypes.buildPlateInquiryWithCodes(
        plateNo = plateNumber,
        plateCat = plateCode.plateCategory,
        plateSrcCode = plateSource.getId(),
        plateCodeId = plateCode.getId(),
        plateCodeAr = plateCode.descriptionAr,
        plateCodeEn = plateCode.descriptionEn
    )
}
