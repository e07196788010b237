package com.alraro.app.ui.spsattachment;

import ay.e_2;
import ay.r_2;

import app.endpoints.ServicesAdapterFactory;

import injection.ViewModelMembersInjector;

import tz.c_2;

import ww.g_2;

import broadcast.BroadcastManager;

@e_2
@r_2
public final class SPSAttachmentViewModelMembersInjector implements g_2<SPSAttachmentViewModel> {
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final c_2<BroadcastManager> broadcastManagerProvider;

    public SPSAttachmentViewModelMembersInjector(c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    @Override
    public void injectMembers(SPSAttachmentViewModel instance) {
        // Each call pulls a fresh value from its provider, in the same order as the factory.
        ViewModelMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
        ViewModelMembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    }

    public static g_2<SPSAttachmentViewModel> create(
            c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
            c_2<BroadcastManager> broadcastManagerProvider) {
        return new SPSAttachmentViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }
}
