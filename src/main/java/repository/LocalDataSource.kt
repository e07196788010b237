package repository

import com.alraro.app.data.model.db.AppNotification
import androidx.lifecycle.LiveData
import app.cache.AppDataRepository
import com.alraro.app.AlraRo
import com.alraro.app.data.model.db.AlertsItem
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.FuelStation
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.GenServicesItem
import com.alraro.app.data.model.db.HospitalItem
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.MasterServiceItem
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.data.model.db.PharmacyItem
import com.alraro.app.utils.AppConstants.ParasiteApp
import com.alraro.app.utils.Entity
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

    /** The recently used services, followed as they change (see AppDataRepository.observeMasterItems). */
    fun liveServices(): LiveData<List<MasterServiceItem>> = appDataRepository.observeMasterItems()

    /** The stored alerts (app notifications), followed as they change. */
    fun liveAlerts(): LiveData<List<AlertsItem>> = appDataRepository.observeNotifications()

    /** The first stored alerts, at most limit of them. */
    fun alerts(limit: Int): List<AlertsItem> = appDataRepository.getAllNotifications().take(limit)

    /**
     * The active top-level services of the given services, at most limit of them, in the order of
     * the list.
     */
    fun loadMore(limit: Int, list: List<MasterItem>): List<MasterItem> =
        appDataRepository.filterActiveMasters(limit, list)

    /** The police stations that have a location. */
    fun departments(): List<GenDepartmentItem> = appDataRepository.getDepartments()

    /** The smart police stations (service centers) that have a location. */
    fun serviceCenters(): List<GenDepartmentItem> = appDataRepository.getActiveDepartments()

    /** The service of this id in the current language, or null. */
    fun findMasterItem(masterId: String): MasterItem? = appDataRepository.getMasterItem(masterId)

    /**
     * The active services of the current language whose home flag (isHome) has this value, in
     * menu order.
     */
    fun masterItems(home: Int): List<MasterItem> =
        appDataRepository.getAllMasterItems()
            .filter { it.language == AlraRo.currentLanguage.id && it.active == 1 && it.home == home }
            .sortedBy { it.order }

    /** The campaigns of the main app (with those of the sub-apps it shows). */
    fun campaigns(): List<Campaign> = appDataRepository.getCampaignsForApp(ParasiteApp.AlraRo)

    /** The events of the main app (with those of the sub-apps it shows). */
    fun events(): List<Event> = appDataRepository.getEventsForApp(ParasiteApp.AlraRo)

    /** The offers: the services under the employee offers entry. */
    fun offers(): List<MasterItem> = appDataRepository.getChildMasterItems(Entity.EMPLOYEE_OFFERS)

    /** The explore items of the app. */
    fun explore(parasiteApp: ParasiteApp): List<Explore> = appDataRepository.getExploreForApp(parasiteApp)

    /**
     * The traffic services (the services under the traffic services entry). The service list is
     * one for all apps, so parasiteApp does not narrow it.
     */
    fun traffic(parasiteApp: ParasiteApp): List<MasterItem> =
        appDataRepository.getChildMasterItems(Entity.TRAFFIC_SERVICES)

    /**
     * The volunteering services (the services under the volunteer opportunities entry), one list
     * for all apps.
     */
    fun volunteers(parasiteApp: ParasiteApp): List<MasterItem> =
        appDataRepository.getChildMasterItems(Entity.VOLUNTEER_OPPORTUNITIES)

    /**
     * The smart services (the services under the smart general services entry), one list for all
     * apps.
     */
    fun smartServices(parasiteApp: ParasiteApp): List<GenServicesItem> =
        appDataRepository.getChildMasterItems(Entity.MASTER_ID_SMART_GENERAL_SERVICES)

    /** The notification inbox, kept up to date. */
    fun getNotifications(): LiveData<List<AppNotification>> = appDataRepository.observeNotifications()
}
