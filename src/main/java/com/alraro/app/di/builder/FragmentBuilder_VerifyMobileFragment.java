/*
 * Wires VerifyMobileFragment into Dagger: the declared subcomponent inherits the parent graph and
 * injects one fragment instance each time it is created.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_VerifyMobileFragment.VerifyMobileFragmentSubcomponent.class)
public abstract class FragmentBuilder_VerifyMobileFragment {
  @FragmentScoped
  @Subcomponent
  public interface VerifyMobileFragmentSubcomponent extends AndroidInjector<VerifyMobileFragment> {
    /**
     * Calling create with the fragment yields the injector whose inject method then fills its
     * fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyMobileFragment> {}
  }
}
