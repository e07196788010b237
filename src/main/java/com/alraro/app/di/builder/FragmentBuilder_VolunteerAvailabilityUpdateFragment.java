/*
 * Declares the Dagger child subcomponent that injects VolunteerAvailabilityUpdateFragment; the
 * module does nothing else, and the subcomponent exists only once a parent component installs the
 * module.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.FragmentScoped;
import com.alraro.app.ui.volunteerservice.VolunteerAvailabilityUpdateFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityUpdateFragmentSubcomponent.class)
public abstract class FragmentBuilder_VolunteerAvailabilityUpdateFragment {
  /**
   * FragmentScoped bindings become one object per created subcomponent.
   */
  @FragmentScoped
  @Subcomponent
  public interface VolunteerAvailabilityUpdateFragmentSubcomponent extends AndroidInjector<VolunteerAvailabilityUpdateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VolunteerAvailabilityUpdateFragment> {}
  }
}
