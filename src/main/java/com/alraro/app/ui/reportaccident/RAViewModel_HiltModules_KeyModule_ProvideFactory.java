/*
 * Supplies RAViewModel's map key as a String by calling KeyModule.provideKey. A single shared
 * instance, created lazily through the holder class, serves every create call.
 */
package com.alraro.app.ui.reportaccident;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * Holder idiom: the JVM builds INSTANCE only when InstanceHolder is first loaded.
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

    public static String provide() {
        // Throws if provideKey returns null. The shown provideKey returns a fixed string, so this
        // check passes.
        return Preconditions.checkNotNullFromProvides(RAViewModelHiltModules.KeyModule.provideKey());
    }
}
