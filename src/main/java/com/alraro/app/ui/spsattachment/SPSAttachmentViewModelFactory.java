package com.alraro.app.ui.spsattachment;

import android.content.Context;

import ay.e_2;
import ay.h_2;
import ay.r_2;
import ay.s_2;

import app.endpoints.ServicesAdapterFactory;

import injection.ViewModelMembersInjector;

import tz.c_2;

import repository.DataRepository;

import broadcast.BroadcastManager;

/**
 * Builds SPSAttachmentViewModel from the context and repository. It then sets the request factory
 * and broadcast manager as members.
 */
@e_2
@r_2("dagger.hilt.android.qualifiers.ApplicationContext")
@s_2
public final class SPSAttachmentViewModelFactory implements h_2<SPSAttachmentViewModel> {
    public final c_2<Context> contextProvider;

    public final c_2<DataRepository> dataRepositoryProvider;

    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;

    public final c_2<BroadcastManager> broadcastManagerProvider;

    public SPSAttachmentViewModelFactory(c_2<Context> contextProvider,
                                        c_2<DataRepository> dataRepositoryProvider,
                                        c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
                                        c_2<BroadcastManager> broadcastManagerProvider) {
        this.contextProvider = contextProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    @Override
    public SPSAttachmentViewModel get() {
        // Every call asks each provider anew and builds a new view model. Members are set after
        // construction, so the constructor cannot use them.
        SPSAttachmentViewModel instance = newInstance(contextProvider.get(), dataRepositoryProvider.get());
        ViewModelMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
        ViewModelMembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        return instance;
    }

    /**
     * The providers are passed through in constructor order.
     */
    public static SPSAttachmentViewModelFactory create(
            c_2<Context> contextProvider,
            c_2<DataRepository> dataRepositoryProvider,
            c_2<ServicesAdapterFactory> dpRequestFactoryProvider,
            c_2<BroadcastManager> broadcastManagerProvider) {
        return new SPSAttachmentViewModelFactory(
                contextProvider,
                dataRepositoryProvider,
                dpRequestFactoryProvider,
                broadcastManagerProvider);
    }

    /**
     * Takes only the constructor arguments. The member fields are left for the caller to set.
     */
    public static SPSAttachmentViewModel newInstance(Context context,
                                                    DataRepository dataRepository) {
        return new SPSAttachmentViewModel(context, dataRepository);
    }
}
