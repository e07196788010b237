/*
 * Turns a plate inquiry JSON object into a PlateInquiryResult using preloaded plate sources and
 * codes, and condenses such a result into a PlateValue. Parsing first matches the source by its
 * code, then resolves the plate code, either from the stored list for that source or, for other
 * countries, from the JSON text itself. It finally splits the plate number into prefix and number
 * for Saudi and Omani plates. A source or code lookup that misses yields null rather than a
 * partial result.
 */
package app.model

import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.utils.AppConstants.PlateSourceCode
import com.alraro.app.utils.arabicPlateNumberPrefixToEnglishOman
import com.alraro.app.utils.arabicPlateNumberPrefixToEnglishSaudia
import com.alraro.app.utils.divideSaudiPlateNumber
import com.alraro.app.utils.englishDigitsToArabic
import org.json.JSONObject

fun JSONObject.parsePlateDetails(
    plateSources: List<PlateSource>,
    plateCodes: List<PlateCode>
): PlateInquiryResult? {
    var plateInquiryResult: PlateInquiryResult? = null
    // When no source has this id, nothing inside the let runs and the function returns null.
    val source = plateSources.find { it.id == optString("plateSrcCode") }
    source?.let { plateSource ->
        val plateCode = if (source.id != PlateSourceCode.OtherCountries.id) {
            plateCodes.filter { it.plateSource == plateSource.id }.find {
                it.id == optString("plateCodeId")
            }
        } else {
            // Other-country plates have no stored code, so one is built from the JSON, with the
            // same Arabic and English text used for both description forms.
            val otherPlateCode = PlateCode()
            otherPlateCode.code = optString("plateCodeId")
            otherPlateCode.descriptionAr = optString("plateCodeAr")
            otherPlateCode.descriptionEn = optString("plateCodeEn")
            otherPlateCode.descriptionWithCategoryAr = optString("plateCodeAr")
            otherPlateCode.descriptionWithCategoryEn = optString("plateCodeEn")
            otherPlateCode
        }
        plateCode?.let { plateSourceCode ->
            if (plateSource.id == PlateSourceCode.SaudiArabia.id) {
                // Only SaudiArabia
                val plateResult = optString("plateNo")
                // The plate string is split into number and prefix parts; a missing part becomes
                // an empty string, so a plate without a prefix gets prefix "".
                val resultsMap =
                    plateResult.divideSaudiPlateNumber()
                val number =
                    resultsMap["SAUDI_PLATE_NUMBER_KEY"] ?: ""
                val prefix =
                    resultsMap["SAUDI_PLATE_NUMBER_PREFIX_KEY"] ?: ""
                val prefixEn = prefix.arabicPlateNumberPrefixToEnglishSaudia()
                // Only this Saudi branch fills plateNumberAr, by converting the number's digits to
                // Arabic ones.
                plateInquiryResult = PlateInquiryResult(
                    plateSource,
                    plateSourceCode,
                    number,
                    plateNumberAr = number.englishDigitsToArabic(),
                    platePrefixEn = prefixEn,
                    platePrefixAr = prefix
                )
            } else {
                if (plateSource.id == PlateSourceCode.Oman.id) {
                    // Only Oman
                    val plateResult = optString("plateNo")
                    // Oman reuses the Saudi splitting helper and its map keys, but maps the prefix
                    // with the Oman conversion.
                    val resultsMap =
                        plateResult.divideSaudiPlateNumber()
                    val number =
                        resultsMap["SAUDI_PLATE_NUMBER_KEY"] ?: ""
                    val prefix =
                        resultsMap["SAUDI_PLATE_NUMBER_PREFIX_KEY"] ?: ""
                    val prefixEn = prefix.arabicPlateNumberPrefixToEnglishOman()
                    plateInquiryResult = PlateInquiryResult(
                        plateSource,
                        plateSourceCode,
                        number,
                        platePrefixEn = prefixEn,
                        platePrefixAr = prefix
                    )
                } else {
                    // Every other source keeps plateNo whole, with no prefix split off.
                    val plateNumber = optString("plateNo")
                    plateInquiryResult = PlateInquiryResult(
                        plateSource,
                        plateSourceCode,
                        plateNumber
                    )
                }
            }
        }
    }
    return plateInquiryResult
}

/**
 * Returns null unless source, code and number are all present.
 */
fun PlateInquiryResult.toPlateSummary(): PlateValue? {
    return if (
        plateSource != null &&
        plateCode != null &&
        plateNumber != null
    ) {
        // The Arabic prefix and number are joined by a space and trimmed, so a null prefix with
        // number 1234 gives "1234" instead of " 1234".
        PlateValue(
            plateSource!!,
            plateCode!!,
            String.format(
                "%s %s",
                platePrefixAr ?: "",
                plateNumber
            ).trim()
        )
    } else null
}
