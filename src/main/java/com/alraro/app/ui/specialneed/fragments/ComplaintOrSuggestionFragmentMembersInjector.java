/*
 * Fills the injectable fields of a ComplaintOrSuggestionFragment from four providers.
 * injectMembers first sets mDeviceUtils and dataRepository through BaseFragmentInjector, then the
 * fragment's own dpRequestFactory and deviceUtils fields. It calls get on each provider once per
 * injection. Two separate DeviceUtils providers feed the field set by BaseFragmentInjector and the
 * fragment's deviceUtils field.
 */
package com.alraro.app.ui.specialneed.fragments;

import dagger.MembersInjector;

import com.alraro.app.utils.DeviceUtils;

import javax.inject.Provider;

import base.BaseFragmentInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;

import app.endpoints.ServicesAdapterFactory;

import repository.DataRepository;

@DaggerGenerated
@ScopeMetadata
public final class ComplaintOrSuggestionFragmentMembersInjector implements MembersInjector<ComplaintOrSuggestionFragment> {
    public final Provider<DeviceUtils> deviceUtilsProvider;
    public final Provider<DataRepository> dataRepositoryProvider;
    public final Provider<DeviceUtils> mDeviceUtilsProvider;
    public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

    /**
     * Parameter order is mDeviceUtils, dataRepository, dpRequestFactory, deviceUtils, which
     * differs from the field order. Both DeviceUtils providers share a type, so swapping them at a
     * call site would still compile.
     */
    public ComplaintOrSuggestionFragmentMembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        this.mDeviceUtilsProvider = mDeviceUtilsProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dpRequestFactoryProvider = dpRequestFactoryProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    /**
     * Passes its arguments straight through in the same order, so the ordering rule of the
     * constructor applies here too.
     */
    public static MembersInjector<ComplaintOrSuggestionFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider, Provider<DataRepository> dataRepositoryProvider, Provider<ServicesAdapterFactory> dpRequestFactoryProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new ComplaintOrSuggestionFragmentMembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, dpRequestFactoryProvider, deviceUtilsProvider);
    }

    /**
     * Assigns the field directly, so the field must stay reachable from this package. The
     * annotation names the exact field this method sets.
     */
    @InjectedFieldSignature("com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment.deviceUtils")
    public static void injectDeviceUtils(ComplaintOrSuggestionFragment complaintOrSuggestionFragment, DeviceUtils deviceUtils) {
        complaintOrSuggestionFragment.deviceUtils = deviceUtils;
    }

    @InjectedFieldSignature("com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment.dpRequestFactory")
    public static void injectDpRequestFactory(ComplaintOrSuggestionFragment complaintOrSuggestionFragment, ServicesAdapterFactory servicesAdapterFactory) {
        complaintOrSuggestionFragment.dpRequestFactory = servicesAdapterFactory;
    }

    @Override
    public void injectMembers(ComplaintOrSuggestionFragment complaintOrSuggestionFragment) {
        // Fields reached through BaseFragmentInjector are set first, then the two declared on the
        // fragment. Whether each get returns a new or a shared object depends on how that provider
        // is bound.
        BaseFragmentInjector.injectMDeviceUtils(complaintOrSuggestionFragment, this.mDeviceUtilsProvider.get());
        BaseFragmentInjector.injectDataRepository(complaintOrSuggestionFragment, this.dataRepositoryProvider.get());
        injectDpRequestFactory(complaintOrSuggestionFragment, this.dpRequestFactoryProvider.get());
        injectDeviceUtils(complaintOrSuggestionFragment, this.deviceUtilsProvider.get());
    }
}
