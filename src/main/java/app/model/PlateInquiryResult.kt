/*
 * Reports the first missing plate input, in this order: source, then code or country, then the
 * Saudi or Omani English prefix, then the number. A result is valid only when nothing is missing.
 */
package app.model

import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.utils.AppConstants
import java.io.Serializable

data class PlateInquiryResult(
    val plateSource: PlateSource? = null,
    val plateCode: PlateCode? = null,
    val plateNumber: String? = null,
    val plateNumberAr: String? = null,
    val platePrefixEn: String? = null,
    val platePrefixAr: String? = null,
) : Serializable {
    val validationError: InputType?
        get() {
            return when {
                plateSource == null -> InputType.PlateSource
                // After the first branch, plateSource is known to be non-null. When no code is
                // chosen, a source whose id matches the other-countries id asks for a country
                // instead of a code.
                plateCode == null -> {
                    if (plateSource.id == AppConstants.PlateSourceCode.OtherCountries.id) {
                        InputType.PlateCountry
                    } else {
                        InputType.PlateCode
                    }
                }
                // Only platePrefixEn is checked here. A Saudi source with no English prefix
                // reports the prefix even when the number is also empty.
                plateSource.code == AppConstants.PlateSourceCode.SaudiArabia.id &&
                    (platePrefixEn == null) ->
                    InputType.PlateNumberPrefixSaudiArabia
                plateSource.code == AppConstants.PlateSourceCode.Oman.id &&
                    (platePrefixEn == null) ->
                    InputType.PlateNumberPrefixOman
                plateNumber.isNullOrEmpty() -> InputType.PlateNumber
                else -> null
            }
        }

    val isValid: Boolean
        get() = validationError == null
}
