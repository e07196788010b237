package repository

import app.cache.AppDataRepository
import com.alraro.app.data.model.db.MasterItem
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
}
