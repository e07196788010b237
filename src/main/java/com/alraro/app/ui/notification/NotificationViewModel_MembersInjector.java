/*
 * Sets the request factory and broadcast manager on an already built NotificationViewModel,
 * pulling a fresh value from each provider on every injectMembers call. The factory in this
 * package performs the same two steps after construction.
 */
package com.alraro.app.ui.notification;

import app.endpoints.ServicesAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import base.ViewModelInjector;

@DaggerGenerated
@QualifierMetadata
public final class NotificationViewModel_MembersInjector implements dagger.MembersInjector<NotificationViewModel> {
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    /**
     * Arguments follow the order of the injection calls below, not the field order.
     */
    public NotificationViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static dagger.MembersInjector<NotificationViewModel> create(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new NotificationViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }

    @Override
    public void injectMembers(NotificationViewModel notificationViewModel) {
        // The request factory is set before the broadcast manager, so a provider get() that throws
        // here leaves the second field unset.
        ViewModelInjector.injectDpRequestFactory(notificationViewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(notificationViewModel, this.broadcastManagerProvider.get());
    }
}
