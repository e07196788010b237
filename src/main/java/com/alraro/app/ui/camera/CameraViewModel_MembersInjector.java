/*
 * Sets the single DPRequest field that CameraViewModel inherits from its base view model by
 * delegating to BaseViewModel_MembersInjector. This is the same step CameraViewModel_Factory.get()
 * applies after construction.
 */
package com.alraro.app.ui.camera;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  public final Provider<DPRequest> dpAPIRequestProvider;

  public CameraViewModel_MembersInjector(Provider<DPRequest> dpAPIRequestProvider) {
    this.dpAPIRequestProvider = dpAPIRequestProvider;
  }

  public static MembersInjector<CameraViewModel> create(Provider<DPRequest> dpAPIRequestProvider) {
    return new CameraViewModel_MembersInjector(dpAPIRequestProvider);
  }

  @Override
  public void injectMembers(CameraViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, dpAPIRequestProvider.get());
  }
}
