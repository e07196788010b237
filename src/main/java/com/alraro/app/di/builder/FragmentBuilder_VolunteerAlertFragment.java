/*
 * Provides a Dagger subcomponent for VolunteerAlertFragment, so that when the fragment is injected
 * its @Inject fields are filled from the parent graph.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.volunteerservice.VolunteerAlertFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_VolunteerAlertFragment.VolunteerAlertFragmentSubcomponent.class)
public abstract class FragmentBuilder_VolunteerAlertFragment {
  /**
   * Each subcomponent holds its own fragment-scoped instances.
   */
  @FragmentScoped
  @Subcomponent
  public interface VolunteerAlertFragmentSubcomponent extends AndroidInjector<VolunteerAlertFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VolunteerAlertFragment> {}
  }
}
