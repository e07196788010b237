/*
 * Supplies the DriveModeViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide(). One shared factory instance serves every create() call. It lives in a
 * nested holder class, so the JVM builds it lazily on first use.
 */
package com.alraro.app.ui.drivemode.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class DriveModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriveModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, since a @Provides result may not be null. The
    // string returned here is the same constant that BindsModule uses as its map key.
    return Preconditions.checkNotNullFromProvides(DriveModeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DriveModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriveModeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DriveModeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
