package com.alraro.app.ui.amna;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AMNAViewModel.class)
public final class AMNAViewModel_HiltModules {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        @cy.e_2
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the map key on binds() below. Both are the view model's full class name.
            return "com.alraro.app.ui.amna.AMNAViewModel";
        }
    }

    @dagger.Module
    @InstallIn(ax.f_2.class)
    public abstract static class BindsModule {
        @cy.d_2
        @cy.h_2("com.alraro.app.ui.amna.AMNAViewModel")
        @ww.a_2
        @HiltViewModelMap
        public abstract ViewModel binds(AMNAViewModel viewModel);
    }
}
