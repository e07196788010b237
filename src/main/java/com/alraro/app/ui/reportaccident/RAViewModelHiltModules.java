/*
 * Registers RAViewModel with Hilt's ViewModel lookup, using its fully qualified class name as the
 * key.
 */
package com.alraro.app.ui.reportaccident;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RAViewModel.class)
public final class RAViewModelHiltModules {

    /**
     * Adds that name to the key set in the activity-retained component, which marks RAViewModel as
     * available.
     */
    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {

        @dagger.multibindings.IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.alraro.app.ui.reportaccident.RAViewModel";
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindsModule {

        /**
         * Binds the ViewModel into the map under the same string, so this map key and the key-set
         * string must match exactly.
         */
        @IntoMap
        @dagger.multibindings.StringKey("com.alraro.app.ui.reportaccident.RAViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RAViewModel viewModel);
    }
}
