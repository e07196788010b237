/*
 * Sets the three field dependencies of an existing MainViewModel: the request factory and
 * broadcast manager through ViewModelInjector, and gson through this class's static injectGson.
 * MainViewModel_Factory calls injectGson after construction, so the field recorded in the
 * annotation and the direct assignment must stay in step with MainViewModel.
 */
package com.alraro.app.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import base.ViewModelInjector;

import app.endpoints.ServicesAdapterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<Gson> gsonProvider;

  public MainViewModel_MembersInjector(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<Gson> gsonProvider) {
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<Gson> gsonProvider) {
    return new MainViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    // Gson is set last, after the two setters that live in ViewModelInjector.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static so that MainViewModel_Factory can set the field without creating an
   * injector; it writes MainViewModel.gson directly, with no null check.
   */
  @InjectedFieldSignature("com.alraro.app.ui.main.MainViewModel.gson")
  public static void injectGson(MainViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
