/*
 * Dagger factory that builds a DPViewModelFactory from a provider of the map from ViewModel class
 * to ViewModel provider.
 */
package com.alraro.app.di.builder;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DPViewModelFactory_Factory implements Factory<DPViewModelFactory> {
  /**
   * The get method reads this provider on every call, so each DPViewModelFactory receives whatever
   * map the provider returns at that moment.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public DPViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public DPViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static DPViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new DPViewModelFactory_Factory(viewModelsProvider);
  }

  /**
   * Constructs directly from a map already in hand, skipping the provider.
   */
  public static DPViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new DPViewModelFactory(viewModels);
  }
}
