/*
 * Registers DPPagingViewModel for Hilt's view model lookup. KeyModule adds the class-name string
 * to a key set in the activity-retained component, and BindModule places the view model into a map
 * keyed by that same string in the view model component, so the two strings must match exactly.
 */
package com.alraro.app.paging;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DPPagingViewModel.class
)
public final class DPPagingViewModelHiltModules {

    @Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must stay equal to the StringKey on BindModule.bind and to the class's qualified
            // name.
            return "com.alraro.app.paging.DPPagingViewModel";
        }
    }

    @Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class BindModule {

        // Binds DPPagingViewModel as a ViewModel under the key KeyModule provides.
        @dagger.Binds
        @IntoMap
        @HiltViewModelMap
        @dagger.multibindings.StringKey("com.alraro.app.paging.DPPagingViewModel")
        public abstract ViewModel bind(DPPagingViewModel vm);
    }
}
