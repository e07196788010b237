package app.cache;

import ay.e_2;
import ay.h_2;
import ay.r_2;
import ay.s_2;

import tz.c_2;

import app.prefs.AppPreferences;

import com.alraro.app.data.local.commondb.AppCommonDatabase;

/**
 * Injection factory for AppDataRepository.
 */
@e_2
@r_2
@s_2("javax.inject.Singleton")
public final class CommonRepositoryFactory implements h_2<AppDataRepository> {
    public final c_2<AppCommonDatabase> appCommonDatabaseProvider;

    public final c_2<AppPreferences> preferencesHelperProvider;

    public CommonRepositoryFactory(
            c_2<AppCommonDatabase> mAppCommonDatabaseProvider,
            c_2<AppPreferences> preferencesHelperProvider) {
        this.appCommonDatabaseProvider = mAppCommonDatabaseProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static CommonRepositoryFactory create(
            c_2<AppCommonDatabase> mAppCommonDatabaseProvider,
            c_2<AppPreferences> preferencesHelperProvider) {
        return new CommonRepositoryFactory(mAppCommonDatabaseProvider, preferencesHelperProvider);
    }

    /**
     * Static, so a repository can be built from ready dependencies without a factory instance.
     */
    public static AppDataRepository provideInstance(
            AppCommonDatabase mAppCommonDatabase, AppPreferences preferencesHelper) {
        return new AppDataRepository(mAppCommonDatabase, preferencesHelper);
    }

    @Override
    public AppDataRepository get() {
        // Builds a new repository on every call, asking both providers each time.
        return provideInstance(appCommonDatabaseProvider.get(), preferencesHelperProvider.get());
    }
}
