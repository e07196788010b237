/*
 * Registers SPSAttachmentViewModel with Hilt in two parts. One module binds it into the
 * ViewModelComponent map under a class-name string key. The other adds the same string to the
 * ActivityRetainedComponent key set.
 */
package com.alraro.app.ui.spsattachment;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SPSAttachmentViewModel.class
)
public final class SPSAttachmentViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.ui.spsattachment.SPSAttachmentViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SPSAttachmentViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindViewModel exactly, or the key will not pair with its map
      // entry.
      return "com.alraro.app.ui.spsattachment.SPSAttachmentViewModel";
    }
  }
}
