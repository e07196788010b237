/*
 * Gives a TWIMCFormFragment its dependencies through a Dagger child subcomponent, which the nested
 * factory creates for each fragment.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_TWIMCFragment.TWIMCFormFragmentSubcomponent.class)
public abstract class FragmentBuilder_TWIMCFragment {
  @FragmentScoped
  @Subcomponent
  public interface TWIMCFormFragmentSubcomponent extends AndroidInjector<TWIMCFormFragment> {
    /**
     * The factory takes the fragment instance itself, so that instance can be bound inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TWIMCFormFragment> {}
  }
}
