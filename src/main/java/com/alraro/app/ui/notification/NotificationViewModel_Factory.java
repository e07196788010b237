package com.alraro.app.ui.notification;

import app.endpoints.ServicesAdapterFactory;
import app.remote.ResponseParser;
import ay.e_2;
import ay.h_2;
import ay.r_2;
import ay.s_2;

import broadcast.BroadcastManager;

import repository.DataRepository;

import tz.c_2;

import viewmodel.ViewModelInjector;

/**
 * Builds a new NotificationViewModel on each get(). Constructor arguments come first, then the two
 * members the constructor does not take.
 */
@r_2
@e_2
@s_2
public final class NotificationViewModel_Factory implements h_2<NotificationViewModel> {
    public final c_2<ResponseParser> apiParserProvider;
    public final c_2<BroadcastManager> broadcastManagerProvider;
    public final c_2<DataRepository> dataRepositoryProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    /**
     * Parameters are repository, parser, request factory, broadcast manager, and create() passes
     * them in that order.
     */
    public NotificationViewModel_Factory(c_2<DataRepository> dataRepositoryProvider, c_2<ResponseParser> apiParserProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.apiParserProvider = apiParserProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static NotificationViewModel_Factory create(c_2<DataRepository> dataRepositoryProvider, c_2<ResponseParser> apiParserProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider) {
        return new NotificationViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Only constructs the model. The request factory and broadcast manager are left unset, so they
     * must be injected afterwards.
     */
    public static NotificationViewModel newInstance(DataRepository dataRepository, ResponseParser responseParser) {
        return new NotificationViewModel(dataRepository, responseParser);
    }

    @Override
    public NotificationViewModel get() {
        NotificationViewModel model = newInstance(this.dataRepositoryProvider.get(), this.apiParserProvider.get());
        // Members are set after construction, so the constructor cannot rely on them.
        ViewModelInjector.injectDpRequestFactory(model, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(model, this.broadcastManagerProvider.get());
        return model;
    }
}
