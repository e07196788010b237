/*
 * Injects five fields of a DriveModeService: device utils, activity detection utils, a
 * TrafficRouteHelper, location utils and the data repository. The constructor and create take the
 * providers in that order. injectMembers resolves each one at call time and passes the value to a
 * static inject method that assigns the service's field. The order of the inject calls inside
 * injectMembers sets which fields are already filled if a later provider fails.
 */
package app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.alraro.app.ui.drivemode.services.DriveModeService;
import com.alraro.app.ui.drivemode.utils.TrafficRouteHelper;
import com.alraro.app.utils.DeviceUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import javax.inject.Provider;

import com.alraro.app.utils.LocationUtils;

import repository.DataRepository;

@DaggerGenerated
@QualifierMetadata
public final class DriveModeService_MembersInjector implements MembersInjector<DriveModeService> {
   public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;
   public final Provider<DataRepository> dataRepositoryProvider;
   /**
    * Holds a TrafficRouteHelper even though the field and its setter use the driveModeAPIHelper
    * name, which must match the service's field.
    */
   public final Provider<TrafficRouteHelper> driveModeAPIHelperProvider;
   public final Provider<DeviceUtils> deviceUtilsProvider;
   public final Provider<LocationUtils> locationUtilsProvider;

   /**
    * Constructor parameters run device utils, activity utils, helper, location utils, repository,
    * which is not the order of the field declarations. A caller that mixes up two same-shaped
    * arguments gets a compile error only when their Provider types differ.
    */
   public DriveModeService_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider, Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<TrafficRouteHelper> driveModeAPIHelperProvider, Provider<LocationUtils> locationUtilsProvider, Provider<DataRepository> dataRepositoryProvider) {
      this.deviceUtilsProvider = deviceUtilsProvider;
      this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
      this.driveModeAPIHelperProvider = driveModeAPIHelperProvider;
      this.locationUtilsProvider = locationUtilsProvider;
      this.dataRepositoryProvider = dataRepositoryProvider;
   }

   /**
    * Passes its arguments through in the same order, so its signature has to stay in step with the
    * constructor.
    */
   public static MembersInjector<DriveModeService> create(Provider<DeviceUtils> deviceUtilsProvider, Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<TrafficRouteHelper> driveModeAPIHelperProvider, Provider<LocationUtils> locationUtilsProvider, Provider<DataRepository> dataRepositoryProvider) {
      return new DriveModeService_MembersInjector(deviceUtilsProvider, activityDetectionUtilsProvider, driveModeAPIHelperProvider, locationUtilsProvider, dataRepositoryProvider);
   }

   @InjectedFieldSignature("com.alraro.app.ui.drivemode.services.DriveModeService.activityDetectionUtils")
   public static void injectActivityDetectionUtils(DriveModeService instance, ActivityDetectionUtils activityDetectionUtils) {
      instance.activityDetectionUtils = activityDetectionUtils;
   }

   @InjectedFieldSignature("com.alraro.app.ui.drivemode.services.DriveModeService.dataRepository")
   public static void injectDataRepository(DriveModeService instance, DataRepository dataRepository) {
      instance.dataRepository = dataRepository;
   }

   @InjectedFieldSignature("com.alraro.app.ui.drivemode.services.DriveModeService.deviceUtils")
   public static void injectDeviceUtils(DriveModeService instance, DeviceUtils deviceUtils) {
      instance.deviceUtils = deviceUtils;
   }

   @InjectedFieldSignature("com.alraro.app.ui.drivemode.services.DriveModeService.driveModeAPIHelper")
   public static void injectDriveModeAPIHelper(DriveModeService instance, TrafficRouteHelper driveModeAPIHelper) {
      instance.driveModeAPIHelper = driveModeAPIHelper;
   }

   @InjectedFieldSignature("com.alraro.app.ui.drivemode.services.DriveModeService.locationUtils")
   public static void injectLocationUtils(DriveModeService instance, LocationUtils locationUtils) {
      instance.locationUtils = locationUtils;
   }

   /**
    * Each call resolves all five providers again. If, for example, the third provider throws,
    * deviceUtils and activityDetectionUtils are already set while driveModeAPIHelper,
    * locationUtils and dataRepository keep their old values.
    */
   @Override
   public void injectMembers(DriveModeService instance) {
      injectDeviceUtils(instance, this.deviceUtilsProvider.get());
      injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
      injectDriveModeAPIHelper(instance, this.driveModeAPIHelperProvider.get());
      injectLocationUtils(instance, this.locationUtilsProvider.get());
      injectDataRepository(instance, this.dataRepositoryProvider.get());
   }
}
