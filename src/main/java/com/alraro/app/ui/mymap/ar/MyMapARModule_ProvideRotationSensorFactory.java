/*
 * Supplies the rotation Sensor chosen by MyMapARModule.provideRotationSensor. On each get() it
 * first obtains a SensorManager from the wrapped provider and then passes it to the module. The
 * static method lets callers skip the provider when they already hold a SensorManager.
 */
package com.alraro.app.ui.mymap.ar;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapARModule_ProvideRotationSensorFactory implements Factory<Sensor> {
  public final Provider<SensorManager> sensorMgnProvider;

  public MyMapARModule_ProvideRotationSensorFactory(
      Provider<SensorManager> sensorMgnProvider) {
    this.sensorMgnProvider = sensorMgnProvider;
  }

  @Override
  public Sensor get() {
    return provideRotationSensor(sensorMgnProvider.get());
  }

  public static MyMapARModule_ProvideRotationSensorFactory create(
      Provider<SensorManager> sensorManagerProvider) {
    return new MyMapARModule_ProvideRotationSensorFactory(sensorManagerProvider);
  }

  public static Sensor provideRotationSensor(SensorManager sensorManager) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(MyMapARModule.provideRotationSensor(sensorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
