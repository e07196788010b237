package app.model

import app.spinner.Entity2
import java.io.Serializable
import java.util.Calendar

/**
 * Serializing this needs the Entity2 and Calendar values to be serializable as well.
 */
data class SalesFilter(
    var status: Entity2? = null,
    var salePerson: Entity2? = null,
    var startDate: Calendar? = null,
    var endDate: Calendar? = null
    ) : Serializable {

    // The sales history screen and its filter dialog read and set the filter under these names.
    fun fetchStatus(): Entity2? = status
    fun fetchSalePerson(): Entity2? = salePerson
    fun fetchStartDate(): Calendar? = startDate
    fun fetchEndDate(): Calendar? = endDate

    @JvmName("statusOf")
    fun setStatus(value: Entity2?) { status = value }

    @JvmName("salePersonOf")
    fun setSalePerson(value: Entity2?) { salePerson = value }

    @JvmName("startDateOf")
    fun setStartDate(value: Calendar?) { startDate = value }

    @JvmName("endDateOf")
    fun setEndDate(value: Calendar?) { endDate = value }

    companion object FilterDefaults {
        /** A sales person sees only their own sales: the signed-in user as the sale person. */
        fun createDefaultFilter(): Entity2 =
            Entity2(com.alraro.app.utils.AppUser.instance().emiratesId ?: "", com.alraro.app.utils.AppUser.instance().fullNameEn ?: "")
    }
}
