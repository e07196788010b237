/*
 * Declares the Dagger subcomponent that supplies a VerifyOTPFragment with bindings from the
 * component that includes this module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_VerifyOTPFragment.VerifyOTPFragmentSubcomponent.class)
public abstract class FragmentBuilder_VerifyOTPFragment {
  /**
   * A FragmentScoped object is shared within one subcomponent only, so separate fragment instances
   * never share it.
   */
  @FragmentScoped
  @Subcomponent
  public interface VerifyOTPFragmentSubcomponent extends AndroidInjector<VerifyOTPFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyOTPFragment> {}
  }
}
