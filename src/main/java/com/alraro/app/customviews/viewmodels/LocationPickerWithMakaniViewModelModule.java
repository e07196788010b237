/*
 * Registers LocationPickerWithMakaniViewModel with Hilt's viewmodel lookup through two modules
 * that must agree on one key string. The key module adds the fully qualified class name to a
 * string set in the activity-retained component. The binding module puts the viewmodel into the
 * ViewModel map under that same string in the viewmodel component.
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
    topLevelClass = LocationPickerWithMakaniViewModel.class
)
public final class LocationPickerWithMakaniViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LocationPickerWithMakaniViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must match the StringKey on the binding below character for character. If the two differ,
      // the set holds a key with no map entry, so renaming or moving the class means changing
      // both.
      return "com.alraro.app.customviews.viewmodels.LocationPickerWithMakaniViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LocationPickerWithMakaniViewModelBindingModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.alraro.app.customviews.viewmodels.LocationPickerWithMakaniViewModel")
    public abstract ViewModel viewModel(LocationPickerWithMakaniViewModel viewModel);
  }
}
