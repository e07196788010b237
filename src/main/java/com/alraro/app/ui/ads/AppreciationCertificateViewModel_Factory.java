/*
 * Builds AppreciationCertificateViewModel instances for Dagger. get passes a repository and a
 * parser from their providers to the constructor. It then sets the request factory and broadcast
 * manager through ViewModelInjector before returning the instance. Each get call asks every
 * provider again and returns a new view model; create and the constructor only store the
 * providers.
 */
package com.alraro.app.ui.ads;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.remote.ResponseParser;

import repository.DataRepository;

import javax.inject.Provider;

import base.ViewModelInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppreciationCertificateViewModel_Factory implements Factory<AppreciationCertificateViewModel> {

    public final Provider<DataRepository> dataRepositoryProvider;

    public final Provider<ResponseParser> apiParserProvider;

    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<LocalBroadcastManager> broadcastManagerProvider;

    public AppreciationCertificateViewModel_Factory(Provider<DataRepository> dataRepositoryProvider, Provider<ResponseParser> apiParserProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.apiParserProvider = apiParserProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static AppreciationCertificateViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider, Provider<ResponseParser> apiParserProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new AppreciationCertificateViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Takes only the constructor arguments. A caller that uses this directly must set the two
     * remaining members itself, as get does.
     */
    public static AppreciationCertificateViewModel newInstance(DataRepository dataRepository, ResponseParser responseParser) {
        return new AppreciationCertificateViewModel(dataRepository, responseParser);
    }

    @Override
    public AppreciationCertificateViewModel get() {
        AppreciationCertificateViewModel instance = newInstance(this.dataRepositoryProvider.get(), this.apiParserProvider.get());
        // Member injection happens after construction, so the constructor cannot yet use these two
        // fields.
        ViewModelInjector.injectDpRequestFactory(instance, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(instance, this.broadcastManagerProvider.get());
        return instance;
    }
}
