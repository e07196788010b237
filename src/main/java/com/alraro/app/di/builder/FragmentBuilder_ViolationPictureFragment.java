/*
 * Registers member injection for ViolationPictureFragment as a Dagger subcomponent, and the nested
 * factory builds one subcomponent for each fragment instance passed to it.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ViolationPictureFragment.ViolationPictureFragmentSubcomponent.class)
public abstract class FragmentBuilder_ViolationPictureFragment {
  /**
   * Bindings with the fragment scope are cached per subcomponent instance.
   */
  @FragmentScoped
  @Subcomponent
  public interface ViolationPictureFragmentSubcomponent extends AndroidInjector<ViolationPictureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViolationPictureFragment> {}
  }
}
