package com.alraro.app.ui.notification;

import ay.e_2;
import ay.h_2;
import ay.p_2;
import ay.r_2;
import ay.s_2;

/**
 * Each get() returns the same key string as the static provide().
 */
@e_2
@s_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements h_2<String> {

    /**
     * Holder idiom: the single instance is created without locking when create() first loads this
     * class.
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
        return p_2.f(NotificationViewModel_HiltModules.KeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provide();
    }
}
