/*
 * Supplies the view model's key string for Hilt's key set through one shared factory instance.
 * create returns that instance, and get and provide call KeyModule.provideKey and reject a null
 * result.
 */
package com.alraro.app.ui.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AppreciationCertificateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * The nested holder builds the shared instance only when create first runs. Java class
     * initialization makes that setup happen once, even across threads.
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
        return Preconditions.checkNotNullFromProvides(AppreciationCertificateViewModelModule.KeyModule.provideKey());
    }

    @Override
    public String get() {
        return provide();
    }
}
