/*
 * Sets the two injected fields of ReleaseImpoundActivity from Dagger providers. The component
 * builds one injector through create, and injectMembers then takes one value from each provider
 * and writes it straight into the activity's fields, the factory first and the request object
 * second.
 */
package com.alraro.app.ui.releaseimpound;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseImpoundActivity_MembersInjector implements MembersInjector<ReleaseImpoundActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public ReleaseImpoundActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
  }

  public static MembersInjector<ReleaseImpoundActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider) {
    return new ReleaseImpoundActivity_MembersInjector(viewModelProviderFactoryProvider, dpRequestProvider);
  }

  @Override
  public void injectMembers(ReleaseImpoundActivity instance) {
    // Each call asks the providers again, so calling it twice re-assigns both fields. Whether the
    // same objects come back depends on how the bindings are scoped.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
  }

  public static void injectViewModelProviderFactory(
      ReleaseImpoundActivity instance, ViewModelProvider.Factory viewModelProviderFactory) {
    // Stored as given, null included.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDpRequest(ReleaseImpoundActivity instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }
}
