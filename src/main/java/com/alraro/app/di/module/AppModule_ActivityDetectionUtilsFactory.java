/*
 * Supplies ActivityDetectionUtils to Dagger's object graph by pairing a Context provider with an
 * AppPreferencesHelper provider. get() asks both providers for a value, left to right, and hands
 * them to the static activityDetectionUtils proxy, which calls AppModule and rejects a null
 * result. The factory holds no cached instance, so each get() call builds through AppModule again.
 */
package com.alraro.app.di.module;

import android.content.Context;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ActivityDetectionUtilsFactory implements Factory<ActivityDetectionUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  @Override
  public ActivityDetectionUtils get() {
    return activityDetectionUtils(contextProvider.get(), preferencesHelperProvider.get());
  }

  public AppModule_ActivityDetectionUtilsFactory(
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static AppModule_ActivityDetectionUtilsFactory create(
      Provider<Context> contextProvider, Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ActivityDetectionUtilsFactory(contextProvider, preferencesHelperProvider);
  }

  /** Proxies {@link AppModule#activityDetectionUtils(Context,AppPreferencesHelper)}. */
  public static ActivityDetectionUtils activityDetectionUtils(
      Context context, AppPreferencesHelper preferencesHelper) {
    // A null from AppModule makes checkNotNull throw a NullPointerException with this message
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNull(
        AppModule.activityDetectionUtils(context, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
