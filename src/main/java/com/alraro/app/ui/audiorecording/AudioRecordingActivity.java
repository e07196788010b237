/*
 * Records a short audio clip to a file, counts down from thirty seconds while updating a waveform
 * view, and lets the user play the clip back, delete it, or return its path as the activity
 * result. With no "path" extra it builds a new file path and starts recording at once. With a
 * "path" extra it opens straight into the review state. While recording, a Handler tick reads the
 * recorder's amplitude and stops recording when the countdown reaches zero. During playback, a
 * Visualizer on the MediaPlayer's audio session drives the same waveform view, and the stop button
 * ends whichever of the two is active, chosen by whether mediaPlayer is set.
 */
package com.alraro.app.ui.audiorecording;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alraro.app.R;
import com.alraro.app.utils.AudioRecorder;
import com.alraro.app.utils.SDCardMgr;

import java.io.File;
import java.io.IOException;

@dagger.hilt.android.AndroidEntryPoint
public class AudioRecordingActivity extends Hilt_AudioRecordingActivity {
  public AudioRecordingVisualizerView waveformView;
  public TextView timeText;
  public TextView recordingTitleText;

  public ImageView playButton;
  public ImageView stopButton;
  public RelativeLayout deleteButton;
  public RelativeLayout useButton;

  public AudioRecordingActivity self;

  /**
   * Path used for recording, playback and deletion; it comes from the "path" extra or is generated
   * in onCreate, and the use button returns it unchanged.
   */
  public String filePath;
  public AudioRecorder audioRecorder;
  public Handler handler;
  public MediaPlayer mediaPlayer;
  public Visualizer audioVisualizer;

  /**
   * Countdown for one recording, lowered by tickIntervalMillis on each tick; 30000 / 25 gives 1200
   * ticks before recording stops on its own.
   */
  public int remainingTimeMillis = 30000;
  /**
   * Serves both as the countdown step and as the interval at which recorder amplitude is pushed to
   * the waveform.
   */
  public final int tickIntervalMillis = 25;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    self = this;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_record_audio);

    recordingTitleText = (TextView) findViewById(R.id.recordingTimeTitle);
    timeText = findViewById(R.id.time);
    // Shows the full countdown before any tick runs: 30000 ms renders as 00:00:30.
    updateTimeText(remainingTimeMillis);

    waveformView = findViewById(R.id.visualizer);

    filePath = getIntent().getStringExtra("path");
    playButton = findViewById(R.id.play);
    playButton.setVisibility(View.GONE);
    playButton.setOnClickListener(this::onPlayButtonClick);

    stopButton = findViewById(R.id.stop);
    stopButton.setVisibility(View.VISIBLE);
    stopButton.setOnClickListener(this::onStopButtonClick);

    deleteButton = findViewById(R.id.delete);
    deleteButton.setVisibility(View.VISIBLE);
    deleteButton.setOnClickListener(this::onDeleteButtonClick);

    useButton = findViewById(R.id.use);
    useButton.setVisibility(View.VISIBLE);
    useButton.setOnClickListener(this::onUseButtonClick);

    // All three actions start disabled; startRecording or stopRecording then enables the ones
    // valid for the resulting state.
    disableControl(useButton);
    disableControl(deleteButton);
    disableControl(stopButton);

    handler = new Handler();
    if (filePath == null) {
      // A fresh recording gets a name built from the current time in milliseconds, inside the
      // app's audio directory.
      filePath = String.format("%s%s", SDCardMgr.getAudioDir(this), "recording_dp_" + System.currentTimeMillis() + ".mp3");
      audioRecorder = new AudioRecorder(filePath);

      startRecording();
    } else {
      audioRecorder = new AudioRecorder(filePath);
      // For an existing file, stopRecording is called to switch the UI into review state, with
      // play shown and delete and use enabled. The delete button, countdown and title are then
      // hidden.
      stopRecording();

      deleteButton.setVisibility(View.INVISIBLE);
      timeText.setVisibility(View.INVISIBLE);
      recordingTitleText.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Shows only an enabled stop button, starts the recorder and schedules the first countdown tick.
   */
  private void startRecording() {
    playButton.setVisibility(View.GONE);
    stopButton.setVisibility(View.VISIBLE);
    enableControl(stopButton);
    disableControl(useButton);
    disableControl(deleteButton);

    try {

      audioRecorder.start();
      // The tick is posted only after start() returns. If start() throws IOException, no countdown
      // runs and stop is disabled.
      handler.postDelayed(tickRunnable, tickIntervalMillis);
    } catch (IOException e) {
      disableControl(stopButton);
      Toast.makeText(this, "Recording could not be started", Toast.LENGTH_SHORT).show();
    }
  }

  public final void onPlayButtonClick(View button) {
    startPlayback();
  }

  public final void onStopButtonClick(View button) {
    // A non-null player means playback is running or finished without release, so stop targets
    // playback; otherwise it ends the recording.
    if (mediaPlayer == null) {
      stopRecording();
    } else {
      stopPlayback();
    }
  }

  public final void onDeleteButtonClick(View button) {
    // The result of delete is not checked, and no activity result is set before closing.
    new File(filePath).delete();
    finishWithTransition();
  }

  /**
   * Replaces the default exit animation with a fade; overridePendingTransition takes effect for
   * this exit because it follows finish directly.
   */
  public void finishWithTransition() {
    finish();
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  public final void onUseButtonClick(View button) {
    // Returns the file under the same "path" key that onCreate reads, with RESULT_OK.
    Intent resultIntent = new Intent();
    resultIntent.putExtra("path", filePath);
    setResult(Activity.RESULT_OK, resultIntent);
    finish();
  }

  /**
   * Each run lowers the countdown, refreshes the time text on whole seconds (every 40 ticks), and
   * stops at exactly zero. Otherwise it sends the recorder's amplitude to the waveform and reposts
   * itself. Once the recorder no longer reports recording, it returns without reposting, which
   * ends the loop.
   */
  public Runnable tickRunnable = new Runnable() {
    @Override
    public void run() {
      if (audioRecorder.isRecording()) {
        remainingTimeMillis -= tickIntervalMillis;
        if (remainingTimeMillis % 1000 == 0) {
          updateTimeText(remainingTimeMillis);
        }

        // Exact equality is reached because 30000 is a multiple of 25; the return skips the
        // amplitude read and the repost after stopping.
        if (remainingTimeMillis == 0) {
          stopRecording();
          return;
        }
        waveformView.setAmplitude(audioRecorder.getAmplitude());
        handler.postDelayed(this, tickIntervalMillis);
      }
    }
  };

  /**
   * Formats seconds only: 30000 gives 00:00:30, 5000 gives 00:00:05, and -1000 gives 00:00:00
   * because the single-digit branch clamps negatives to 0.
   */
  public final void updateTimeText(int timeMillis) {
    int seconds = timeMillis / 1000;
    timeText.setText(String.format("00:00:%s", seconds > 9 ? seconds + "" : "0" + (seconds < 0 ? 0 : seconds)));
  }

  /**
   * Switches to review state: play replaces stop, delete and use become enabled and the waveform
   * flattens. If stop throws IOException, none of the UI changes happen.
   */
  public final void stopRecording() {
    try {
      audioRecorder.stop();

      stopButton.setVisibility(View.GONE);
      playButton.setVisibility(View.VISIBLE);

      enableControl(deleteButton);
      enableControl(useButton);

      waveformView.setAmplitude(0);
    } catch (IOException e) { }
  }

  /**
   * Half alpha is the visual cue for a disabled control; enableControl reverses both changes.
   */
  public void disableControl(View control) {
    control.setAlpha(0.5f);
    control.setEnabled(false);
  }

  public void enableControl(View control) {
    control.setAlpha(1.0f);
    control.setEnabled(true);
  }

  public void startPlayback() {
    // Releases any earlier player and visualizer first, so at most one MediaPlayer is held at a
    // time.
    stopPlayback();
    try {
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(filePath));
      // The button swap, playback and visualizer start wait for asynchronous preparation; the
      // visualizer attaches to this player's audio session.
      mediaPlayer.setOnPreparedListener(mp -> {
        playButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);

        mediaPlayer.start();
        startVisualizerCapture();
      });
      // On completion the player stays assigned, so the next stop or play still releases it
      // through stopPlayback.
      mediaPlayer.setOnCompletionListener(mp -> {
        playButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        releaseVisualizer();
      });
      mediaPlayer.prepareAsync();
    } catch (Exception e) {
      Toast.makeText(this, "Recording could not be played", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Reset at the start of each visualizer capture; sampleElapsedMillis holds the time since
   * capture began.
   */
  public long sampleElapsedMillis = 0;
  public long visualizerStartMillis = System.currentTimeMillis();
  public float lastSampleLevel = 0;
  public float displayLevel = 0;

  public final void startVisualizerCapture() {
    sampleElapsedMillis = 0;
    visualizerStartMillis = System.currentTimeMillis();
    lastSampleLevel = 0;
    displayLevel = 0;

    audioVisualizer = new Visualizer(mediaPlayer.getAudioSessionId());
    // Index 1 of the range is the largest supported capture size.
    int captureSizeRange = Visualizer.getCaptureSizeRange()[1];
    audioVisualizer.setCaptureSize(captureSizeRange);

    audioVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
      @Override
      public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
        sampleElapsedMillis = System.currentTimeMillis() - visualizerStartMillis;

        // The first waveform byte moves from -128..127 into 0..1. For example, a byte of 0 gives
        // 0.5, and 0.5 / 3 + 1.05 is then clamped to 1.2.
        lastSampleLevel = (waveform[0] + 128f) / 256f;
        displayLevel = Math.max(1.05f, Math.min(1.2f, lastSampleLevel / 3 + 1.05f));

        // The computed level is replaced by a fixed value
        lastSampleLevel = 75;
        displayLevel = 75;

        if (displayLevel < 0) {
          displayLevel *= -1;
        }

        // 75 equals MAX_AMPLITUDE in the view, so its scaled amplitude becomes 1.
        waveformView.setAmplitude((int) displayLevel);
      }

      @Override
      public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) { }
    }, Visualizer.getMaxCaptureRate() / 3, true, false);
    audioVisualizer.setEnabled(true);
  }

  /**
   * The field is cleared after release, so a second call from stopPlayback or completion does
   * nothing.
   */
  public final void releaseVisualizer() {
    if (audioVisualizer != null) {
      audioVisualizer.setEnabled(false);
      audioVisualizer.release();
      audioVisualizer = null;
    }
  }

  /**
   * isPlaying guards stop, which MediaPlayer rejects in some states. The player is then released
   * and cleared, so the stop button falls back to ending a recording. With no player, the call
   * still resets the buttons to show play. Any exception skips the remaining steps.
   */
  public void stopPlayback() {
    try {
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }

      if (mediaPlayer != null) {
        mediaPlayer.release();
        mediaPlayer = null;
      }

      playButton.setVisibility(View.VISIBLE);
      stopButton.setVisibility(View.GONE);

      releaseVisualizer();
    } catch (Exception e) { }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Stops a recording still in progress, releases the player and visualizer, and removes a
    // queued tick so it cannot touch the destroyed views.
    if (audioRecorder.isRecording()) {
      stopRecording();
    }

    stopPlayback();

    handler.removeCallbacks(tickRunnable);
  }
}
