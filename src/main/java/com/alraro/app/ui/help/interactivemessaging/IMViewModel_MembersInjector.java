/*
 * Sets the three injected fields of an existing IMViewModel. injectMembers asks each stored
 * provider for a value and passes the request factory and broadcast manager to the
 * ViewModelInjector setters. It sets appInstance through its own static injectAppInstance, which
 * IMViewModel_Factory.get also calls.
 */
package com.alraro.app.ui.help.interactivemessaging;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alraro.app.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IMViewModel_MembersInjector implements MembersInjector<IMViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<UserManager> appInstanceProvider;

  /**
   * Only providers are stored; nothing is resolved until injectMembers runs, so building this
   * injector creates no dependency.
   */
  public IMViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<UserManager> appInstanceProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appInstanceProvider = appInstanceProvider;
  }

  public static MembersInjector<IMViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<UserManager> appInstanceProvider) {
    return new IMViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider, appInstanceProvider);
  }

  @Override
  public void injectMembers(IMViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Runs last, so if an earlier provider throws, appInstance is left as it was.
    injectAppInstance(instance, appInstanceProvider.get());
  }

  /**
   * Writes the field directly, so IMViewModel.appInstance must stay reachable from this package
   * and keep the name in the signature string.
   */
  @InjectedFieldSignature("com.alraro.app.ui.help.interactivemessaging.IMViewModel.appInstance")
  public static void injectAppInstance(IMViewModel instance, UserManager appInstance) {
    instance.appInstance = appInstance;
  }
}
