/*
 * Supplies the SpecailNeedViewModel key string as a Dagger Factory. It delegates to the key
 * module's @Provides method and rejects a null result.
 */
package com.alraro.app.ui.specialneed.fragments;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@QualifierMetadata
public final class SpecailNeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * Holder idiom: INSTANCE is created when the holder class first loads, so create always
     * returns one shared factory.
     */
    public static final class InstanceHolder {
        private static final SpecailNeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecailNeedViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static SpecailNeedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SpecailNeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // checkNotNullFromProvides fails if the @Provides method returns null, so null never
        // enters the key set.
        return Preconditions.checkNotNullFromProvides(SpecailNeedViewModelHiltModules.SpecailNeedViewModelKeyModule.provideSpecailNeedViewModelKey());
    }

    @Override
    public String get() {
        return provide();
    }
}
