package com.alraro.app.ui.finepayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FinePaymentViewModel.class
)
public final class FinePaymentViewModelModule {
  // Binds the view model into Hilt's view model map under its class name.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FinePaymentViewModelBindsModule {
    /**
     * The HiltViewModelMap qualifier keeps this entry in Hilt's view model map, separate from any
     * other String-keyed map of view models.
     */
    @IntoMap
    @StringKey("com.alraro.app.ui.finepayment.FinePaymentViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FinePaymentViewModel vm);
  }

  // Adds the view model's key to the set of keys known to Hilt.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FinePaymentViewModelKeyModule {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindViewModel. Hilt looks up the view model by this string, so
      // a mismatch leaves it unresolvable.
      return "com.alraro.app.ui.finepayment.FinePaymentViewModel";
    }
  }
}
