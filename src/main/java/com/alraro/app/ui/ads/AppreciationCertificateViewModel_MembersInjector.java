/*
 * Sets the request factory and broadcast manager on an existing AppreciationCertificateViewModel,
 * with the same two ViewModelInjector calls that AppreciationCertificateViewModel_Factory.get
 * makes after construction. Each injectMembers call takes fresh values from both providers.
 */
package com.alraro.app.ui.ads;

import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import base.ViewModelInjector;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AppreciationCertificateViewModel_MembersInjector implements MembersInjector<AppreciationCertificateViewModel> {

    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<LocalBroadcastManager> broadcastManagerProvider;

    public AppreciationCertificateViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static MembersInjector<AppreciationCertificateViewModel> create(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new AppreciationCertificateViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }

    @Override
    public void injectMembers(AppreciationCertificateViewModel appreciationCertificateViewModel) {
        // The request factory is set first, then the broadcast manager. If a provider throws, the
        // members after it stay unset.
        ViewModelInjector.injectDpRequestFactory(appreciationCertificateViewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(appreciationCertificateViewModel, this.broadcastManagerProvider.get());
    }
}
