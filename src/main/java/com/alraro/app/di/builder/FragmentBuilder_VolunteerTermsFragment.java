/*
 * Connects VolunteerTermsFragment to dependency injection through a Dagger subcomponent whose
 * factory accepts the fragment instance.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.volunteerservice.VolunteerTermsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_VolunteerTermsFragment.VolunteerTermsFragmentSubcomponent.class)
public abstract class FragmentBuilder_VolunteerTermsFragment {
  /**
   * Scoped bindings inside are kept for the life of that one subcomponent and are not shared
   * between fragments.
   */
  @FragmentScoped
  @Subcomponent
  public interface VolunteerTermsFragmentSubcomponent extends AndroidInjector<VolunteerTermsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VolunteerTermsFragment> {}
  }
}
