/*
 * Registers NotificationViewModel with Hilt's view-model lookup. BindsModule puts the model into
 * the view-model map under its class name, and KeyModule adds that same name to the key set.
 */
package com.alraro.app.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NotificationViewModel.class)
public final class NotificationViewModel_HiltModules {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindsModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.alraro.app.ui.notification.NotificationViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationViewModel notificationViewModel);
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        @dagger.multibindings.IntoSet
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the StringKey on bindViewModel character for character, since the key set
            // and the map are looked up by the same name.
            return "com.alraro.app.ui.notification.NotificationViewModel";
        }
    }
}
