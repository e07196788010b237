/*
 * Supplies AppDataRepository instances for Dagger: get() resolves a database and a preferences
 * object from the two stored providers and passes them to provideInstance, which constructs a new
 * repository. create is a static shortcut for the constructor. Every get() call builds a fresh
 * repository, so any reuse under the singleton scope named in the metadata has to come from
 * whoever holds this factory.
 */
package app.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.prefs.AppPreferences;

import com.alraro.app.data.local.commondb.AppCommonDatabase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CommonRepositoryFactory implements Factory<AppDataRepository> {
    public final Provider<AppCommonDatabase> appCommonDatabaseProvider;

    public final Provider<AppPreferences> preferencesHelperProvider;

    public CommonRepositoryFactory(
            Provider<AppCommonDatabase> mAppCommonDatabaseProvider,
            Provider<AppPreferences> preferencesHelperProvider) {
        this.appCommonDatabaseProvider = mAppCommonDatabaseProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static CommonRepositoryFactory create(
            Provider<AppCommonDatabase> mAppCommonDatabaseProvider,
            Provider<AppPreferences> preferencesHelperProvider) {
        return new CommonRepositoryFactory(mAppCommonDatabaseProvider, preferencesHelperProvider);
    }

    public static AppDataRepository provideInstance(
            AppCommonDatabase mAppCommonDatabase, AppPreferences preferencesHelper) {
        return new AppDataRepository(mAppCommonDatabase, preferencesHelper);
    }

    @Override
    public AppDataRepository get() {
        // Both providers are resolved on each call, the database first and then the preferences.
        return provideInstance(appCommonDatabaseProvider.get(), preferencesHelperProvider.get());
    }
}
