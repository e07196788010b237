package com.alraro.app.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import yw.e_2;

/**
 * The key in KeyModule and the literal on bindViewModel name the same class.
 */
@mx.a_2(topLevelClass = NotificationViewModel.class)
public final class NotificationViewModel_HiltModules {

    @ww.h_2
    @e_2(ax.f_2.class)
    public static abstract class BindsModule {
        /**
         * This literal must equal the key in KeyModule and NotificationViewModel's qualified name.
         * A rename updates neither.
         */
        @cy.d_2
        @cy.h_2("com.alraro.app.ui.notification.NotificationViewModel")
        @ww.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NotificationViewModel notificationViewModel);
    }

    @ww.h_2
    @e_2(ax.b_2.class)
    public static final class KeyModule {
        @cy.e_2
        @ww.i_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // The same literal as on bindViewModel above.
            return "com.alraro.app.ui.notification.NotificationViewModel";
        }
    }
}
