package com.alraro.app.ui.specialneed.fragments;

import broadcast.BroadcastManager;

import inject.Provider;

import injectors.ViewModelInjector;

import internal.Factory;
import internal.FactoryMetadata;
import internal.Generated;
import internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

@Generated
@ScopeMetadata
@FactoryMetadata
public final class SpecailNeedViewModelFactory implements Factory<SpecailNeedViewModel> {
    public final Provider<BroadcastManager> broadcastManagerProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public SpecailNeedViewModelFactory(Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<BroadcastManager> broadcastManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static SpecailNeedViewModelFactory create(Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<BroadcastManager> broadcastManagerProvider) {
        return new SpecailNeedViewModelFactory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    public static SpecailNeedViewModel newInstance(DataRepository dataRepository) {
        return new SpecailNeedViewModel(dataRepository);
    }

    @Override
    public SpecailNeedViewModel get() {
        SpecailNeedViewModel newInstance = newInstance(this.dataRepositoryProvider.get());
        ViewModelInjector.injectDpRequestFactory(newInstance, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(newInstance, this.broadcastManagerProvider.get());
        return newInstance;
    }
}
