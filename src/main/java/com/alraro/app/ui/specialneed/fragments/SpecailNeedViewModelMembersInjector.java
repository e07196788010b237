package com.alraro.app.ui.specialneed.fragments;

import binding.MembersInjector;

import broadcast.BroadcastManager;

import inject.Provider;

import injectors.ViewModelInjector;

import internal.Generated;
import internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

@Generated
@ScopeMetadata
public final class SpecailNeedViewModelMembersInjector implements MembersInjector<SpecailNeedViewModel> {
    public final Provider<BroadcastManager> broadcastManagerProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public SpecailNeedViewModelMembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<BroadcastManager> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static MembersInjector<SpecailNeedViewModel> create(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<BroadcastManager> broadcastManagerProvider) {
        return new SpecailNeedViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }

    @Override
    public void injectMembers(SpecailNeedViewModel specailNeedViewModel) {
        ViewModelInjector.injectDpRequestFactory(specailNeedViewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(specailNeedViewModel, this.broadcastManagerProvider.get());
    }
}
