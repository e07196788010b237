package repository

import app.cache.AppDataRepository
import android.content.Context
import app.prefs.AppPreferences
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.StorageUtils
import javax.inject.Inject
import javax.inject.Singleton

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
    val preferencesHelper: AppPreferences get() = preferences

    fun preferences(): AppPreferences = preferences
    fun getPreferences(): AppPreferences = preferences
    fun preferenceManager(): AppPreferences = preferences
    fun prefs(): AppPreferences = preferences
    fun preferenceHelper(): AppPreferences = preferences
    //endregion

    //region Resources
    val localization: ResourceUtils get() = resources
    val localizer: ResourceUtils get() = resources
    val localizationManager: ResourceUtils get() = resources
    val localizationHelper: ResourceUtils get() = resources
    val resourceHelper: ResourceUtils get() = resources
    val resourceReader: ResourceUtils get() = resources
    val stringResources: ResourceUtils get() = resources
    val utils: ResourceUtils get() = resources

    fun resources(): ResourceUtils = resources
    fun getResources(): ResourceUtils = resources
    fun resourceProvider(): ResourceUtils = resources
    fun getResourceProvider(): ResourceUtils = resources
    fun localization(): ResourceUtils = resources
    fun localizer(): ResourceUtils = resources
    fun localizationManager(): ResourceUtils = resources
    fun resourceHelper(): ResourceUtils = resources
    fun getLocaleManager(): ResourceUtils = resources
    fun appResources(): ResourceUtils = resources
    fun appHelper(): ResourceUtils = resources
    fun getLocalCache(): ResourceUtils = resources
    fun errorMapper(): ResourceUtils = resources
    //endregion

    //region Database
    val dbHelper: AppDataRepository get() = appDataRepository

    fun appDataRepository(): AppDataRepository = appDataRepository
    fun getAppRepository(): AppDataRepository = appDataRepository
    fun dbHelper(): AppDataRepository = appDataRepository
    fun databaseHelper(): AppDataRepository = appDataRepository
    fun database(): AppDataRepository = appDataRepository
    fun dataStore(): AppDataRepository = appDataRepository
    fun dao(): AppDataRepository = appDataRepository
    //endregion

    //region Files
    private val storageUtils = StorageUtils()

    fun fileHelper(): StorageUtils = storageUtils
    fun fileManager(): StorageUtils = storageUtils
    fun storageUtils(): StorageUtils = storageUtils
    //endregion

    //region Data sources
    val servicesRepository: RemoteDataSource get() = remoteDataSource

    fun servicesRepository(): RemoteDataSource = remoteDataSource

    fun localDataSource(): LocalDataSource = localDataSource
    fun localData(): LocalDataSource = localDataSource
    fun remoteDataSource(): RemoteDataSource = remoteDataSource
    fun remote(): RemoteDataSource = remoteDataSource
    fun getServiceRepository(): RemoteDataSource = remoteDataSource
    fun getLocalDao(): LocalDataSource = localDataSource
    //endregion

    /** The application context that the resources are read with. */
    val context: Context get() = resources.context
}
