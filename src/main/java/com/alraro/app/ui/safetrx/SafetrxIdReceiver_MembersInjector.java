/*
 * Sets the DPRequest and AppInstance fields of a SafetrxIdReceiver from two providers kept since
 * construction, DPRequest first. Unlike the activity injector it calls no base-class injector, so
 * only these two fields are written.
 */
package com.alraro.app.ui.safetrx;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.DPRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetrxIdReceiver_MembersInjector implements MembersInjector<SafetrxIdReceiver> {
  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppInstance> appInstanceProvider;

  public SafetrxIdReceiver_MembersInjector(Provider<DPRequest> dpRequestProvider,
      Provider<AppInstance> appInstanceProvider) {
    this.dpRequestProvider = dpRequestProvider;
    this.appInstanceProvider = appInstanceProvider;
  }

  public static MembersInjector<SafetrxIdReceiver> create(Provider<DPRequest> dpRequestProvider,
      Provider<AppInstance> appInstanceProvider) {
    return new SafetrxIdReceiver_MembersInjector(dpRequestProvider, appInstanceProvider);
  }

  @Override
  public void injectMembers(SafetrxIdReceiver instance) {
    // Each call reads both providers again, so injecting the same receiver a second time replaces
    // both fields with whatever the providers return then.
    injectDpRequest(instance, dpRequestProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
  }

  public static void injectDpRequest(SafetrxIdReceiver instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectAppInstance(SafetrxIdReceiver instance, AppInstance appInstance) {
    instance.appInstance = appInstance;
  }
}
