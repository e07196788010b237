/*
 * Supplies a LinearLayoutManager for a ReportFragment. Each get() fetches the fragment from its
 * provider and hands it to RAModule.provideLayoutManager. This class keeps no cache, so every
 * get() calls the module method again.
 */
package com.alraro.app.ui.reportaccident;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RAModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final Provider<ReportFragment> fragmentProvider;

  public RAModule_ProvideLayoutManagerFactory(Provider<ReportFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(fragmentProvider.get());
  }

  public static RAModule_ProvideLayoutManagerFactory create(
      Provider<ReportFragment> fragmentProvider) {
    return new RAModule_ProvideLayoutManagerFactory(fragmentProvider);
  }

  public static LinearLayoutManager provideLayoutManager(ReportFragment fragment) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(RAModule.provideLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
