/*
 * Supplies the app-wide bindings: names, Room databases, preferences, utility singletons and the
 * network stack. Preferences drive the language choice, and the language picks the database name,
 * so the per-language database depends on LanguageUtils having settled a language. Network
 * bindings feed certificate pins and a session interceptor into an OkHttpClient, wrap it in
 * Retrofit, and hand it with the utilities to DPRequest. The drive-mode helper and the upload task
 * both take that DPRequest. Unscoped bindings are rebuilt on every injection, while @Singleton
 * ones are made once per MainApplicationComponent.
 */
package com.alraro.app.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.androidnetworking.interceptors.HttpLoggingInterceptor
import com.alraro.app.AppInstance
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPSessionRequestInterceptor
import com.alraro.app.connection.UploadAttachmentTask
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.DataManager
import com.alraro.app.data.local.commondb.AppCommonDatabase
import com.alraro.app.data.local.db.AppDatabase
import com.alraro.app.data.local.db.AppDbHelper
import com.alraro.app.data.local.db.DbHelper
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.data.local.prefs.PreferencesHelper
import com.alraro.app.di.DatabaseCommonInfo
import com.alraro.app.di.DatabaseInfo
import com.alraro.app.di.PreferenceInfo
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils
import com.alraro.app.ui.drivemode.utils.DriveModeAPIHelper
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppLanguage
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.LocationUtils
import com.alraro.app.utils.NatNavUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.SuggestionsManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object AppModule {

    @Provides
    @JvmStatic
    @PreferenceInfo
    fun providePreferenceName(): String = AppConstants.PREF_NAME

    @Provides
    @JvmStatic
    @DatabaseInfo
    fun provideDatabaseName(
        languageUtils: LanguageUtils,
        appPreferencesHelper: AppPreferencesHelper
    ): String {

        // Starts from the saved language. If no language is marked as selected, English is forced
        // and stored instead. A failed English lookup through !! or a null langId ends in
        // NullPointerException.
        var currentLanguage = languageUtils.currentLanguage

        if (!appPreferencesHelper.isLanguageSelected) {
            currentLanguage = languageUtils
                .getLanguageBySpecifier(LanguageUtils.ENGLISH_SPECIFIER)!!
            currentLanguage.langId?.let {
                languageUtils.saveCurrentLanguage(it)
            } ?: throw NullPointerException()
        }
        // Each language gets its own database file, named AppConstants.DB_NAME followed by the
        // language specifier. Because AppDatabase is @Singleton, this name is read only once, so a
        // later language change does not reach the database that is already built.
        return AppConstants.DB_NAME + languageUtils
            .getLanguageSpecifierByID(currentLanguage.langId)
    }

    @Provides
    @JvmStatic
    @DatabaseCommonInfo
    fun provideDatabaseCommonName(): String = AppConstants.DB_COMMON_NAME

    @Provides
    @JvmStatic
    @Singleton
    fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @JvmStatic
    @Singleton
    fun provideAppDatabase(@DatabaseInfo dbName: String, context: Context): AppDatabase {
        // On a schema version change with no migration, Room drops and recreates the tables
        // instead of throwing, so the data cached here is lost.
        return Room.databaseBuilder(context, AppDatabase::class.java, dbName)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @JvmStatic
    @Singleton
    fun provideCommonDatabase(
        @DatabaseCommonInfo dbName: String,
        context: Context
    ): AppCommonDatabase {
        // Same destructive rule as above. This name does not depend on language, so one file
        // serves every language.
        return Room.databaseBuilder(context, AppCommonDatabase::class.java, dbName)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @JvmStatic
    @Singleton
    fun provideDbHelper(appDbHelper: AppDbHelper): DbHelper = appDbHelper

    @Provides
    @JvmStatic
    @Singleton
    fun provideDataManager(appDataManager: AppDataManager): DataManager =
        appDataManager

    @Provides
    @JvmStatic
    @Singleton
    fun providePreferencesHelper(appPreferencesHelper: AppPreferencesHelper): PreferencesHelper =
        appPreferencesHelper

    @Provides
    @JvmStatic
    @Singleton
    fun provideGson(): Gson {
        // Only fields marked @Expose are written or read by this Gson. Retrofit below creates its
        // own default Gson through GsonConverterFactory.create(), so this rule does not apply to
        // API bodies.
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun sharedPreferences(
        context: Context
    ): SharedPreferences {
        val sdkInt = Build.VERSION.SDK_INT
        // Above API 22 the preferences are encrypted with a master key kept in the Android
        // keystore. Older versions, and any exception while creating the key or the file, fall
        // back to plain private preferences under the same name.
        if (sdkInt > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return try {
                // getOrCreate reuses the key already stored under its fixed alias. Names are
                // encrypted with deterministic AES256-SIV, so a given name always maps to the same
                // entry, while values use AES256-GCM.
                val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                // initialize a SharedPreferences object by passing the above
                // parameters in the same order
                EncryptedSharedPreferences.create(
                    "AlraRo",
                    masterKey,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (notSupported: Exception) {
                context.getSharedPreferences(
                    "AlraRo",
                    Context.MODE_PRIVATE
                )
            }
        } else {
            return context.getSharedPreferences(
                "AlraRo",
                Context.MODE_PRIVATE
            )
        }
    }

    @Provides
    @JvmStatic
    @Singleton
    fun providesAppInstance(
        context: Context,
        preferencesHelper: AppPreferencesHelper,
        suggestionsManager: SuggestionsManager
    ): AppInstance {
        // One AppInstance for the whole graph, holding the SuggestionsManager created for it.
        return AppInstance(context, preferencesHelper, suggestionsManager)
    }

    @Singleton
    @JvmStatic
    @Provides
    fun resourceUtils(context: Context) = ResourceUtils(context = context)

    @Singleton
    @JvmStatic
    @Provides
    fun locationUtils(
        context: Context,
        sharedPreferences: SharedPreferences
    ) = LocationUtils(context, sharedPreferences)

    @Singleton
    @JvmStatic
    @Provides
    fun deviceUtils(
        context: Context,
        sharedPreferences: SharedPreferences
    ) = DeviceUtils(context,sharedPreferences)

    @Singleton
    @JvmStatic
    @Provides
    fun bitmapUtils(
        context: Context,
        resourceUtils: ResourceUtils,
        deviceUtils: DeviceUtils
    ) = BitmapUtils(context, resourceUtils, deviceUtils)

    @Singleton
    @JvmStatic
    @Provides
    fun provideUserCurLocation(
        locationUtils: LocationUtils
    ): LatLng = locationUtils.curLocation

    @Singleton
    @JvmStatic
    @Provides
    fun natNavUtils(context: Context) = NatNavUtils(context)

    @Singleton
    @JvmStatic
    @Provides
    fun providesLanguageUtils(
        context: Context,
        sharedPreferences: SharedPreferences,
        appPreferences: AppPreferencesHelper
    ): LanguageUtils {
        val languageUtils = LanguageUtils(context, sharedPreferences)

        // First run only: the device locale's language is used if LanguageUtils has an entry for
        // it. Otherwise English is used.
        if (!appPreferences.isLanguageSelected) {
            val language: AppLanguage? =
                languageUtils.getLanguageBySpecifier(Locale.getDefault().language)
                    ?: languageUtils.getLanguageBySpecifier(LanguageUtils.ENGLISH_SPECIFIER)

            appPreferences.setIsLanguageSelected(true)
            // A null language or id throws NullPointerException, which fails the graph.
            languageUtils.saveCurrentLanguage(language?.langId ?: throw NullPointerException())
        }

        return languageUtils
    }

    @Singleton
    @JvmStatic
    @Provides
    fun activityDetectionUtils(
        context: Context,
        preferencesHelper: AppPreferencesHelper
    ) = ActivityDetectionUtils(context, preferencesHelper)

    /* Connections */
    @JvmStatic
    @Provides
    fun certificatePinner(
        preferencesHelper: AppPreferencesHelper
    ): CertificatePinner {
        // Each host's pin is read from preferences under its own key, with a built-in value as the
        // fallback. The binding is unscoped, so pins are read again whenever Retrofit is built.
        return CertificatePinner.Builder()
            .add(
                "api.portal.example",
                preferencesHelper.getString("esb.dpf.ae", "sha256/iOslJRDpwr5yXF+Pn5Fjt54DiDhqqTtWaEoT5QBq2TM=")
            )
            .add(
                "apitest.portal.example", preferencesHelper.getString(
                    "esbtest.alraro.gov.ae", "sha256/JY74ulNkWZFh+vEEFi36R/IM1h+dONrasZe351ijNDo="
                )
            )
            .build()
    }

    @JvmStatic
    @Provides
    fun retrofitClient(
        deviceUtils: DeviceUtils,
        preferencesHelper: AppPreferencesHelper,
        certPinner: CertificatePinner
    ): Retrofit {
        // Unscoped: every Retrofit injection builds a new OkHttpClient, reading the device ID and
        // API key at that moment.
        val client = OkHttpClient.Builder()
        val log = HttpLoggingInterceptor()

        log.level = HttpLoggingInterceptor.Level.NONE
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the session interceptor does. At level NONE it logs nothing.
        client.addInterceptor(log)

        client.addInterceptor(
            DPSessionRequestInterceptor(
                false, deviceUtils.deviceID,
                preferencesHelper.apiKey, preferencesHelper
            )
        )
        // Connecting, reading and writing may each take up to one minute before the call fails
        // with a timeout.
        client.connectTimeout(1, TimeUnit.MINUTES)
        client.readTimeout(1, TimeUnit.MINUTES)
        client.writeTimeout(1, TimeUnit.MINUTES)
        // A request to a pinned host fails if that host's certificate chain holds none of the
        // pinned keys.
        client.certificatePinner(certPinner)

        val requestClient: OkHttpClient = client.build()
        // The scalars converter goes first so String and primitive bodies are handled as plain
        // text; Gson accepts any type, so it must come last. The system property alraro.backend
        // points the app at another server (the stand-in of stubs/ on this machine).
        return Retrofit.Builder()
            .baseUrl(System.getProperty("alraro.backend", "https://api.portal.example/dpservices/v1.1/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(requestClient)
            .build()
    }

    /**
     * Unscoped, so DPRequest gets a different SuggestionsManager from the one held by the
     * singleton AppInstance.
     */
    @JvmStatic
    @Provides
    fun suggestionsManager(
        dataManager: AppDataManager
    ) = SuggestionsManager(dataManager)

    /**
     * Unscoped: each injection makes a new DPRequest and, through retrofitClient, a new Retrofit
     * and OkHttpClient.
     */
    @JvmStatic
    @Provides
    fun dpRequest(
        context: Context,
        deviceUtils: DeviceUtils,
        languageUtils: LanguageUtils,
        preferencesHelper: AppPreferencesHelper,
        appInstance: AppInstance,
        dataManager: AppDataManager,
        suggestionsManager: SuggestionsManager,
        locationUtils: LocationUtils,
        retrofit: Retrofit
    ) = DPRequest(
        context, deviceUtils, languageUtils, preferencesHelper,
        appInstance, dataManager, suggestionsManager,
        locationUtils, retrofit
    )

    /**
     * The two helpers below each receive their own DPRequest, since dpRequest has no scope.
     */
    @JvmStatic
    @Provides
    fun driveModeAPIHelper(dpRequest: DPRequest) =
        DriveModeAPIHelper(dpRequest)

    @JvmStatic
    @Provides
    fun providesUploadAttachmentTask(dpRequest: DPRequest) =
        UploadAttachmentTask(dpRequest)


}
