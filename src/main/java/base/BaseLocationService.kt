package base

import androidx.lifecycle.LifecycleService

/**
 * Base of the app's location services. A LifecycleService, so a service can observe LiveData
 * (such as LocationLiveData) with itself as the lifecycle owner and launch coroutines in its
 * lifecycleScope; both end when the service is destroyed.
 */
abstract class BaseLocationService : LifecycleService()
