/*
 * Dagger module naming one subcomponent that injects AlraRoSearchTrafficWidget.
 */
package com.alraro.app.di.builder;

import com.alraro.app.ui.widget.AlraRoSearchTrafficWidget;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BroadcastReceiverBuilder_AlraRoSearchTrafficWidget.AlraRoSearchTrafficWidgetSubcomponent.class)
public abstract class BroadcastReceiverBuilder_AlraRoSearchTrafficWidget {

    /**
     * Carries no scope annotation, so it cannot hold scoped bindings of its own; with no modules,
     * dependencies come from the parent.
     */
    @Subcomponent
    public interface AlraRoSearchTrafficWidgetSubcomponent extends AndroidInjector<AlraRoSearchTrafficWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlraRoSearchTrafficWidget> {}
    }
}
