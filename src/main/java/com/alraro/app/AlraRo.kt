package com.alraro.app

import android.content.Context
import com.alraro.app.utils.AppLanguage
import config.AppSettings
import dagger.hilt.android.HiltAndroidApp
import errors.ApiError
import javax.inject.Inject
import okhttp3.OkHttpClient
import org.norvevik.g.utils.GlobalEnvSetting
import repository.DataRepository
import com.androidnetworking.AndroidNetworking
import startup.AppStartup

@HiltAndroidApp
class AlraRo : Hilt_AlraRo() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Runs before onCreate and before Hilt injects fields, so ApiError gets the application before
     * any component starts.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ApiError.attach(this)
    }

    override fun onCreate() {
        // Hilt injects the fields inside super.onCreate(), so dataRepository can only be read
        // after this call.
        super.onCreate()
        // Set before the startup calls below, so the companion's instance is initialized for any
        // code they run.
        instance = this
        currentLanguage = dataRepository.preferences().appLanguage()
        GlobalEnvSetting.init(this, null)
        AppStartup.initialize(this)
        AppSettings.getInstance().setEnabled(true)
        initLibraries()
    }

    fun initLibraries() {
        AndroidNetworking.init(applicationContext, okHttpClient)
    }

    companion object {
        lateinit var currentLanguage: AppLanguage
        lateinit var instance: AlraRo

        fun isEnabled(): Boolean {
            return true
        }
    }
}
