/*
 * Registers MapViewModel with Hilt's view model lookup in two parts. KeyModule adds the class-name
 * string to a key set in the activity-retained component, and BindModule binds the view model into
 * a map under the same string in the view model component. Both strings must stay identical to the
 * fully qualified class name.
 */
package com.alraro.app.mymap;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MapViewModel.class
)
public final class MapViewModelHiltModules {

    @Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the StringKey on BindModule.bind; a mismatch separates the advertised key
            // from the bound instance.
            return "com.alraro.app.mymap.MapViewModel";
        }
    }

    @Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class BindModule {

        // Binds MapViewModel as a ViewModel under the key string KeyModule also provides.
        @dagger.Binds
        @IntoMap
        @HiltViewModelMap
        @dagger.multibindings.StringKey("com.alraro.app.mymap.MapViewModel")
        public abstract ViewModel bind(MapViewModel vm);
    }
}
