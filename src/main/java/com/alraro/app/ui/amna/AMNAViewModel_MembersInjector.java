package com.alraro.app.ui.amna;

import ay.e_2;
import ay.r_2;

import broadcast.BroadcastManager;

import injection.ViewModelMembersInjector;

import location.LocationUtils;

import app.endpoints.ServicesAdapterFactory;

import tz.c_2;

import ww.g_2;

@e_2
@r_2
public final class AMNAViewModel_MembersInjector implements g_2<AMNAViewModel> {
    public final c_2<BroadcastManager> broadcastManagerProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final c_2<LocationUtils> locationUtilsProvider;

    public AMNAViewModel_MembersInjector(c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider, c_2<LocationUtils> locationUtilsProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.locationUtilsProvider = locationUtilsProvider;
    }

    public static g_2<AMNAViewModel> create(c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider, c_2<LocationUtils> locationUtilsProvider) {
        return new AMNAViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider, locationUtilsProvider);
    }

    @ay.j_2("com.alraro.app.ui.amna.AMNAViewModel.locationUtils")
    public static void injectLocationUtils(AMNAViewModel instance, LocationUtils locationUtils) {
        instance.locationUtils = locationUtils;
    }

    @Override
    public void injectMembers(AMNAViewModel instance) {
        // Same order as AMNAViewModel_Factory.get(): shared view-model fields first, then
        // locationUtils.
        ViewModelMembersInjector.injectDpRequestFactory(instance, this.dpRequestFactoryProvider.get());
        ViewModelMembersInjector.injectBroadcastManager(instance, this.broadcastManagerProvider.get());
        injectLocationUtils(instance, this.locationUtilsProvider.get());
    }
}
