/*
 * Builds AppDataManager objects on demand for Dagger. The four providers are stored at
 * construction and are only queried inside get. get fetches one value from each provider and
 * passes them to newInstance. No instance is cached here, so every get call constructs a fresh
 * AppDataManager, and whether the context, helpers and Gson are shared across calls depends on the
 * providers supplied.
 */
package com.alraro.app.data;

import android.content.Context;

import com.alraro.app.data.local.db.DbHelper;
import com.alraro.app.data.local.prefs.PreferencesHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  public final Provider<Context> mContextProvider;

  public final Provider<DbHelper> mDbHelperProvider;

  public final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public final Provider<Gson> mGsonProvider;

  public AppDataManager_Factory(Provider<Context> mContextProvider,
      Provider<DbHelper> mDbHelperProvider, Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<Gson> mGsonProvider) {
    this.mContextProvider = mContextProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public AppDataManager get() {
    return newInstance(mContextProvider.get(), mDbHelperProvider.get(), mPreferencesHelperProvider.get(), mGsonProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> mContextProvider,
      Provider<DbHelper> mDbHelperProvider, Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<Gson> mGsonProvider) {
    return new AppDataManager_Factory(mContextProvider, mDbHelperProvider, mPreferencesHelperProvider, mGsonProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so it can be used
   * without any providers. get goes through here, so both paths build the object the same way.
   */
  public static AppDataManager newInstance(Context mContext, DbHelper mDbHelper,
      PreferencesHelper mPreferencesHelper, Gson mGson) {
    return new AppDataManager(mContext, mDbHelper, mPreferencesHelper, mGson);
  }
}
