/*
 * Supplies an ARMapFragment with a device helper, a SensorManager and a rotation Sensor, each
 * pulled from its own Provider when injectMembers runs. The device helper goes into the
 * BaseFragment field through the shared setter, and only then are the two fields declared on
 * ARMapFragment set. The fragment must already exist, because nothing here creates it.
 */
package com.alraro.app.ui.mymap.ar;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARMapFragment_MembersInjector implements MembersInjector<ARMapFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<Sensor> rotationSensorProvider;

  public ARMapFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<SensorManager> sensorManagerProvider, Provider<Sensor> rotationSensorProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.rotationSensorProvider = rotationSensorProvider;
  }

  public static MembersInjector<ARMapFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<SensorManager> sensorManagerProvider,
      Provider<Sensor> rotationSensorProvider) {
    return new ARMapFragment_MembersInjector(mDeviceUtilsProvider, sensorManagerProvider, rotationSensorProvider);
  }

  @Override
  public void injectMembers(ARMapFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    // Each get() happens at inject time, so a provider that throws fails here rather than when the
    // injector is built.
    injectSensorManager(instance, sensorManagerProvider.get());
    injectRotationSensor(instance, rotationSensorProvider.get());
  }

  /**
   * Direct field writes like this one require the fragment's fields to be visible within this
   * package.
   */
  public static void injectSensorManager(ARMapFragment instance, SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }

  public static void injectRotationSensor(ARMapFragment instance, Sensor rotationSensor) {
    instance.rotationSensor = rotationSensor;
  }
}
