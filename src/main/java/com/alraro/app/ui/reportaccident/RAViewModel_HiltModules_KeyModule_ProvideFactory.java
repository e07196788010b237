package com.alraro.app.ui.reportaccident;

import ay.e_2;
import ay.h_2;
import ay.p_2;
import ay.r_2;
import ay.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class RAViewModel_HiltModules_KeyModule_ProvideFactory implements h_2<String> {

    /**
     * The single shared instance is created lazily, on the first create call, and is safe under
     * class initialisation.
     */
    public static final class InstanceHolder {
        private static final RAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RAViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static RAViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static RAViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * Returns a key built from KeyModule.provideKey, the RAViewModel class name.
     */
    public static String provide() {
        return p_2.f(RAViewModelHiltModules.KeyModule.provideKey());
    }
}
