/*
 * Serializable license value whose source and number are non-null and whose country is optional,
 * all read through getters.
 */
package app.model

import com.alraro.app.data.model.db.PlateSource
import app.spinner.Entity2 as Country
import java.io.Serializable

data class LicenseValue(
    private val licenseSource: PlateSource,
    private val licenseNumber: String,
    private val licenseCountry: Country?
) : Serializable {

    fun getCountry(): Country? = licenseCountry

    fun getSource(): PlateSource {
        return licenseSource
    }

    fun getNumber(): String {
        return licenseNumber
    }
}
