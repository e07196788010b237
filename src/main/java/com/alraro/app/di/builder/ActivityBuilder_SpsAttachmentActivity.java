/*
 * Dagger module naming the subcomponent that injects SPSAttachmentActivity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.spsattachment.SPSAttachmentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent.class)
public abstract class ActivityBuilder_SpsAttachmentActivity {

    /**
     * Contributes no modules, so all of SPSAttachmentActivity's dependencies must be bound higher
     * up in the component tree.
     */
    @ActivityScoped
    @Subcomponent(modules = {})
    public interface SPSAttachmentActivitySubcomponent extends AndroidInjector<SPSAttachmentActivity> {
        // The create method takes the activity to inject.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SPSAttachmentActivity> {}
    }
}
