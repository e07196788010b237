package com.alraro.app.ui.ads;

import ay.h_2;
import ay.p_2;
import ay.r_2;
import ay.s_2;

@ay.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class AppreciationCertificateViewModel_HiltModules_KeyModule_ProvideFactory implements h_2<String> {

    /**
     * The holder defers building INSTANCE until create() first runs. JVM class initialization
     * makes that single construction thread-safe.
     */
    public static final class InstanceHolder {
        private static final AppreciationCertificateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppreciationCertificateViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static AppreciationCertificateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static AppreciationCertificateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // Returns the same key string as KeyModule.provideKey, which is the view model's fully
        // qualified class name.
        return p_2.f(AppreciationCertificateViewModelModule.KeyModule.provideKey());
    }

    @Override
    public String get() {
        return provide();
    }
}
