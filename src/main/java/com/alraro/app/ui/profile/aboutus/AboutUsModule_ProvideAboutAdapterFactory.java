/*
 * Supplies AboutUsAdapter instances by calling AboutUsModule.provideAboutAdapter with an
 * AboutActivity taken from one provider, which fills both the activity and the context argument. A
 * null result from the module method becomes a NullPointerException carrying the message shown.
 */
package com.alraro.app.ui.profile.aboutus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutAdapterFactory implements Factory<AboutUsAdapter> {
  public final Provider<AboutActivity> activityAndContextProvider;

  public AboutUsModule_ProvideAboutAdapterFactory(Provider<AboutActivity> activityAndContextProvider) {
    this.activityAndContextProvider = activityAndContextProvider;
  }

  @Override
  public AboutUsAdapter get() {
    // get is called once per argument on the same provider. With an unscoped provider, the two
    // arguments could be different objects.
    return provideAboutAdapter(activityAndContextProvider.get(), activityAndContextProvider.get());
  }

  public static AboutUsModule_ProvideAboutAdapterFactory create(
      Provider<AboutActivity> activityProvider) {
    return new AboutUsModule_ProvideAboutAdapterFactory(activityProvider);
  }

  public static AboutUsAdapter provideAboutAdapter(AboutActivity activity,
      AboutActivity context) {
    return Preconditions.checkNotNull(AboutUsModule.provideAboutAdapter(activity, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
