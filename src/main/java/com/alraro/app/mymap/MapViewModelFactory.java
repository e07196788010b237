/*
 * Builds MapViewModel instances in two phases. get() first calls the constructor through
 * newInstance with five provider values, then writes dpRequestFactory and broadcastManager through
 * the shared ViewModelInjector helpers. The annotation on the class marks the Context dependency
 * with the ApplicationContext qualifier, so the context passed in is the application-level one.
 * The same two-field step also exists in MapViewModelMembersInjector, so a change to the injected
 * fields touches both.
 */
package com.alraro.app.mymap;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import base.ViewModelInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alraro.app.utils.BitmapUtils;

import app.endpoints.ServicesAdapterFactory;

import com.alraro.app.utils.LocationUtils;

import app.remote.ResponseParser;

import repository.DataRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MapViewModelFactory implements Factory<MapViewModel> {
    /**
     * Supplies the application-qualified Context named in the class annotation.
     */
    public final Provider<Context> contextProvider;

    public final Provider<DataRepository> dataRepositoryProvider;

    public final Provider<LocationUtils> locationUtilsProvider;

    public final Provider<BitmapUtils> bitmapUtilsProvider;

    public final Provider<ResponseParser> apiParserProvider;

    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<LocalBroadcastManager> broadcastManagerProvider;

    public MapViewModelFactory(Provider<Context> contextProvider,
                               Provider<DataRepository> dataRepositoryProvider, Provider<LocationUtils> locationUtilsProvider,
                               Provider<BitmapUtils> bitmapUtilsProvider, Provider<ResponseParser> apiParserProvider,
                               Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
                               Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.contextProvider = contextProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.bitmapUtilsProvider = bitmapUtilsProvider;
        this.apiParserProvider = apiParserProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    @Override
    public MapViewModel get() {
        // Only the constructor arguments are used here; the providers for the two field-injected
        // values are not read until after construction.
        MapViewModel instance = newInstance(contextProvider.get(), dataRepositoryProvider.get(), locationUtilsProvider.get(), bitmapUtilsProvider.get(), apiParserProvider.get());
        // These fields are set after the constructor has returned, so MapViewModel's constructor
        // cannot rely on dpRequestFactory or broadcastManager having been assigned by this
        // factory.
        ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        return instance;
    }

    /**
     * Static wrapper over the constructor; it creates a new factory each time and does not cache
     * instances.
     */
    public static MapViewModelFactory create(Provider<Context> contextProvider,
                                             Provider<DataRepository> dataRepositoryProvider, Provider<LocationUtils> locationUtilsProvider,
                                             Provider<BitmapUtils> bitmapUtilsProvider, Provider<ResponseParser> apiParserProvider,
                                             Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
                                             Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new MapViewModelFactory(contextProvider, dataRepositoryProvider, locationUtilsProvider, bitmapUtilsProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Construction without injection: a caller using this directly gets a view model whose two
     * field-injected members this method never sets.
     */
    public static MapViewModel newInstance(Context context, DataRepository repository,
                                           LocationUtils locationUtils, BitmapUtils bitmapUtils, ResponseParser apiParser) {
        return new MapViewModel(context, repository, locationUtils, bitmapUtils, apiParser);
    }
}
