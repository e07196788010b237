/*
 * Sets the two injected fields of an existing FeedbackViewModel, the request factory and the
 * broadcast manager, via ViewModelInjector. It mirrors the field step in
 * FeedbackViewModel_Factory.get, but it neither constructs the view model nor supplies the
 * repository.
 */
package com.alraro.app.ui.help.feedback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public FeedbackViewModel_MembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  public static MembersInjector<FeedbackViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new FeedbackViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackViewModel instance) {
    // Each call asks the providers again, so injecting the same instance twice can replace its
    // fields with different objects when the bindings are unscoped.
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
  }
}
