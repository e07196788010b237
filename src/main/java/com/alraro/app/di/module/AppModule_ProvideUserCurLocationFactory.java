/*
 * Supplies the user's current position as a LatLng: get() takes a LocationUtils from its provider
 * and passes it to AppModule.provideUserCurLocation.
 */
package com.alraro.app.di.module;

import com.alraro.app.utils.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserCurLocationFactory implements Factory<LatLng> {
  // Queried again on every get() call, so this factory keeps no location of its own.
  public final Provider<LocationUtils> locationUtilsProvider;

  public AppModule_ProvideUserCurLocationFactory(Provider<LocationUtils> locationUtilsProvider) {
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public LatLng get() {
    return provideUserCurLocation(locationUtilsProvider.get());
  }

  public static AppModule_ProvideUserCurLocationFactory create(
      Provider<LocationUtils> locationUtilsProvider) {
    return new AppModule_ProvideUserCurLocationFactory(locationUtilsProvider);
  }

  public static LatLng provideUserCurLocation(LocationUtils locationUtils) {
    // If AppModule returns null, this throws NullPointerException with the message instead of
    // handing null to the injection site.
    return Preconditions.checkNotNull(AppModule.provideUserCurLocation(locationUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
