package com.alraro.app.ui.specialneed.fragments;

import internal.Factory;
import internal.FactoryMetadata;
import internal.Generated;
import internal.Preconditions;
import internal.ScopeMetadata;

@Generated
@ScopeMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@FactoryMetadata
public final class SpecailNeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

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
        return Preconditions.checkNotNullFromProvides(SpecailNeedViewModelHiltModules.SpecailNeedViewModelKeyModule.provideSpecailNeedViewModelKey());
    }

    @Override
    public String get() {
        return provide();
    }
}
