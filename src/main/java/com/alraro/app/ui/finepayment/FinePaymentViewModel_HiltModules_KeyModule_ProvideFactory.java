/*
 * Supplies the view model's key string to Hilt's key set. create returns one shared instance,
 * which the InstanceHolder class builds on first use. provide reads the key from
 * FinePaymentViewModelKeyModule and throws NullPointerException if that method returns null.
 */
package com.alraro.app.ui.finepayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FinePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FinePaymentViewModelModule.FinePaymentViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    private static final FinePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinePaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
