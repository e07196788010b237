package com.alraro.app.ui.audiorecording;

import mx.a_2;

import ox.e_2;

/**
 * Generated interface through which the activity receives its injected members.
 */
@a_2(
    topLevelClass = AudioRecordingActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface AudioRecordingActivity_GeneratedInjector {
  void injectAudioRecordingActivity(AudioRecordingActivity audioRecordingActivity);
}
