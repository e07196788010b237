/*
 * Builds RAViewModel instances. get passes a data repository and location utilities to the
 * constructor through newInstance. It then sets the ViewModel's dpRequestFactory and broadcast
 * manager through ViewModelInjector's static setters, so every call yields a new, fully filled
 * ViewModel.
 */
package com.alraro.app.ui.reportaccident;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.DataRepository;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import javax.inject.Provider;

import com.alraro.app.utils.LocationUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RAViewModelFactory implements Factory<RAViewModel> {
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final Provider<LocationUtils> locationUtilsProvider;

    public RAViewModelFactory(Provider<DataRepository> dataRepositoryProvider, Provider<LocationUtils> locationUtilsProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    @Override
    public RAViewModel get() {
        // Constructor arguments come first, because the field setters need an existing object.
        RAViewModel viewModel = newInstance(this.dataRepositoryProvider.get(), this.locationUtilsProvider.get());
        // These two steps repeat RAViewModelMembersInjector's work inline, in the same order.
        ViewModelInjector.injectDpRequestFactory(viewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(viewModel, this.broadcastManagerProvider.get());
        return viewModel;
    }

    /**
     * Returns a new factory on every call. The providers are stored, and are not resolved until
     * get runs.
     */
    public static RAViewModelFactory create(Provider<DataRepository> dataRepositoryProvider, Provider<LocationUtils> locationUtilsProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new RAViewModelFactory(dataRepositoryProvider, locationUtilsProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Static, so that callers holding plain values can build an RAViewModel without providers. No
     * field injection happens on this path.
     */
    public static RAViewModel newInstance(DataRepository dataRepository, LocationUtils locationUtils) {
        return new RAViewModel(dataRepository, locationUtils);
    }
}
