/*
 * Sets the members of an already constructed PSModeViewModel that its constructor does not take.
 * injectMembers fetches one value from each of three providers and assigns them in a fixed order:
 * the request factory and the broadcast manager through ViewModelInjector, then appInstance
 * directly. PSModeViewModel_Factory also calls the static injectAppInstance after construction, so
 * both paths write that field the same way.
 */
package com.alraro.app.ui.psmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alraro.app.UserManager;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class PSModeViewModel_MembersInjector implements MembersInjector<PSModeViewModel> {
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<LocalBroadcastManager> broadcastManagerProvider;

    public final Provider<UserManager> appInstanceProvider;

    public PSModeViewModel_MembersInjector(Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<UserManager> appInstanceProvider) {
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.appInstanceProvider = appInstanceProvider;
    }

    /**
     * The providers are kept rather than called here; each injectMembers call fetches fresh values
     * from them.
     */
    public static MembersInjector<PSModeViewModel> create(
            Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<UserManager> appInstanceProvider) {
        return new PSModeViewModel_MembersInjector(dpRequestFactoryProvider, broadcastManagerProvider, appInstanceProvider);
    }

    /**
     * Every call assigns all three members again, so injecting one instance twice replaces the
     * earlier values.
     */
    @Override
    public void injectMembers(PSModeViewModel instance) {
        ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        injectAppInstance(instance, appInstanceProvider.get());
    }

    /**
     * Assigns without any check, so a null appInstance is stored as given.
     */
    @InjectedFieldSignature("com.alraro.app.ui.psmode.PSModeViewModel.appInstance")
    public static void injectAppInstance(PSModeViewModel instance, UserManager appInstance) {
        instance.appInstance = appInstance;
    }
}
