package com.alraro.app.ui.notification;

import app.endpoints.ServicesAdapterFactory;
import ay.e_2;
import ay.r_2;

import broadcast.BroadcastManager;

import tz.c_2;

import viewmodel.ViewModelInjector;

/**
 * Sets the two members NotificationViewModel does not get through its constructor, using the same
 * calls the factory makes after building it.
 */
@e_2
@r_2
public final class NotificationViewModel_MembersInjector implements ww.g_2<NotificationViewModel> {
    public final c_2<BroadcastManager> broadcastManagerProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public NotificationViewModel_MembersInjector(c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static ww.g_2<NotificationViewModel> create(c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider) {
        return new NotificationViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }

    @Override
    public void injectMembers(NotificationViewModel notificationViewModel) {
        ViewModelInjector.injectDpRequestFactory(notificationViewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(notificationViewModel, this.broadcastManagerProvider.get());
    }
}
