/*
 * Supplies a LinearLayoutManager by passing the AboutActivity from its provider to
 * AboutUsModule.provideLinearLayoutManager. The static helper rejects a null result with a
 * NullPointerException, so that module method must never return null.
 */
package com.alraro.app.ui.profile.aboutus;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final Provider<AboutActivity> activityProvider;

  public AboutUsModule_ProvideLinearLayoutManagerFactory(Provider<AboutActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached here, so each get call fetches the activity and runs the module method
    // again.
    return provideLinearLayoutManager(activityProvider.get());
  }

  public static AboutUsModule_ProvideLinearLayoutManagerFactory create(
      Provider<AboutActivity> activityProvider) {
    return new AboutUsModule_ProvideLinearLayoutManagerFactory(activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(AboutActivity activity) {
    return Preconditions.checkNotNull(AboutUsModule.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
