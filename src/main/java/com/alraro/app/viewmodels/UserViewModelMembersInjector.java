/*
 * Writes the request factory and broadcast manager into a UserViewModel that already exists,
 * pulling a new value from each provider on every injectMembers call. It routes through
 * ViewModelInjector, as UserViewModelFactory.get does, so both paths set the two fields in the
 * same order.
 */
package com.alraro.app.viewmodels;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import base.ViewModelInjector;
import app.endpoints.ServicesAdapterFactory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserViewModelMembersInjector implements MembersInjector<UserViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public UserViewModelMembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<UserViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new UserViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }
}
