package com.alraro.app.ui.reportaccident;

import ay.e_2;
import ay.h_2;
import ay.r_2;
import ay.s_2;

import repository.DataRepository;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import tz.c_2;

import location.LocationUtils;

import broadcast.BroadcastManager;

/**
 * Builds RAViewModel from its constructor dependencies, then sets two more fields before returning
 * it.
 */
@e_2
@r_2
@s_2
public final class RAViewModelFactory implements h_2<RAViewModel> {
    public final c_2<BroadcastManager> broadcastManagerProvider;
    public final c_2<DataRepository> dataRepositoryProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final c_2<LocationUtils> locationUtilsProvider;

    public RAViewModelFactory(c_2<DataRepository> dataRepositoryProvider, c_2<LocationUtils> locationUtilsProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    @Override
    public RAViewModel get() {
        // Only the repository and the location helper reach the constructor. The request factory
        // and the broadcast manager are still unset while the constructor runs.
        RAViewModel viewModel = newInstance(this.dataRepositoryProvider.get(), this.locationUtilsProvider.get());
        ViewModelInjector.injectDpRequestFactory(viewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(viewModel, this.broadcastManagerProvider.get());
        return viewModel;
    }

    public static RAViewModelFactory create(c_2<DataRepository> dataRepositoryProvider, c_2<LocationUtils> locationUtilsProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider) {
        return new RAViewModelFactory(dataRepositoryProvider, locationUtilsProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Builds the view model only. Nothing is field-injected, so the request factory and the
     * broadcast manager stay unset unless the caller injects them.
     */
    public static RAViewModel newInstance(DataRepository dataRepository, LocationUtils locationUtils) {
        return new RAViewModel(dataRepository, locationUtils);
    }
}
