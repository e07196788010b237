package com.alraro.app.ui.releaseimpound;

/**
 * The generated component implements this; Hilt_SurrogateCollectionFragment.inject casts to
 * it to fill the fragment's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SurrogateCollectionFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SurrogateCollectionFragment_GeneratedInjector {
  void injectSurrogateCollectionFragment(
      SurrogateCollectionFragment surrogateCollectionFragment);
}
