/*
 * Builds DriveModeViewModel instances for the Dagger graph from six providers. Three dependencies
 * go in through the constructor via newInstance. The other three are then set on the new object:
 * two through ViewModelInjector and one through DriveModeViewModel_MembersInjector. Each get()
 * call asks every provider once, so whether values are shared between view models depends on how
 * those providers are bound.
 */
package com.alraro.app.ui.drivemode.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import app.remote.ResponseParser;

import com.alraro.app.UserManager;

import com.alraro.app.ui.drivemode.utils.TrafficRouteHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import repository.DataRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriveModeViewModel_Factory implements Factory<DriveModeViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ResponseParser> dpPDataParserProvider;

  public final Provider<UserManager> appInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<TrafficRouteHelper> driveModeAPIHelperProvider;

  public DriveModeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<UserManager> appInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<TrafficRouteHelper> driveModeAPIHelperProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpPDataParserProvider = apiParserProvider;
    this.appInstanceProvider = appInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.driveModeAPIHelperProvider = driveModeAPIHelperProvider;
  }

  @Override
  public DriveModeViewModel get() {
    // Constructor dependencies come first because the object must exist before any member can be
    // set. The order of the three arguments must match the DriveModeViewModel constructor.
    DriveModeViewModel instance = newInstance(dataRepositoryProvider.get(), dpPDataParserProvider.get(), appInstanceProvider.get());
    // Member injection follows construction in a fixed order: the two ViewModelInjector setters,
    // then the route helper field. Code in the DriveModeViewModel constructor therefore cannot yet
    // see any of these three values.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    DriveModeViewModel_MembersInjector.injectDriveModeAPIHelper(instance, driveModeAPIHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point used instead of the constructor. It only stores the providers and calls
   * none of them, so no dependency is resolved until get().
   */
  public static DriveModeViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ResponseParser> apiParserProvider,
      Provider<UserManager> appInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<TrafficRouteHelper> driveModeAPIHelperProvider) {
    return new DriveModeViewModel_Factory(dataRepositoryProvider, apiParserProvider, appInstanceProvider, dpRequestFactoryProvider, broadcastManagerProvider, driveModeAPIHelperProvider);
  }

  /**
   * Builds the object with its constructor dependencies only. A caller using this directly gets an
   * instance without the three members that get() injects afterwards.
   */
  public static DriveModeViewModel newInstance(DataRepository dataRepository,
      ResponseParser apiParser, UserManager appInstance) {
    return new DriveModeViewModel(dataRepository, apiParser, appInstance);
  }
}
