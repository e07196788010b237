/*
 * Supplies the view-model key string to the key set. create() hands out one shared, stateless
 * instance, and both get() and provide() read the string from KeyModule.
 */
package com.alraro.app.ui.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * The holder class loads on the first create(), which builds INSTANCE once; later calls return
     * that same object.
     */
    public static final class InstanceHolder {
        private static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // Fails with an exception if the provider method returns null, instead of letting null
        // reach the set.
        return Preconditions.checkNotNullFromProvides(NotificationViewModel_HiltModules.KeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provide();
    }
}
