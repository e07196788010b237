/*
 * Supplies ApiRequestManager instances built from one injected DataRepository,
 * HttpClientBuilderFactory and Retrofit. createAdapter and the api property each return a new
 * manager, so each caller gets its own requestHandler and params.
 */
package app.endpoints

import retrofit2.Retrofit
import repository.DataRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServicesAdapterFactory @Inject constructor(
    val dataRepository: DataRepository,
    val httpClientBuilderFactory: HttpClientBuilderFactory,
    val retrofit: Retrofit

) {
    fun createAdapter() :  ApiRequestManager {
        return ApiRequestManager(dataRepository, httpClientBuilderFactory, retrofit)
    }

    /** A new ApiRequestManager, as createAdapter gives. */
    val api: ApiRequestManager
        get() = createAdapter()
}
