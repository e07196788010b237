package com.alraro.app.ui.ads;

import ay.h_2;
import ay.r_2;
import ay.s_2;

import app.endpoints.ServicesAdapterFactory;

import r4.a_2;

import app.remote.ResponseParser;

import repository.DataRepository;

import tz.c_2;

import viewmodel.ViewModelInjectors;

@ay.e_2
@r_2
@s_2
public final class AppreciationCertificateViewModel_Factory implements h_2<AppreciationCertificateViewModel> {

    public final c_2<DataRepository> dataRepositoryProvider;

    public final c_2<ResponseParser> apiParserProvider;

    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final c_2<a_2> broadcastManagerProvider;

    /**
     * Providers are stored without being resolved. Every get() builds a new view model and asks
     * each provider again.
     */
    public AppreciationCertificateViewModel_Factory(c_2<DataRepository> dataRepositoryProvider, c_2<ResponseParser> apiParserProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<a_2> broadcastManagerProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.apiParserProvider = apiParserProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static AppreciationCertificateViewModel_Factory create(c_2<DataRepository> dataRepositoryProvider, c_2<ResponseParser> apiParserProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<a_2> broadcastManagerProvider) {
        return new AppreciationCertificateViewModel_Factory(dataRepositoryProvider, apiParserProvider, dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Sets only the constructor arguments. dpRequestFactory and broadcastManager stay unset until
     * ViewModelInjectors is applied.
     */
    public static AppreciationCertificateViewModel newInstance(DataRepository dataRepository, ResponseParser responseParser) {
        return new AppreciationCertificateViewModel(dataRepository, responseParser);
    }

    @Override
    public AppreciationCertificateViewModel get() {
        // The two injected fields are set after construction, so they cannot be used inside the
        // AppreciationCertificateViewModel constructor.
        AppreciationCertificateViewModel instance = newInstance(this.dataRepositoryProvider.get(), this.apiParserProvider.get());
        ViewModelInjectors.injectDpRequestFactory(instance, this.dpRequestFactoryProvider.get());
        ViewModelInjectors.injectBroadcastManager(instance, this.broadcastManagerProvider.get());
        return instance;
    }
}
