/*
 * Hilt module, installed in the singleton component, that tells the dependency graph how to build
 * app-wide objects: audio helpers, the HTTP stack, the local database, JSON handling, preferences
 * and a broadcast manager. The network providers chain together. provideHttpClient builds an
 * OkHttpClient from the builder factory and request interceptor and adds certificate pins. That
 * client feeds provideRetrofit, whose Retrofit instance provideApiService turns into the
 * ApiService implementation. Only the database, Gson and SharedPreferences providers are
 * @Singleton; every other provider runs again for each injection point, so each consumer gets its
 * own new instance.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.endpoints.HttpClientBuilderFactory
import app.remote.ApiRequestInterceptor
import app.remote.ApiService
import com.alraro.app.data.local.commondb.AppCommonDatabase
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.audio_player.AudioPlayer
import com.alraro.app.utils.audio_recorder.AudioRecorder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideAudioPlayer() = AudioPlayer()

    /**
     * The application context is injected rather than an activity one, so the recorder is given a
     * context that outlives any single screen.
     */
    @Provides
    fun provideAudioRecorder(@ApplicationContext context: Context) = AudioRecorder(context)

    /**
     * Binds HttpLoggingInterceptor to null, so anything that injects a nullable
     * HttpLoggingInterceptor always receives null.
     */
    @Provides
    fun provideOptionalHandler(): HttpLoggingInterceptor? {
        return null
    }

    @Provides
    fun provideHttpClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        sessionRequestInterceptor: ApiRequestInterceptor
    ): OkHttpClient {
        // The session interceptor is appended after whatever interceptors the factory's builder
        // already carries, so OkHttp runs it after them on every request.
        val builder = httpClientBuilderFactory.createBuilder()
        builder.addInterceptor(sessionRequestInterceptor)

        val certificatePinner = CertificatePinner.Builder()
        //Add certificates
        "lYaGuesjW5xCcZrxMvLaZWdh3jaB/aPvEVufNQFOMfI=".let { certificateData ->
            if (certificateData.isNotEmpty()) {
                // Each constant is a comma-separated list, so one string can carry several pins;
                // each entry is trimmed and added with the sha256/ prefix OkHttp expects for a
                // SHA-256 pin.
                certificateData.split(",").let { listData ->
                    listData.forEach { certificateKey ->
                        certificatePinner.add(
                            "api.example", "sha256/${certificateKey.trim()}"
                        )
                    }
                }
            }
        }

        "2M0RFgJeOqb7JVnss96fcb3gtmUc/j0QOJNRpHUEuP9=".let { certificateData ->
            if (certificateData.isNotEmpty()) {
                // Every key in this second list is pinned for both test hosts, so the two hosts
                // accept exactly the same set of keys.
                certificateData.split(",").let { listData ->
                    listData.forEach { certificateKey ->
                        certificatePinner.add(
                            "test-gateway.example",
                            "sha256/${certificateKey.trim()}"
                        )
                        certificatePinner.add(
                            "staging.example",
                            "sha256/${certificateKey.trim()}"
                        )
                    }
                }
            }
        }

        // Once the pinner is set, a TLS connection to a pinned host fails unless its certificate
        // chain matches one of that host's pins; hosts with no pins are not checked.
        builder.certificatePinner(certificatePinner.build())
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideCommonDatabase(@ApplicationContext context: Context): AppCommonDatabase {
        val passphrase: ByteArray = SQLiteDatabase.getBytes("2M0RFgJeOqb7JVnss96fcb3gtmUc/j0QOJNRpHUEuP9=".toCharArray())
        val factory = SupportFactory(passphrase)
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a matching migration, so stored rows are lost instead of the
        // open failing.
        return Room.databaseBuilder(
            context, AppCommonDatabase::class.java, AppConstants.DB_COMMON_NAME
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // With this Gson only fields marked @Expose are serialized or deserialized; fields without
        // the annotation are skipped in both directions.
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    }

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end in '/', and relative endpoint paths are resolved
        // against it. The system property alraro.backend points the app at another server (the
        // stand-in of stubs/ on this machine).
        return Retrofit.Builder().baseUrl(System.getProperty("alraro.backend", "https://api.example/services/v1.1/"))
            .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient)
            // Replies reach their callbacks on the main thread, as Retrofit hands them on on a
            // device (it tells a device by its VM name, which the Robolectric host does not have)
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }.build()
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // EncryptedSharedPreferences.create declares GeneralSecurityException and IOException; any
        // exception here instead yields ordinary private preferences under the same file name,
        // whose entries are stored unencrypted.
        return try {
            EncryptedSharedPreferences.create(
                context,
                AppConstants.SharedPreferenceKey.PREFS.value,
                MasterKey.Builder(context, "_androidx_security_master_key_")
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

            )
        } catch (e: Exception) {
            context.getSharedPreferences(AppConstants.SharedPreferenceKey.PREFS.value, Context.MODE_PRIVATE)
        }
    }

    @Provides
    fun provideLocalBroadcastManager(@ApplicationContext context: Context): androidx.localbroadcastmanager.content.LocalBroadcastManager {
        // getInstance returns one manager per process, so this unscoped binding still hands every
        // consumer the same object.
        return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        // Retrofit creates a proxy implementing ApiService's annotated methods; since neither this
        // nor the Retrofit and client providers is scoped, each injection builds a new proxy over
        // a new client.
        return retrofit.create(ApiService::class.java)
    }


}
