/*
 * Builds AMNAViewModel instances. get() constructs a view model through its one-argument
 * constructor and then sets three more fields, so each call returns a new, fully populated object.
 * DataRepository is the only constructor dependency. The request factory and broadcast manager are
 * set through the shared ViewModelInjector helpers, and locationUtils through
 * AMNAViewModel_MembersInjector; these are the same steps that class's injectMembers takes.
 */
package com.alraro.app.ui.amna;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.ViewModelInjector;

import com.alraro.app.utils.LocationUtils;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AMNAViewModel_Factory implements dagger.internal.Factory<AMNAViewModel> {
    public final Provider<LocalBroadcastManager> broadcastManagerProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;
    public final Provider<LocationUtils> locationUtilsProvider;

    public AMNAViewModel_Factory(Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<LocationUtils> locationUtilsProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.locationUtilsProvider = locationUtilsProvider;
    }

    public static AMNAViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<LocationUtils> locationUtilsProvider) {
        return new AMNAViewModel_Factory(dataRepositoryProvider, dpRequestFactoryProvider, broadcastManagerProvider, locationUtilsProvider);
    }

    /**
     * Only the repository is set by this call; the other three fields stay unset until injected
     * separately.
     */
    public static AMNAViewModel newAMNAViewModel(DataRepository dataRepository) {
        return new AMNAViewModel(dataRepository);
    }

    @Override
    public AMNAViewModel get() {
        // The object must exist before its fields can be set. The three field steps that follow
        // match the order in AMNAViewModel_MembersInjector.injectMembers.
        AMNAViewModel newAMNAViewModel = newAMNAViewModel(this.dataRepositoryProvider.get());
        ViewModelInjector.injectDpRequestFactory(newAMNAViewModel, this.dpRequestFactoryProvider.get());
        ViewModelInjector.injectBroadcastManager(newAMNAViewModel, this.broadcastManagerProvider.get());
        AMNAViewModel_MembersInjector.injectLocationUtils(newAMNAViewModel, this.locationUtilsProvider.get());
        return newAMNAViewModel;
    }
}
