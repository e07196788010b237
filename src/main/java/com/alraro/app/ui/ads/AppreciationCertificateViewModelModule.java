package com.alraro.app.ui.ads;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ww.h_2;
import ww.i_2;

@mx.a_2(
    topLevelClass = AppreciationCertificateViewModel.class
)
public final class AppreciationCertificateViewModelModule {

    @h_2
    @yw.e_2(ax.b_2.class)
    public static final class KeyModule {
        @cy.e_2
        @i_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // This key must match the string in @cy.h_2 on bindViewModel. Both are the view
            // model's fully qualified class name.
            return "com.alraro.app.ui.ads.AppreciationCertificateViewModel";
        }
    }

    @h_2
    @yw.e_2(ax.f_2.class)
    public static abstract class BindingModule {
        /**
         * The map key string must stay identical to KeyModule.provideKey. Renaming or moving the
         * class means updating both.
         */
        @cy.d_2
        @cy.h_2("com.alraro.app.ui.ads.AppreciationCertificateViewModel")
        @ww.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AppreciationCertificateViewModel appreciationCertificateViewModel);
    }
}
