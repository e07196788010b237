package repository

import app.cache.AppDataRepository
import com.alraro.app.data.model.db.FuelStation
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.HospitalItem
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.data.model.db.PharmacyItem
import com.alraro.app.utils.ResourceUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The on-device side of DataRepository, over the app's database repository.
 */
@Singleton
class LocalDataSource @Inject constructor(private val appDataRepository: AppDataRepository) {

    var resourceProvider: ResourceUtils? = null
        private set

    fun attachResourceProvider(resourceProvider: ResourceUtils) {
        this.resourceProvider = resourceProvider
    }

    /**
     * The stored service list (master items) in the current language; empty until app data has
     * been parsed.
     */
    fun appLibrary(): List<MasterItem> = appDataRepository.getMasterItems()

    // The bundled lists the map shows, in the current language.
    fun getPoliceStationItems(): List<GenDepartmentItem> = appDataRepository.getDepartments()
    fun getSpsItems(): List<GenDepartmentItem> = appDataRepository.getActiveDepartments()
    fun getHospitalItems(): List<HospitalItem> = appDataRepository.getHospitals()
    fun getPharmacyItems(): List<PharmacyItem> = appDataRepository.getPharmacies()
    fun getKioskItems(): List<KioskLocationItem> = appDataRepository.getKioskLocations()
    fun getPaymentItems(): List<PaymentLocationItem> = appDataRepository.getPaymentLocations()
    fun getFuelStations(): List<FuelStation> = appDataRepository.getFuelStations()
}
