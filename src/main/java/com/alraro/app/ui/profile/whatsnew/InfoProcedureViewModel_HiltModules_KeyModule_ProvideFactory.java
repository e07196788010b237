/*
 * Supplies the InfoProcedureViewModel key string to the container. create returns one shared,
 * stateless factory instance. get and provide both read the key from KeyModule.viewModelKey and
 * pass it through checkNotNullFromProvides, which rejects a null result.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class InfoProcedureViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfoProcedureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfoProcedureViewModelModule.KeyModule.viewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, so the single instance appears on the first
     * create call and is reused afterwards.
     */
    private static final InfoProcedureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoProcedureViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InfoProcedureViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
