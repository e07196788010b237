/*
 * Gathers the app's data sides behind one injected object: preferences, localized resources, the
 * database repository and the local and remote data sources come in through the constructor, and a
 * StorageUtils is made here. Most members just hand one of these back under another name, so
 * screens written against different names reach the same instances. The request functions pass
 * their arguments to RemoteDataSource and return its ApiResult, so they block the calling thread
 * just as it does. The dropdown and region functions read the database repository and the
 * resources instead.
 */
package repository

import app.cache.AppDataRepository
import android.content.Context
import android.os.Bundle
import app.prefs.AppPreferences
import app.remote.ApiResult
import app.remote.ResponseParser
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.StorageUtils
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray

/**
 * The one way in to the app's data: preferences, localized resources, the database repository,
 * and the local and remote data sources. Callers reach one side under several names; every name
 * gives the same singleton. The two constructor properties that callers also read as
 * getPreferences() and getResources() have their JVM getters renamed, so those two functions can
 * exist beside them.
 */
@Singleton
class DataRepository @Inject constructor(
    @get:JvmName("preferencesValue") val preferences: AppPreferences,
    @get:JvmName("resourcesValue") val resources: ResourceUtils,
    val appDataRepository: AppDataRepository,
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) {

    //region Preferences
    val preferenceStore: AppPreferences get() = preferences
    /**
     * Its JVM getter is getPreferencesHelper, so the Kotlin function getPreferencesHelper further
     * down is renamed preferencesHelperOf. Java calls to getPreferencesHelper() reach this
     * property.
     */
    val preferencesHelper: AppPreferences get() = preferences

    fun preferences(): AppPreferences = preferences
    /**
     * The preferences property's getter is renamed preferencesValue, so this function keeps the
     * JVM name getPreferences without a clash.
     */
    fun getPreferences(): AppPreferences = preferences
    fun preferenceManager(): AppPreferences = preferences
    fun prefs(): AppPreferences = preferences
    fun preferenceHelper(): AppPreferences = preferences
    //endregion

    //region Resources
    val localization: ResourceUtils get() = resources
    /**
     * This property's JVM getter is getLocalizer, so the getLocalizer() function further down is
     * renamed localizerOf.
     */
    val localizer: ResourceUtils get() = resources
    /**
     * This property's JVM getter is getLocalizationManager, so the getLocalizationManager()
     * function further down is renamed localizationManagerOf. The plain localizationManager()
     * function does not clash.
     */
    val localizationManager: ResourceUtils get() = resources
    val localizationHelper: ResourceUtils get() = resources
    val resourceHelper: ResourceUtils get() = resources
    val resourceReader: ResourceUtils get() = resources
    val stringResources: ResourceUtils get() = resources
    val utils: ResourceUtils get() = resources

    fun resources(): ResourceUtils = resources
    /**
     * This function keeps the JVM name getResources because the resources property's getter is
     * renamed resourcesValue.
     */
    fun getResources(): ResourceUtils = resources
    fun resourceProvider(): ResourceUtils = resources
    /**
     * This function holds the JVM name getResourceProvider, so the resourceProvider property
     * further down has its getter renamed resourceProviderValue.
     */
    fun getResourceProvider(): ResourceUtils = resources
    fun localization(): ResourceUtils = resources
    fun localizer(): ResourceUtils = resources
    fun localizationManager(): ResourceUtils = resources
    fun resourceHelper(): ResourceUtils = resources
    fun getLocaleManager(): ResourceUtils = resources
    fun appResources(): ResourceUtils = resources
    fun appHelper(): ResourceUtils = resources
    /**
     * Returns the same ResourceUtils as resources(), as errorMapper() does.
     */
    fun getLocalCache(): ResourceUtils = resources
    fun errorMapper(): ResourceUtils = resources
    //endregion

    //region Database
    val dbHelper: AppDataRepository get() = appDataRepository

    fun appDataRepository(): AppDataRepository = appDataRepository
    /**
     * This function holds the JVM name getAppRepository, so the appRepository property near the
     * end reads as appRepositoryOf from Java.
     */
    fun getAppRepository(): AppDataRepository = appDataRepository
    fun dbHelper(): AppDataRepository = appDataRepository
    fun databaseHelper(): AppDataRepository = appDataRepository
    fun database(): AppDataRepository = appDataRepository
    fun dataStore(): AppDataRepository = appDataRepository
    fun dao(): AppDataRepository = appDataRepository
    //endregion

    //region Files
    private val storageUtils = StorageUtils()

    /**
     * The StorageUtils is built here rather than injected, one per DataRepository, so these three
     * names and files() all return the same instance.
     */
    fun fileHelper(): StorageUtils = storageUtils
    fun fileManager(): StorageUtils = storageUtils
    fun storageUtils(): StorageUtils = storageUtils
    //endregion

    //region Data sources
    @get:JvmName("servicesRepositoryValue") val servicesRepository: RemoteDataSource get() = remoteDataSource

    /**
     * The servicesRepository property reads as servicesRepositoryValue from Java because
     * getServicesRepository() near the end holds its getter's name. This function has no get
     * prefix, so it does not clash.
     */
    fun servicesRepository(): RemoteDataSource = remoteDataSource

    fun localDataSource(): LocalDataSource = localDataSource
    fun localData(): LocalDataSource = localDataSource
    fun remoteDataSource(): RemoteDataSource = remoteDataSource
    fun remote(): RemoteDataSource = remoteDataSource
    /**
     * This function takes the JVM name that the serviceRepository property's getter would have,
     * hence that getter is serviceRepositoryValue.
     */
    fun getServiceRepository(): RemoteDataSource = remoteDataSource
    /**
     * Returns the LocalDataSource, the same instance as localDataSource().
     */
    fun getLocalDao(): LocalDataSource = localDataSource
    //endregion

    /** The application context that the resources are read with. */
    val context: Context get() = resources.context

    /**
     * Each forwarder from here on hands its arguments and parser to RemoteDataSource unchanged and
     * returns that call's ApiResult.
     */
    fun getReligions(apiParser: ResponseParser) = remoteDataSource.getReligions(apiParser)

    fun getRelationTypes(apiParser: ResponseParser) = remoteDataSource.getRelationTypes(apiParser)

    fun getDiplomaticInquiryAttachments(dpCommId: String, apiParser: ResponseParser) =
        remoteDataSource.getDiplomaticInquiryAttachments(dpCommId, apiParser)

    /**
     * The caller's map is copied into a HashMap<String, Any?> before send adds langId,
     * userProfileId, user, channelId and subChannel. Those keys land in the copy, so params stays
     * as passed.
     */
    fun releaseImpoundInquiry(params: HashMap<String, Any>, apiParser: ResponseParser) =
        remoteDataSource.releaseImpoundInquiry(params, apiParser)

    /**
     * This goes through sendChecked, so a reply whose response code the parser refuses comes back
     * as that Failure. parseTotalAmount only sees accepted replies.
     */
    fun getPaymentDetails(referenceNo: String, apiParser: ResponseParser) =
        remoteDataSource.getPaymentDetails(referenceNo, apiParser)

    fun loadSailPermitPlateCodes(apiParser: ResponseParser) = remoteDataSource.getSailPermitPlateCodes(apiParser)

    fun loadSailPermitPlateSuffixes(apiParser: ResponseParser) = remoteDataSource.getSailPermitPlateSuffixes(apiParser)

    fun loadSailPermitPorts(apiParser: ResponseParser) = remoteDataSource.getSailPermitPorts(apiParser)

    /** Saves the answers to the bounced cheque questions. */
    fun refreshServices(params: HashMap<String, Any>, apiParser: ResponseParser) =
        remoteDataSource.saveBouncedChequeQuestions(params, apiParser)

    /** Saves the answers to the refrain payment questions. */
    fun loadServices(params: HashMap<String, Any>, apiParser: ResponseParser) =
        remoteDataSource.saveRefrainQuestions(params, apiParser)

    /**
     * The position goes out as two separate fields, latitude and longitude.
     */
    fun fetchDropZones(location: LatLng, apiParser: ResponseParser) =
        remoteDataSource.fetchDropZones(location, apiParser)

    fun fetchEmiratesCities(apiParser: ResponseParser) = remoteDataSource.fetchEmiratesCities(apiParser)

    /**
     * The response check's result, success or not, is passed with the extras to the parser's
     * handling for the getServiceInfo path.
     */
    fun fetchServiceInfo(serviceId: String, extras: Bundle, apiParser: ResponseParser) =
        remoteDataSource.fetchServiceInfo(serviceId, extras, apiParser)

    /**
     * The endpoint is both the post path and, through its last segment, the form field's name; for
     * example, "crmcase/createCase" posts createCase={…}. That one path is read as a ticket
     * number, and every other path as a reference number.
     */
    fun submitServiceRequest(params: HashMap<String, Any>, endpoint: String, apiParser: ResponseParser) =
        remoteDataSource.submitServiceRequest(params, endpoint, apiParser)

    fun fetchFccSteps(reqTypeId: String, apiParser: ResponseParser) = remoteDataSource.fetchFccSteps(reqTypeId, apiParser)

    fun fetchFccQuestions(reqTypeId: String, apiParser: ResponseParser) =
        remoteDataSource.fetchFccQuestions(reqTypeId, apiParser)

    fun fetchSocialEventTypes(apiParser: ResponseParser) = remoteDataSource.fetchSocialEventTypes(apiParser)

    fun getTwimcCertificateCases(referenceNo: String, apiParser: ResponseParser) =
        remoteDataSource.getTwimcCertificateCases(referenceNo, apiParser)

    fun getTrafficTrainingCourseTimings(courseId: String, apiParser: ResponseParser) =
        remoteDataSource.getTrafficTrainingCourseTimings(courseId, apiParser)

    /**
     * This overload sends the stored session token. The overload below instead sends an Emirates
     * ID with its OTP verification id and isOther, and a different parser method reads that reply.
     */
    fun fetchFinancialCases(apiParser: ResponseParser) = remoteDataSource.fetchFinancialCases(apiParser)

    fun fetchFinancialCases(emiratesId: String, verificationId: String?, isOther: String, apiParser: ResponseParser) =
        remoteDataSource.fetchFinancialCases(emiratesId, verificationId, isOther, apiParser)

    fun fetchDisasterTypes(apiParser: ResponseParser) = remoteDataSource.fetchDisasterTypes(apiParser)

    fun verifyReferenceNumber(referenceNo: String, apiParser: ResponseParser) =
        remoteDataSource.verifyReferenceNumber(referenceNo, apiParser)

    fun fetchInstallmentBanks(extras: Bundle, apiParser: ResponseParser) =
        remoteDataSource.fetchInstallmentBanks(extras, apiParser)

    /**
     * The file is read from attachmentItem.path and posted as multipart parts, not as send's
     * single JSON form field. parseAttachmentId then reads the reply.
     */
    fun uploadAttachment(attachmentItem: AttachmentItem, typeId: String, apiParser: ResponseParser): ApiResult =
        remoteDataSource.uploadAttachment(attachmentItem, typeId, apiParser)

    /**
     * This is a GET of the department list path ending in /0/HQV, so none of send's common fields
     * are added.
     */
    fun getHqDepartments(apiParser: ResponseParser): ApiResult = remoteDataSource.fetchHqDepartments(apiParser)

    fun getVolunteerLocations(apiParser: ResponseParser): ApiResult = remoteDataSource.fetchVolunteerLocations(apiParser)

    /**
     * Posts referenceNo to the updateDetaineeReadStatus endpoint.
     */
    fun updateDiplomaticServiceReadStatus(referenceNo: String, apiParser: ResponseParser): ApiResult =
        remoteDataSource.updateDiplomaticServiceReadStatus(referenceNo, apiParser)

    /**
     * The categoryId goes out as itemCatId to the gold item sub-categories path.
     */
    fun getCategoryItems(categoryId: String, apiParser: ResponseParser): ApiResult =
        remoteDataSource.fetchCategoryItems(categoryId, apiParser)

    fun getLostItemCategories(apiParser: ResponseParser): ApiResult = remoteDataSource.fetchLostItemCategories(apiParser)

    /**
     * There is no parser here: any JSON reply comes back as a Success holding it, whatever its
     * response code. Only a missing or non-JSON reply becomes a Failure.
     */
    fun submitLostItemReferences(referenceNo: String, itemReferences: JSONArray): ApiResult =
        remoteDataSource.submitLostItemReferences(referenceNo, itemReferences)

    /**
     * This and getNwpWorkTypes post no fields of their own, only send's common ones.
     */
    fun getNwpWorkCategories(apiParser: ResponseParser) = remoteDataSource.getNwpWorkCategories(apiParser)

    fun getNwpWorkTypes(apiParser: ResponseParser) = remoteDataSource.getNwpWorkTypes(apiParser)

    /** The top-level services, for a dropdown of services. */
    fun getDropdownItems(): List<MasterItem> = appDataRepository.getMasterItems()

    /** The services under the master item [masterItemId], for a dropdown of services. */
    fun getDropdownItems(masterItemId: Int): List<MasterItem> =
        appDataRepository.getChildMasterItems(masterItemId.toString())

    // The names the home cards read the resources under
    val resourceUtils: ResourceUtils get() = resources
    /**
     * The getter is renamed because getResourceManager() holds its JVM name. The resourceManager()
     * function at the end keeps its own name.
     */
    @get:JvmName("resourceManagerValue")
    val resourceManager: ResourceUtils get() = resources

    //region Profile part: the names its screens read the same sides under
    @JvmName("localizationManagerOf")
    fun getLocalizationManager(): ResourceUtils = resources
    fun getResourceManager(): ResourceUtils = resources
    //endregion
    fun appUtils(): ResourceUtils = resources

    //region Names the native service screens use
    @JvmName("preferencesHelperOf")
    fun getPreferencesHelper(): AppPreferences = preferences
    fun getErrorRepository(): ResourceUtils = resources
    fun getSettings(): AppPreferences = preferences
    /**
     * The JVM getter getDatabase does not clash with database(), so no rename is needed.
     */
    val database: AppDataRepository get() = appDataRepository
    val session: AppPreferences get() = preferences
    fun userPreferences(): AppPreferences = preferences
    /**
     * Hands back the RemoteDataSource, not the ApiService it sends through.
     */
    val apiService: RemoteDataSource get() = remoteDataSource
    @get:JvmName("serviceRepositoryValue")
    val serviceRepository: RemoteDataSource get() = remoteDataSource
    @get:JvmName("resourceProviderValue")
    val resourceProvider: ResourceUtils get() = resources
    //endregion

    //region Names the volunteering screens use
    fun services(): RemoteDataSource = remoteDataSource
    fun files(): StorageUtils = storageUtils
    fun contextProvider(): ResourceUtils = resources
    //endregion

    fun repository(): AppDataRepository = appDataRepository

    val concepts: ResourceUtils get() = resources

    fun displayUtils(): ResourceUtils = resources

    @JvmName("localizerOf")
    fun getLocalizer(): ResourceUtils = resources

    val sharedPreferences: AppPreferences get() = preferences

    @get:JvmName("appRepositoryOf")
    val appRepository: AppDataRepository get() = appDataRepository

    /** Where a point lies: in Dubai, elsewhere in the UAE, or outside it. */
    enum class Region { Dubai, OtherEmirates, Other }

    /**
     * Dubai is tested first, so a point inside Dubai, which isInUAE would also accept, gives
     * Dubai. A UAE point outside Dubai gives OtherEmirates, and anything else gives Other. Both
     * checks use the resources' context.
     */
    fun getRegion(latitude: Double, longitude: Double): Region = when {
        LocationUtils.isInDubai(resources.context, latitude, longitude) -> Region.Dubai
        LocationUtils.isInUAE(resources.context, latitude, longitude) -> Region.OtherEmirates
        else -> Region.Other
    }


    // --- Names the news, events, notification and push screens use
    fun getServicesRepository(): RemoteDataSource = remoteDataSource

    /**
     * Returns the same AppDataRepository as dao() and getAppRepository().
     */
    fun getDao(): AppDataRepository = appDataRepository

    fun resourceManager(): ResourceUtils = resources

    /**
     * This keeps the JVM name preferencesHelper, since the preferencesHelper property compiles to
     * getPreferencesHelper and only the get-prefixed function needed renaming.
     */
    fun preferencesHelper(): AppPreferences = preferences
}
