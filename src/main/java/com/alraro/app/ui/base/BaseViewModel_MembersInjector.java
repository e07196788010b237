/*
 * Gives a BaseViewModel its DPRequest by taking it from one provider on each injectMembers call
 * and writing it into the dpAPIRequest field.
 */
package com.alraro.app.ui.base;

import com.alraro.app.connection.DPRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
    public final Provider<DPRequest> dpAPIRequestProvider;

    public BaseViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestProvider) {
        this.dpAPIRequestProvider = dpAPIRequestProvider;
    }

    public static MembersInjector<BaseViewModel> create(Provider<DPRequest> dpAPIRequestProvider) {
        return new BaseViewModel_MembersInjector(dpAPIRequestProvider);
    }

    public static void injectDpAPIRequest(BaseViewModel instance, DPRequest dpAPIRequest) {
        instance.dpAPIRequest = dpAPIRequest;
    }

    @Override
    public void injectMembers(BaseViewModel instance) {
        // Each call asks the provider again, so injecting the same view model twice replaces the
        // field with whatever the second get() returns.
        injectDpAPIRequest(instance, dpAPIRequestProvider.get());
    }
}
