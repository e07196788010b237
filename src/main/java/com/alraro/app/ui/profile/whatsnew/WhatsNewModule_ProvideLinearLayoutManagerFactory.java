/*
 * Produces a LinearLayoutManager by taking a WhatsNewActivity from one Provider and passing it to
 * WhatsNewModule.provideLinearLayoutManager. A null result is refused.
 */
package com.alraro.app.ui.profile.whatsnew;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsNewModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final Provider<WhatsNewActivity> activityProvider;

  public WhatsNewModule_ProvideLinearLayoutManagerFactory(
      Provider<WhatsNewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity is fetched anew on each call, and the module method runs again each time.
    return provideLinearLayoutManager(activityProvider.get());
  }

  public static WhatsNewModule_ProvideLinearLayoutManagerFactory create(
      Provider<WhatsNewActivity> activityProvider) {
    return new WhatsNewModule_ProvideLinearLayoutManagerFactory(activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(WhatsNewActivity activity) {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // handed back to the caller.
    return Preconditions.checkNotNull(WhatsNewModule.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
