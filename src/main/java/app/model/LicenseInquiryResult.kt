package app.model

import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.utils.AppConstants
import app.spinner.Entity2 as Country

data class LicenseInquiryResult(
    val licenseSource: PlateSource? = null,
    val licenseCountry: Country? = null,
    val licenseNumber: String? = null
) {
    /**
     * Checks fields in entry order and returns the first one still missing; null means every
     * required field is filled.
     */
    fun findMissingInputType(): InputType? {
        val source = licenseSource
        if (source == null) {
            return InputType.LicenseSource
        }
        // Country is required only when the source is the other-countries code.
        if (source.id == AppConstants.PlateSourceCode.OtherCountries.id && licenseCountry == null) {
            return InputType.LicenseCountry
        }
        if (licenseNumber.isNullOrEmpty()) {
            return InputType.LicenseNumber
        }
        return null
    }

    fun isValid(): Boolean {
        return findMissingInputType() == null
    }
}
