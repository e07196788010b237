package com.alraro.app.ui.reportaccident;

import androidx.lifecycle.ViewModel;

import app.annotations.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ww.h_2;
import ww.i_2;

import yw.e_2;

@mx.a_2(topLevelClass = RAViewModel.class)
public final class RAViewModelHiltModules {

    @h_2
    @e_2(ax.b_2.class)
    public static final class KeyModule {

        @cy.e_2
        @i_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must equal the class name used as the map key in BindsModule, or the key set and the
            // map disagree.
            return "com.alraro.app.ui.reportaccident.RAViewModel";
        }
    }

    @h_2
    @e_2(ax.f_2.class)
    public abstract static class BindsModule {

        @d_2
        @cy.h_2("com.alraro.app.ui.reportaccident.RAViewModel")
        @ww.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RAViewModel viewModel);
    }
}
