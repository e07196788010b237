/*
 * Registers NHPViewModel for Hilt's viewmodel lookup. Its class name goes into a key set in the
 * activity-retained component, and a ViewModel map entry under the same string goes into the
 * viewmodel component. The lookup works only when both strings match.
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
    topLevelClass = NHPViewModel.class
)
public final class NHPViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class NHPViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Keep identical to the StringKey below; a rename or package move must update both strings
      // together.
      return "com.alraro.app.customviews.viewmodels.NHPViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class NHPViewModelBindingModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.alraro.app.customviews.viewmodels.NHPViewModel")
    public abstract ViewModel viewModel(NHPViewModel viewModel);
  }
}
