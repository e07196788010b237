/*
 * Supplies DriveModeAPIHelper by passing the DPRequest from the stored provider into
 * AppModule.driveModeAPIHelper. Each get() call resolves a DPRequest first, so obtaining the
 * helper always obtains a DPRequest along the way. The static proxy rejects a null helper with a
 * NullPointerException, and no instance is cached here.
 */
package com.alraro.app.di.module;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.drivemode.utils.DriveModeAPIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DriveModeAPIHelperFactory implements Factory<DriveModeAPIHelper> {
  public final Provider<DPRequest> dpRequestProvider;

  @Override
  public DriveModeAPIHelper get() {
    return driveModeAPIHelper(dpRequestProvider.get());
  }

  public AppModule_DriveModeAPIHelperFactory(Provider<DPRequest> dpRequestProvider) {
    this.dpRequestProvider = dpRequestProvider;
  }

  public static AppModule_DriveModeAPIHelperFactory create(Provider<DPRequest> dpRequestProvider) {
    return new AppModule_DriveModeAPIHelperFactory(dpRequestProvider);
  }

  /** Proxies {@link AppModule#driveModeAPIHelper(DPRequest)}. */
  public static DriveModeAPIHelper driveModeAPIHelper(DPRequest dpRequest) {
    return Preconditions.checkNotNull(
        AppModule.driveModeAPIHelper(dpRequest),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
