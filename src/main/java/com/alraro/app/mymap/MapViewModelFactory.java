package com.alraro.app.mymap;

import android.content.Context;

import ay.e_2;
import ay.h_2;
import ay.r_2;
import ay.s_2;

import base.ViewModelInjector;

import broadcast.BroadcastManager;

import com.alraro.app.utils.BitmapUtils;

import app.endpoints.ServicesAdapterFactory;

import location.LocationUtils;

import app.remote.ResponseParser;

import repository.DataRepository;

import tz.c_2;

/**
 * Builds a MapViewModel. Five dependencies go into its constructor and two more are assigned after
 * construction.
 */
@s_2
@r_2("dagger.hilt.android.qualifiers.ApplicationContext")
@e_2
public final class MapViewModelFactory implements h_2<MapViewModel> {
    public final c_2<Context> contextProvider;

    public final c_2<DataRepository> dataRepositoryProvider;

    public final c_2<LocationUtils> locationUtilsProvider;

    public final c_2<BitmapUtils> bitmapUtilsProvider;

    public final c_2<ResponseParser> apiParserProvider;

    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final c_2<BroadcastManager> broadcastManagerProvider;

    /**
     * Only stores the references; nothing is fetched until get() is called.
     */
    public MapViewModelFactory(c_2<Context> contextProvider,
                               c_2<DataRepository> dataRepositoryProvider, c_2<LocationUtils> locationUtilsProvider,
                               c_2<BitmapUtils> bitmapUtilsProvider, c_2<ResponseParser> apiParserProvider,
                               c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
                               c_2<BroadcastManager> broadcastManagerProvider) {
        this.contextProvider = contextProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.locationUtilsProvider = locationUtilsProvider;
        this.bitmapUtilsProvider = bitmapUtilsProvider;
        this.apiParserProvider = apiParserProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    /**
     * Every call creates a new MapViewModel.
     */
    @Override
    public MapViewModel get() {
        MapViewModel instance = newInstance(contextProvider.get(), dataRepositoryProvider.get(), locationUtilsProvider.get(), bitmapUtilsProvider.get(), apiParserProvider.get());
        // These two members are set only after the constructor returns, so MapViewModel's
        // constructor cannot use them.
        ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MapViewModelFactory create(c_2<Context> contextProvider,
                                             c_2<DataRepository> dataRepositoryProvider, c_2<LocationUtils> locationUtilsProvider,
                                             c_2<BitmapUtils> bitmapUtilsProvider, c_2<ResponseParser> apiParserProvider,
                                             c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
                                             c_2<BroadcastManager> broadcastManagerProvider) {
        return new MapViewModelFactory(contextProvider, dataRepositoryProvider, locationUtilsProvider, bitmapUtilsProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Passes only the constructor arguments. ServicesAdapterFactory and BroadcastManager stay
     * unset until they are injected separately, as get() does.
     */
    public static MapViewModel newInstance(Context context, DataRepository repository,
                                           LocationUtils locationUtils, BitmapUtils bitmapUtils, ResponseParser apiParser) {
        return new MapViewModel(context, repository, locationUtils, bitmapUtils, apiParser);
    }
}
