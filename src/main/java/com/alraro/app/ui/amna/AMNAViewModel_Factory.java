package com.alraro.app.ui.amna;

import ay.e_2;
import ay.r_2;
import ay.s_2;

import broadcast.BroadcastManager;

import injection.ViewModelMembersInjector;

import location.LocationUtils;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import tz.c_2;

@e_2
@r_2
@s_2
public final class AMNAViewModel_Factory implements ay.h_2<AMNAViewModel> {
    public final c_2<BroadcastManager> broadcastManagerProvider;
    public final c_2<DataRepository> dataRepositoryProvider;
    public final c_2<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final c_2<LocationUtils> locationUtilsProvider;

    public AMNAViewModel_Factory(c_2<DataRepository> dataRepositoryProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider, c_2<LocationUtils> locationUtilsProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.locationUtilsProvider = locationUtilsProvider;
    }

    public static AMNAViewModel_Factory create(c_2<DataRepository> dataRepositoryProvider, c_2<ServicesAdapterFactory> dpRequestFactoryProvider, c_2<BroadcastManager> broadcastManagerProvider, c_2<LocationUtils> locationUtilsProvider) {
        return new AMNAViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider, locationUtilsProvider);
    }

    /**
     * Constructor only. On the returned object, the fields that get() later sets are not yet
     * assigned.
     */
    public static AMNAViewModel newAMNAViewModel(DataRepository dataRepository) {
        return new AMNAViewModel(dataRepository);
    }

    @Override
    public AMNAViewModel get() {
        // Fields are injected after construction, so AMNAViewModel's constructor cannot use
        // dpRequestFactory, broadcastManager or locationUtils.
        AMNAViewModel newAMNAViewModel = newAMNAViewModel(this.dataRepositoryProvider.get());
        ViewModelMembersInjector.injectDpRequestFactory(newAMNAViewModel, this.dpRequestFactoryProvider.get());
        ViewModelMembersInjector.injectBroadcastManager(newAMNAViewModel, this.broadcastManagerProvider.get());
        AMNAViewModel_MembersInjector.injectLocationUtils(newAMNAViewModel, this.locationUtilsProvider.get());
        return newAMNAViewModel;
    }
}
