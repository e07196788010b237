package app.remote

import app.prefs.AppPreferences
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import com.alraro.app.utils.AppUser
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's request headers to every backend call: the time, the device id, the channel,
 * and, once they are known, the API key from appmaster/saveSettings and the user's session token.
 * Values are read per request, so a key or session saved later applies from the next call.
 */
class ApiRequestInterceptor @Inject constructor(private val preferences: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("req_timestamp", System.currentTimeMillis().toString())
            .header("device_id", preferences.deviceId())
            .header("channel_id", "2")
            .header("subChannel", "2")
        preferences.getString(SharedPreferenceKey.API_KEY, null)?.takeIf { it.isNotEmpty() }?.let {
            builder.header("app_secret", it)
        }
        AppUser.instance().userSessionIDToken?.takeIf { it.isNotEmpty() }?.let {
            builder.header("sessionToken", it)
        }
        return chain.proceed(builder.build())
    }
}
