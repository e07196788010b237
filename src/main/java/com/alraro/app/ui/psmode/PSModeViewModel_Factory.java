/*
 * Builds PSModeViewModel instances on request from five providers. get() first passes a Context
 * and a DataRepository to the constructor. It then sets three more members on the finished object:
 * two through the shared ViewModelInjector helpers, and appInstance through
 * PSModeViewModel_MembersInjector. Every get() call asks each provider again, so sharing or reuse
 * of the values depends only on how those providers are scoped.
 */
package com.alraro.app.ui.psmode;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import repository.DataRepository;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alraro.app.UserManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class PSModeViewModel_Factory implements Factory<PSModeViewModel> {
    /**
     * Supplies the application-qualified Context named in the class's qualifier metadata; only the
     * constructor receives it.
     */
    public final Provider<Context> applicationContextProvider;

    public final Provider<DataRepository> dataRepositoryProvider;

    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<LocalBroadcastManager> broadcastManagerProvider;

    public final Provider<UserManager> appInstanceProvider;

    /**
     * Constructor arguments are resolved first, and member injection runs only after the object
     * exists, so the constructor cannot rely on the three injected members.
     */
    @Override
    public PSModeViewModel get() {
        PSModeViewModel instance = newPSModeViewModel(applicationContextProvider.get(), dataRepositoryProvider.get());
        ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        // appInstance is written through this package's members injector, unlike the two members
        // above, which use base.ViewModelInjector.
        PSModeViewModel_MembersInjector.injectAppInstance(instance, appInstanceProvider.get());
        return instance;
    }

    public PSModeViewModel_Factory(Provider<Context> applicationContextProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<UserManager> appInstanceProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.appInstanceProvider = appInstanceProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public static PSModeViewModel_Factory create(
            Provider<Context> applicationContextProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<UserManager> appInstanceProvider) {
        return new PSModeViewModel_Factory(applicationContextProvider, dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider, appInstanceProvider);
    }

    /**
     * Constructs without member injection, so a caller using this directly must set the three
     * remaining members itself.
     */
    public static PSModeViewModel newPSModeViewModel(Context applicationContext,
            DataRepository dataRepository) {
        return new PSModeViewModel(applicationContext, dataRepository);
    }
}
