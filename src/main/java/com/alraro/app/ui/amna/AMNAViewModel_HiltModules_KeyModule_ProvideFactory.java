/*
 * Supplies the String key that Hilt adds to its view-model map key set for AMNAViewModel. get()
 * and provide() both delegate to KeyModule.provide(), and checkNotNullFromProvides makes a null
 * result fail at once instead of reaching the graph. create() always returns one shared factory.
 */
package com.alraro.app.ui.amna;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AMNAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AMNAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AMNAViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder idiom: the JVM initializes this class, and so builds INSTANCE, only when create()
   * first touches it.
   */
  public static final class InstanceHolder {
    private static final AMNAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AMNAViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
