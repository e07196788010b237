package com.alraro.app.mymap;

import androidx.lifecycle.ViewModel;

import app.annotations.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ww.h_2;
import ww.i_2;

import yw.e_2;

@mx.a_2(
        topLevelClass = MapViewModel.class
)
public final class MapViewModelHiltModules {

    @h_2
    @e_2({ax.b_2.class})
    public static final class KeyModule {

        @i_2
        @cy.e_2
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal MapViewModel's fully qualified name and the key on BindModule.bind.
            // Moving or renaming the class requires updating both strings.
            return "com.alraro.app.mymap.MapViewModel";
        }
    }

    @h_2
    @e_2({ax.f_2.class})
    public abstract static class BindModule {

        // Registers MapViewModel as a ViewModel under the same key string returned by
        // KeyModule.provide.
        @ww.a_2
        @d_2
        @HiltViewModelMap
        @cy.h_2("com.alraro.app.mymap.MapViewModel")
        public abstract ViewModel bind(MapViewModel vm);
    }
}
