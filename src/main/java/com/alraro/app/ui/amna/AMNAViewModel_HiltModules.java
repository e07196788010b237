/*
 * Registers AMNAViewModel with Hilt's view-model lookup in two parts that must share the same
 * class-name string. KeyModule adds the name to a string set in the activity-retained component.
 * BindsModule maps the same string to the AMNAViewModel binding, typed as ViewModel, in the
 * view-model component.
 */
package com.alraro.app.ui.amna;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AMNAViewModel.class)
public final class AMNAViewModel_HiltModules {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        @dagger.multibindings.IntoSet
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must match the StringKey on binds exactly, or the key set and the map no longer line
            // up.
            return "com.alraro.app.ui.amna.AMNAViewModel";
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindsModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.alraro.app.ui.amna.AMNAViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel binds(AMNAViewModel viewModel);
    }
}
