package com.alraro.app.ui.ads;

import ay.r_2;

import app.endpoints.ServicesAdapterFactory;

import r4.a_2;

import tz.c_2;

import viewmodel.ViewModelInjectors;

import ww.g_2;

@ay.e_2
@r_2
public final class AppreciationCertificateViewModel_MembersInjector implements g_2<AppreciationCertificateViewModel> {

    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final c_2<a_2> broadcastManagerProvider;

    /**
     * Providers are kept unresolved, so each injectMembers call fetches values from them again.
     */
    public AppreciationCertificateViewModel_MembersInjector(c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<a_2> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static g_2<AppreciationCertificateViewModel> create(c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<a_2> broadcastManagerProvider) {
        return new AppreciationCertificateViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }

    @Override
    public void injectMembers(AppreciationCertificateViewModel appreciationCertificateViewModel) {
        // Sets the same two fields, in the same order, as
        // AppreciationCertificateViewModel_Factory.get. A new injected field has to be added in
        // both places.
        ViewModelInjectors.injectDpRequestFactory(appreciationCertificateViewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjectors.injectBroadcastManager(appreciationCertificateViewModel, this.broadcastManagerProvider.get());
    }
}
