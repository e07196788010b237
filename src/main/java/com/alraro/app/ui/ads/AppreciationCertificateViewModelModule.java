/*
 * Registers AppreciationCertificateViewModel with Hilt's view-model support in two parts.
 * KeyModule adds the class name to the key set in the activity-retained component. BindingModule
 * puts the view model into the map in the view-model component under that same string key.
 */
package com.alraro.app.ui.ads;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppreciationCertificateViewModel.class
)
public final class AppreciationCertificateViewModelModule {

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        @dagger.multibindings.IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // This key must match the string in @StringKey on bindViewModel. Both are the view
            // model's fully qualified class name.
            return "com.alraro.app.ui.ads.AppreciationCertificateViewModel";
        }
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindingModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.alraro.app.ui.ads.AppreciationCertificateViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AppreciationCertificateViewModel appreciationCertificateViewModel);
    }
}
