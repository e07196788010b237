package com.alraro.app

import android.content.Context
import com.alraro.app.utils.AppLanguage
import androidx.multidex.MultiDex
import dagger.hilt.android.HiltAndroidApp
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import okhttp3.OkHttpClient
import org.norvevik.g.utils.GlobalEnvSetting
import repository.DataRepository
import com.androidnetworking.AndroidNetworking

@HiltAndroidApp
class AlraRo : Hilt_AlraRo() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Runs before onCreate and before Hilt injects fields, so MultiDex gets the application before
     * any component starts.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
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
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        initLibraries()
    }

    /** Locale specifier of the current language, e.g. "en". */
    val specifier: String
        get() = currentLanguage.specifier

    /** Whether the current language is Arabic; callers read it as a property or as a call. */
    @get:JvmName("isArabicValue")
    val isArabic: Boolean
        get() = currentLanguage.isArabic

    fun isArabic(): Boolean = isArabic

    fun initLibraries() {
        AndroidNetworking.initialize(applicationContext, okHttpClient)
    }

    companion object {
        lateinit var currentLanguage: AppLanguage
        lateinit var instance: AlraRo

        fun instance(): AlraRo = instance

        @JvmName("instanceOf")
        fun getInstance(): AlraRo = instance

        fun isEnabled(): Boolean {
            return true
        }

        fun isProductionBuild(): Boolean {
            return true
        }
    }
}
