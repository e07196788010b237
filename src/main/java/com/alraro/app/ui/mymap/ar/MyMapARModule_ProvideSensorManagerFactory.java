/*
 * Turns a Context into a SensorManager by calling MyMapARModule.provideSensorManager each time
 * get() runs, reading the Context provider first. The static method does the same for a Context
 * the caller already has.
 */
package com.alraro.app.ui.mymap.ar;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapARModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  public final Provider<Context> contextProvider;

  public MyMapARModule_ProvideSensorManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    return provideSensorManager(contextProvider.get());
  }

  public static MyMapARModule_ProvideSensorManagerFactory create(
      Provider<Context> contextProvider) {
    return new MyMapARModule_ProvideSensorManagerFactory(contextProvider);
  }

  public static SensorManager provideSensorManager(Context context) {
    // A null result is rejected with a NullPointerException and this message, so every
    // SensorManager returned is non-null.
    return Preconditions.checkNotNull(MyMapARModule.provideSensorManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
