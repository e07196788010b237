/*
 * Supplies a WhatsNewAdapter by reading a Context and a WhatsNewActivity from two Providers and
 * passing both to WhatsNewModule.provideAboutAdapter. The result must not be null. get() repeats
 * this whole step on every call and keeps nothing between calls.
 */
package com.alraro.app.ui.profile.whatsnew;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsNewModule_ProvideAboutAdapterFactory implements Factory<WhatsNewAdapter> {
  public final Provider<Context> contextProvider;

  public final Provider<WhatsNewActivity> activityProvider;

  public WhatsNewModule_ProvideAboutAdapterFactory(Provider<Context> contextProvider,
      Provider<WhatsNewActivity> activityProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public WhatsNewAdapter get() {
    // Both Providers are read on every call, the context first and the activity second.
    return provideAboutAdapter(contextProvider.get(), activityProvider.get());
  }

  public static WhatsNewModule_ProvideAboutAdapterFactory create(
      Provider<Context> contextProvider, Provider<WhatsNewActivity> activityProvider) {
    return new WhatsNewModule_ProvideAboutAdapterFactory(contextProvider, activityProvider);
  }

  public static WhatsNewAdapter provideAboutAdapter(Context context,
      WhatsNewActivity activity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null; otherwise it returns the adapter unchanged.
    return Preconditions.checkNotNull(WhatsNewModule.provideAboutAdapter(context, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
