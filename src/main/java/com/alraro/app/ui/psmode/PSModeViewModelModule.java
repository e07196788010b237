/*
 * Registers PSModeViewModel for lookup by its fully qualified class name through two Dagger
 * modules. One binds the view model into a string-keyed map of ViewModel providers. The other adds
 * the same string to a key set. The two string literals must stay identical, because the key set
 * and the map are matched by that name.
 */
package com.alraro.app.ui.psmode;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PSModeViewModel.class
)
public final class PSModeViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class PSModeViewModelBindsModule {
        @IntoMap
        @StringKey("com.alraro.app.ui.psmode.PSModeViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindPSModeViewModel(PSModeViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class PSModeViewModelKeyModule {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.alraro.app.ui.psmode.PSModeViewModel";
        }
    }
}
