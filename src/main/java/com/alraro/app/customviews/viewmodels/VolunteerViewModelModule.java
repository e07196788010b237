/*
 * Registers VolunteerViewModel with Hilt's viewmodel lookup through a key-set contribution in the
 * activity-retained component. A matching ViewModel map binding sits in the viewmodel component.
 * The key string and the map key must stay equal.
 */
package com.alraro.app.customviews.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = VolunteerViewModel.class
)
public final class VolunteerViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class VolunteerViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must equal the StringKey on the binding below; changing the class's name or package means
      // updating both.
      return "com.alraro.app.customviews.viewmodels.VolunteerViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class VolunteerViewModelBindingModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.alraro.app.customviews.viewmodels.VolunteerViewModel")
    public abstract ViewModel viewModel(VolunteerViewModel viewModel);
  }
}
