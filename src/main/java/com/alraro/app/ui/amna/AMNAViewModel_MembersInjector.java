/*
 * Sets the three injectable fields on an AMNAViewModel that has already been built, using three
 * Providers. The two fields that view models share go through ViewModelInjector. locationUtils is
 * assigned by the static injectLocationUtils, which AMNAViewModel_Factory also calls directly when
 * it builds an instance. Each injectMembers call asks every provider for a fresh value.
 */
package com.alraro.app.ui.amna;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import com.alraro.app.utils.LocationUtils;

import app.endpoints.ServicesAdapterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AMNAViewModel_MembersInjector implements MembersInjector<AMNAViewModel> {
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final Provider<LocationUtils> locationUtilsProvider;

    public AMNAViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<LocationUtils> locationUtilsProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.locationUtilsProvider = locationUtilsProvider;
    }

    public static MembersInjector<AMNAViewModel> create(Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<LocationUtils> locationUtilsProvider) {
        return new AMNAViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider, locationUtilsProvider);
    }

    /**
     * The target field is named here as a string, so it has to follow any rename of
     * AMNAViewModel.locationUtils.
     */
    @dagger.internal.InjectedFieldSignature("com.alraro.app.ui.amna.AMNAViewModel.locationUtils")
    public static void injectLocationUtils(AMNAViewModel instance, LocationUtils locationUtils) {
        instance.locationUtils = locationUtils;
    }

    @Override
    public void injectMembers(AMNAViewModel instance) {
        // The repository does not appear here because it is a constructor argument rather than a
        // field; only fields are set.
        ViewModelInjector.injectDpRequestFactory(instance, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(instance, this.broadcastManagerProvider.get());
        injectLocationUtils(instance, this.locationUtilsProvider.get());
    }
}
