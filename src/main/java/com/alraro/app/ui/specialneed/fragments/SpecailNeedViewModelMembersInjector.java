/*
 * Sets the two fields that SpecailNeedViewModel receives after construction, dpRequestFactory and
 * broadcastManager. Both are set through ViewModelInjector from providers read once per call.
 */
package com.alraro.app.ui.specialneed.fragments;

import dagger.MembersInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import base.ViewModelInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

@DaggerGenerated
@ScopeMetadata
public final class SpecailNeedViewModelMembersInjector implements MembersInjector<SpecailNeedViewModel> {
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    /**
     * Takes the dpRequestFactory provider first and the broadcastManager provider second; create
     * keeps that order.
     */
    public SpecailNeedViewModelMembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static MembersInjector<SpecailNeedViewModel> create(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new SpecailNeedViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }

    @Override
    public void injectMembers(SpecailNeedViewModel specailNeedViewModel) {
        // Sets the same two fields in the same order as the factory's get, so both injection paths
        // leave the view model in one state.
        ViewModelInjector.injectDpRequestFactory(specailNeedViewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(specailNeedViewModel, this.broadcastManagerProvider.get());
    }
}
