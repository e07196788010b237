/*
 * Declares a Dagger subcomponent that injects @Inject members into a SurrogateCollectionFragment,
 * as a child of whichever component installs this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_SurrogateCollectionFragment.SurrogateCollectionFragmentSubcomponent.class)
public abstract class FragmentBuilder_SurrogateCollectionFragment {
  /**
   * A binding with the fragment scope lives as long as one subcomponent, which means one per
   * injected fragment.
   */
  @FragmentScoped
  @Subcomponent
  public interface SurrogateCollectionFragmentSubcomponent extends AndroidInjector<SurrogateCollectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurrogateCollectionFragment> {}
  }
}
