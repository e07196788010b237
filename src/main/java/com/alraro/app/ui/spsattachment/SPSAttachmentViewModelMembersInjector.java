/*
 * Sets the two field dependencies of an already constructed SPSAttachmentViewModel through
 * ViewModelInjector. It takes a value from each provider on every injectMembers call. Unlike the
 * factory, it never constructs the view model.
 */
package com.alraro.app.ui.spsattachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@DaggerGenerated
@QualifierMetadata
public final class SPSAttachmentViewModelMembersInjector implements MembersInjector<SPSAttachmentViewModel> {
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<LocalBroadcastManager> broadcastManagerProvider;

    public SPSAttachmentViewModelMembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    @Override
    public void injectMembers(SPSAttachmentViewModel instance) {
        // Same order as the factory's get(): request factory first, then broadcast manager.
        ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    }

    /**
     * Returns the MembersInjector interface type, not the concrete class.
     */
    public static MembersInjector<SPSAttachmentViewModel> create(
            Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new SPSAttachmentViewModelMembersInjector(dpRequestFactoryProvider, broadcastManagerProvider);
    }
}
