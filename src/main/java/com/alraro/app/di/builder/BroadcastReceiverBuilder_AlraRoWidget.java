/*
 * Dagger module with one subcomponent that members-injects AlraRoWidget.
 */
package com.alraro.app.di.builder;

import com.alraro.app.ui.widget.AlraRoWidget;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * AlraRoWidget is injectable only once a parent component includes this module.
 */
@dagger.Module(subcomponents = BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent.class)
public abstract class BroadcastReceiverBuilder_AlraRoWidget {

    /**
     * No scope and no modules: the injector adds only the widget instance passed to create and
     * reads everything else from the parent.
     */
    @Subcomponent
    public interface AlraRoWidgetSubcomponent extends AndroidInjector<AlraRoWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlraRoWidget> {}
    }
}
