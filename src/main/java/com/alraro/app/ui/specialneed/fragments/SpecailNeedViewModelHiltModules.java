/*
 * Registers SpecailNeedViewModel with Hilt's ViewModel support in two parts. A module in the
 * ActivityRetainedComponent adds the class name to the HiltViewModelMap key set. A module in the
 * ViewModelComponent puts the view model into the HiltViewModelMap under that same string.
 */
package com.alraro.app.ui.specialneed.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SpecailNeedViewModel.class)
public final class SpecailNeedViewModelHiltModules {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SpecailNeedViewModelKeyModule {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideSpecailNeedViewModelKey() {
            // Must match the @StringKey string on bindSpecailNeedViewModel exactly, because the key
            // set and the map are paired by this string.
            return "com.alraro.app.ui.specialneed.fragments.SpecailNeedViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class SpecailNeedViewModelBindModule {
        @IntoMap
        @StringKey("com.alraro.app.ui.specialneed.fragments.SpecailNeedViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindSpecailNeedViewModel(SpecailNeedViewModel specailNeedViewModel);
    }
}
