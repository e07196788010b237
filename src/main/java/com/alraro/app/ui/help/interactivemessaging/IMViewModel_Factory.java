/*
 * Creates a fresh IMViewModel on every get() call. The repository goes to the constructor through
 * newInstance. The request factory and broadcast manager are then set through ViewModelInjector,
 * and appInstance through IMViewModel_MembersInjector's static setter, so both classes must agree
 * on that field.
 */
package com.alraro.app.ui.help.interactivemessaging;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alraro.app.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import javax.inject.Provider;

import repository.DataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IMViewModel_Factory implements Factory<IMViewModel> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<UserManager> appInstanceProvider;

  public IMViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<UserManager> appInstanceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appInstanceProvider = appInstanceProvider;
  }

  @Override
  public IMViewModel get() {
    // Field setters run after the constructor returns, so IMViewModel's constructor sees only the
    // repository while its injected fields are still unset.
    IMViewModel instance = newInstance(dataRepositoryProvider.get());
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Reuses the members injector's static setter instead of writing the field here, keeping one
    // place that touches appInstance.
    IMViewModel_MembersInjector.injectAppInstance(instance, appInstanceProvider.get());
    return instance;
  }

  public static IMViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<UserManager> appInstanceProvider) {
    return new IMViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider, appInstanceProvider);
  }

  /**
   * No field is set here, so a caller using this directly gets a view model holding only its
   * repository.
   */
  public static IMViewModel newInstance(DataRepository dataRepository) {
    return new IMViewModel(dataRepository);
  }
}
