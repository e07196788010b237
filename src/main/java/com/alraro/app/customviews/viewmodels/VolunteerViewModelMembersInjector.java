/*
 * Sets the request factory and broadcast manager on a VolunteerViewModel that already exists. Each
 * injectMembers call takes new values from both providers and hands them to ViewModelInjector.
 * This mirrors the second half of VolunteerViewModelFactory.get.
 */
package com.alraro.app.customviews.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import app.endpoints.ServicesAdapterFactory;
import base.ViewModelInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Provider;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class VolunteerViewModelMembersInjector implements MembersInjector<VolunteerViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public VolunteerViewModelMembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<VolunteerViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new VolunteerViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  /**
   * Queries the request factory provider first and the broadcast manager provider second, on each
   * call.
   */
  @Override
  public void injectMembers(VolunteerViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
