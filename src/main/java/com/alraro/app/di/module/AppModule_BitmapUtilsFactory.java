/*
 * Supplies BitmapUtils from three providers, Context, ResourceUtils and DeviceUtils, which the
 * constructor stores and get() resolves in that order on every call. The resolved values go
 * through the static bitmapUtils proxy into AppModule.bitmapUtils, whose result must not be null.
 * Nothing is cached here, so repeated get() calls ask AppModule for a fresh result each time.
 */
package com.alraro.app.di.module;

import android.content.Context;

import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BitmapUtilsFactory implements Factory<BitmapUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  @Override
  public BitmapUtils get() {
    // The argument order matches the proxy's parameter order, and the three provider calls run
    // left to right, so Context is resolved first and DeviceUtils last.
    return bitmapUtils(
        contextProvider.get(), resourceUtilsProvider.get(), deviceUtilsProvider.get());
  }

  public AppModule_BitmapUtilsFactory(
      Provider<Context> contextProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static AppModule_BitmapUtilsFactory create(
      Provider<Context> contextProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new AppModule_BitmapUtilsFactory(contextProvider, resourceUtilsProvider, deviceUtilsProvider);
  }

  /** Proxies {@link AppModule#bitmapUtils(Context,ResourceUtils,DeviceUtils)}. */
  public static BitmapUtils bitmapUtils(
      Context context, ResourceUtils resourceUtils, DeviceUtils deviceUtils) {
    // Fails with NullPointerException if AppModule returns null; otherwise the value is returned
    // unchanged.
    return Preconditions.checkNotNull(
        AppModule.bitmapUtils(context, resourceUtils, deviceUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
