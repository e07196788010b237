/*
 * Declares the injector interface installed in the activity component, whose single method
 * performs member injection into an AudioRecordingActivity instance.
 */
package com.alraro.app.ui.audiorecording;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioRecordingActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AudioRecordingActivity_GeneratedInjector {
  void injectAudioRecordingActivity(AudioRecordingActivity audioRecordingActivity);
}
