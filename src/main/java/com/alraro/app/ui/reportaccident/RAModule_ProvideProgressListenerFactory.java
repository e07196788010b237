/*
 * Supplies a ProgressListener derived from an AddVehicleFragment. get() fetches the fragment from
 * its provider and passes it to RAModule.provideProgressListener, calling the module again on
 * every get(). AddVehicleFragment_MembersInjector fills a progressListener field on that same
 * fragment type.
 */
package com.alraro.app.ui.reportaccident;

import com.alraro.app.connection.ProgressListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RAModule_ProvideProgressListenerFactory implements Factory<ProgressListener> {
  public final Provider<AddVehicleFragment> fragmentProvider;

  public RAModule_ProvideProgressListenerFactory(Provider<AddVehicleFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProgressListener get() {
    return provideProgressListener(fragmentProvider.get());
  }

  public static RAModule_ProvideProgressListenerFactory create(
      Provider<AddVehicleFragment> fragmentProvider) {
    return new RAModule_ProvideProgressListenerFactory(fragmentProvider);
  }

  public static ProgressListener provideProgressListener(AddVehicleFragment fragment) {
    // A null from the module method ends in a NullPointerException with this message rather than a
    // null result.
    return Preconditions.checkNotNull(RAModule.provideProgressListener(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
