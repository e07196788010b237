package com.alraro.app.ui.amna;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import yw.e_2;

@mx.a_2(topLevelClass = AMNAViewModel.class)
public final class AMNAViewModel_HiltModules {

    @ww.h_2
    @e_2(ax.b_2.class)
    public static final class KeyModule {
        @cy.e_2
        @ww.i_2
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the map key on binds() below. Both are the view model's full class name.
            return "com.alraro.app.ui.amna.AMNAViewModel";
        }
    }

    @ww.h_2
    @e_2(ax.f_2.class)
    public abstract static class BindsModule {
        @cy.d_2
        @cy.h_2("com.alraro.app.ui.amna.AMNAViewModel")
        @ww.a_2
        @HiltViewModelMap
        public abstract ViewModel binds(AMNAViewModel viewModel);
    }
}
