/*
 * Fills the one injected member of a PSTicketMonitor from a ServicesAdapterFactory provider.
 * injectMembers fetches one value per call and passes it to the static helper. The helper stores
 * that value in the receiver's apiService field.
 */
package com.alraro.app.ui.psmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class PSTicketMonitor_MembersInjector implements MembersInjector<PSTicketMonitor> {
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public PSTicketMonitor_MembersInjector(
            Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    }

    public static MembersInjector<PSTicketMonitor> create(
            Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
        return new PSTicketMonitor_MembersInjector(dpRequestFactoryProvider);
    }

    /**
     * A new value is fetched from the provider on each call, so calling again overwrites
     * apiService.
     */
    @Override
    public void injectMembers(PSTicketMonitor instance) {
        injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    }

    /**
     * The value is stored in apiService; a null factory is stored without any check.
     */
    @InjectedFieldSignature("com.alraro.app.ui.psmode.PSTicketMonitor.dpRequestFactory")
    public static void injectDpRequestFactory(PSTicketMonitor instance,
            ServicesAdapterFactory dpRequestFactory) {
        instance.apiService = dpRequestFactory;
    }
}
