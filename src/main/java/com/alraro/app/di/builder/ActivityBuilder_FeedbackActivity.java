/*
 * Links FeedbackActivity into the injection graph by listing its subcomponent on this module; the
 * subcomponent declares no modules, so it sees only parent bindings plus the activity.
 */
package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.help.feedback.FeedbackActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityBuilder_FeedbackActivity {
    /**
     * Each subcomponent holds one instance per ActivityScoped binding for as long as it lives.
     */
    @ActivityScoped
    @Subcomponent()
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
        }
    }
}
