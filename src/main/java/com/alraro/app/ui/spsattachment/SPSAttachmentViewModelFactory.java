/*
 * Builds SPSAttachmentViewModel instances for Dagger. The Context and DataRepository go to the
 * constructor, and the request factory and broadcast manager are then set through
 * ViewModelInjector. Each get() asks all four providers for a value, so how long each dependency
 * lives is decided by whoever supplies the providers. create() wraps the constructor, and
 * newInstance() builds the view model without field injection.
 */
package com.alraro.app.ui.spsattachment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import base.ViewModelInjector;

import javax.inject.Provider;

import repository.DataRepository;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The qualifier metadata marks the Context dependency as the application context.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SPSAttachmentViewModelFactory implements Factory<SPSAttachmentViewModel> {
    public final Provider<Context> contextProvider;

    public final Provider<DataRepository> dataRepositoryProvider;

    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final Provider<LocalBroadcastManager> broadcastManagerProvider;

    public SPSAttachmentViewModelFactory(Provider<Context> contextProvider,
                                        Provider<DataRepository> dataRepositoryProvider,
                                        Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
                                        Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.contextProvider = contextProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    @Override
    public SPSAttachmentViewModel get() {
        // Constructor dependencies come first and the two field injections follow. The view
        // model's constructor therefore runs before the request factory and broadcast manager are
        // set, and must not use them.
        SPSAttachmentViewModel instance = newInstance(contextProvider.get(), dataRepositoryProvider.get());
        ViewModelInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        return instance;
    }

    public static SPSAttachmentViewModelFactory create(
            Provider<Context> contextProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new SPSAttachmentViewModelFactory(
                contextProvider,
                dataRepositoryProvider,
                dpRequestFactoryProvider,
                broadcastManagerProvider);
    }

    /**
     * Does no field injection, so a caller of this method must set the request factory and
     * broadcast manager itself.
     */
    public static SPSAttachmentViewModel newInstance(Context context,
                                                    DataRepository dataRepository) {
        return new SPSAttachmentViewModel(context, dataRepository);
    }
}
