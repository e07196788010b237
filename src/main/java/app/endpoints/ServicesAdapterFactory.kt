package app.endpoints

import l80.Retrofit
import repository.DataRepository
import tz.Inject
import tz.Singleton

@Singleton
class ServicesAdapterFactory @Inject constructor(
    val dataRepository: DataRepository,
    val httpClientBuilderFactory: HttpClientBuilderFactory,
    val retrofit: Retrofit

) {
    /**
     * Each call returns a new ApiRequestManager that shares this singleton's dependencies.
     */
    fun createAdapter() :  ApiRequestManager {
        return ApiRequestManager(dataRepository, httpClientBuilderFactory, retrofit)
    }
}
