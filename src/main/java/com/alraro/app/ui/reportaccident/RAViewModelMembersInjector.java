/*
 * Fills the two field-injected dependencies of an existing RAViewModel. Each injectMembers call
 * takes one value from each provider and hands them to ViewModelInjector's static setters,
 * dpRequestFactory first and the broadcast manager second. create builds an injector around the
 * same two providers.
 */
package com.alraro.app.ui.reportaccident;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class RAViewModelMembersInjector implements MembersInjector<RAViewModel> {
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public RAViewModelMembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static MembersInjector<RAViewModel> create(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new RAViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }

    /**
     * Leaves the constructor-supplied repository and location utilities alone. Only the two fields
     * set through ViewModelInjector are written.
     */
    @Override
    public void injectMembers(RAViewModel viewModel) {
        ViewModelInjector.injectDpRequestFactory(viewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(viewModel, this.broadcastManagerProvider.get());
    }
}
