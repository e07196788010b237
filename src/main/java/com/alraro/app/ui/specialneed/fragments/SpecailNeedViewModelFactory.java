/*
 * Builds SpecailNeedViewModel instances. get passes a DataRepository to the constructor, then sets
 * dpRequestFactory and broadcastManager through ViewModelInjector. Each call returns a new, fully
 * set view model, calling get on each provider once.
 */
package com.alraro.app.ui.specialneed.fragments;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import base.ViewModelInjector;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SpecailNeedViewModelFactory implements Factory<SpecailNeedViewModel> {
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    /**
     * Parameters come as dataRepository, dpRequestFactory, broadcastManager; create forwards them
     * in the same order.
     */
    public SpecailNeedViewModelFactory(Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static SpecailNeedViewModelFactory create(Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new SpecailNeedViewModelFactory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Runs only the constructor, so a view model built this way alone has no dpRequestFactory or
     * broadcastManager.
     */
    public static SpecailNeedViewModel newInstance(DataRepository dataRepository) {
        return new SpecailNeedViewModel(dataRepository);
    }

    @Override
    public SpecailNeedViewModel get() {
        SpecailNeedViewModel newInstance = newInstance(this.dataRepositoryProvider.get());
        // These fields are set after construction, so the view model's constructor cannot use them
        // yet.
        ViewModelInjector.injectDpRequestFactory(newInstance, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(newInstance, this.broadcastManagerProvider.get());
        return newInstance;
    }
}
