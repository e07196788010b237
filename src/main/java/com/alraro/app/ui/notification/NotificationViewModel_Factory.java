/*
 * Builds a NotificationViewModel in two stages. The constructor receives the repository and the
 * response parser, and then ViewModelInjector sets the request factory and broadcast manager on
 * the finished object. Each get() asks every provider afresh, so whether models share a dependency
 * depends only on how those providers are scoped.
 */
package com.alraro.app.ui.notification;

import app.endpoints.ServicesAdapterFactory;
import app.remote.ResponseParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import repository.DataRepository;

import javax.inject.Provider;

import base.ViewModelInjector;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
    public final Provider<ResponseParser> apiParserProvider;
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    /**
     * Parameter order differs from field order; create() passes the arguments through in the same
     * order, repository first.
     */
    public NotificationViewModel_Factory(Provider<DataRepository> dataRepositoryProvider, Provider<ResponseParser> apiParserProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.apiParserProvider = apiParserProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static NotificationViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider, Provider<ResponseParser> apiParserProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new NotificationViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Takes only the two constructor dependencies. The other two are not yet set when the
     * constructor runs, so the constructor must not use them.
     */
    public static NotificationViewModel newInstance(DataRepository dataRepository, ResponseParser responseParser) {
        return new NotificationViewModel(dataRepository, responseParser);
    }

    @Override
    public NotificationViewModel get() {
        NotificationViewModel model = newInstance(this.dataRepositoryProvider.get(), this.apiParserProvider.get());
        // Same two setters, in the same order, as NotificationViewModel_MembersInjector uses.
        ViewModelInjector.injectDpRequestFactory(model, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(model, this.broadcastManagerProvider.get());
        return model;
    }
}
