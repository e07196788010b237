/*
 * Dagger module naming one subcomponent that injects SafetrxIdReceiver.
 */
package com.alraro.app.di.builder;

import com.alraro.app.ui.safetrx.SafetrxIdReceiver;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BroadcastReceiverBuilder_SafetrxIdReceiver.SafetrxIdReceiverSubcomponent.class)
public abstract class BroadcastReceiverBuilder_SafetrxIdReceiver {

    /**
     * Carries no scope and installs no modules, so apart from the receiver itself its dependencies
     * resolve entirely through the parent component.
     */
    @Subcomponent
    public interface SafetrxIdReceiverSubcomponent extends AndroidInjector<SafetrxIdReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SafetrxIdReceiver> {
        }
    }
}
