package com.alraro.app.paging;

import androidx.lifecycle.ViewModel;

import app.annotations.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ww.h_2;
import ww.i_2;

import yw.e_2;

@mx.a_2(
        topLevelClass = DPPagingViewModel.class
)
public final class DPPagingViewModelHiltModules {

    @h_2
    @e_2({ax.b_2.class})
    public static final class KeyModule {

        @i_2
        @cy.e_2
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal DPPagingViewModel's fully qualified name and the key on BindModule.bind.
            // Renaming or moving the class requires updating both.
            return "com.alraro.app.paging.DPPagingViewModel";
        }
    }

    @h_2
    @e_2({ax.f_2.class})
    public abstract static class BindModule {

        // Registers DPPagingViewModel as a ViewModel under the same key string that
        // KeyModule.provide returns.
        @ww.a_2
        @d_2
        @HiltViewModelMap
        @cy.h_2("com.alraro.app.paging.DPPagingViewModel")
        public abstract ViewModel bind(DPPagingViewModel vm);
    }
}
