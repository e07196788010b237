package com.alraro.app.di.builder;

import com.alraro.app.di.ActivityScoped;
import com.alraro.app.ui.audiorecording.AudioRecordingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent, so a parent component that includes this module can inject
 * AudioRecordingActivity.
 */
@dagger.Module(subcomponents = ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent.class)
public abstract class ActivityBuilder_AudioRecordingActivity {

    /**
     * Notice that we declare the actual subcomponent as an inner class of the module.
     * Dagger needs to have the {@link Subcomponent} class associated to the module.
     */
    @ActivityScoped
    @Subcomponent
    public interface AudioRecordingActivitySubcomponent extends AndroidInjector<AudioRecordingActivity> {

        /**
         * One subcomponent per activity instance bounds the lifetime of ActivityScoped objects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AudioRecordingActivity> {
        }
    }


}
