package com.alraro.app.ui.reportaccident;

import ay.e_2;
import ay.r_2;

import broadcast.BroadcastManager;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import tz.c_2;

import ww.g_2;

/**
 * Sets only the two inherited fields. RAViewModelFactory.get performs the same two steps after
 * construction.
 */
@e_2
@r_2
public final class RAViewModelMembersInjector implements g_2<RAViewModel> {
    public final c_2<BroadcastManager> broadcastManagerProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public RAViewModelMembersInjector(c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static g_2<RAViewModel> create(c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider) {
        return new RAViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }

    @Override
    public void injectMembers(RAViewModel viewModel) {
        // The request factory is set before the broadcast manager. Each provider's get runs once
        // per call.
        ViewModelInjector.injectDpRequestFactory(viewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(viewModel, this.broadcastManagerProvider.get());
    }
}
