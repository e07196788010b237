/*
 * Runs a voice session inside a fragment through the NinaController singleton: it connects,
 * records speech for recognition, plays spoken prompts, and optionally listens for a wake-up word
 * that starts recording. The controller's callbacks, the two broadcast receivers and the public
 * methods all share the flags isRecording, isPlaying, isInBackGround and ninaSessionState, and
 * they decide from these whether a request can run now. A request that cannot run yet is parked in
 * the single interruptedTask slot and resumed by processInterruptedTask once a connection, a
 * playback stop, a recording stop or a socket close makes it possible. Prompts wait in the
 * messages queue until startPlayingAction flushes them. Setup runs through onCreateView
 * (permission, connection, listeners) and onResume (receivers, wake-up word), and is undone in
 * onPause, onStop and onDestroyView.
 */
package com.ixnotec.translatorpersona;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import speech.EnergyLevelListener;
import speech.LevelEvent;
import speech.NinaController;
import speech.SessionListener;

import recognition.EndpointingListener;
import recognition.InterpretationListener;
import recognition.RecordingListener;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import playback.PlaybackListener;
import app.recognition.ErrorResult;
import app.speech.result.RecognitionResult;
import androidx.core.content.ContextCompat;
import prompt.VoicePrompt;
import wakeup.WakeUpWordListener;
import wakeup.WakeUpWordManager;
import logging.Log;

/**
 * Fragment driving Nina speech recognition, prompt playback and wake-up word listening.
 */
public class NinaTranslatorFragment extends Fragment {

    public static String TAG = "NinaTranslatorFragment";
    /**
     * Values held in ninaSessionState. They share numbers with the task codes below, but each set
     * is compared only against its own field.
     */
    public static class SessionState {
        public static final int connected = 101;
        public static final int connecting = 102;
        public static final int disconnected = 103;
        public static final int disconnecting = 104;
        public static final int stopped = 105;
    }
    private static final String CURRENT_STATE_KEY = "CURRENT_STATE_KEY";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so
     * results for other requests are ignored.
     */
    private static final int PERMISSIONS_REQUEST_RECORD_AUDIO = 0b1110001;
    /**
     * Values for currentAction. Of these, only RECORDING_STOP_ACTION is ever read:
     * onInterpretationError checks it to decide whether to show the alert.
     */
    private static final int RECORDING_START_ACTION = 1;
    private static final int RECORDING_STOP_ACTION = 2;
    private static final int PLAYING_START_ACTION = 3;
    private static final int PLAYING_STOP_ACTION = 4;
    /**
     * Codes stored in interruptedTask. RECORDING_TASK and SYNTHESIS_TASK are also compared with
     * LevelEvent.source in the energy listener.
     */
    private static final int RECORDING_TASK = 101;
    private static final int SYNTHESIS_TASK = 102;
    private static final int RECONNECT_TASK = 103;
    /**
     * Static handler on the main looper, shared by every instance; it carries clearLog's delayed
     * step and the posts made by runOnUiThread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isRecording;
    private int currentAction;
    private boolean isPlaying;
    /**
     * Starts as connecting, so a startRecording call made before the first connect result is
     * parked instead of starting a second connection.
     */
    private int ninaSessionState = SessionState.connecting;
    private boolean hasInternet;
    /**
     * -1 means nothing is pending. There is only one slot, so a later request replaces an earlier
     * one: a synthesis request while RECORDING_TASK waits leaves only SYNTHESIS_TASK.
     */
    private int interruptedTask = -1;
    /**
     * Pending prompts, each a String or a VoicePrompt, added by synthesis and spoken by
     * playCachedPrompt.
     */
    private Queue<Object> messages = new ConcurrentLinkedQueue<>();
    private TextView lblLog;
    private ImageView imgMuteMic;
    private NinaAnimatedIcon ninaAnimatedIcon;
    /**
     * Set by cancelTTS and cleared when recording starts or a new prompt is queued; while set,
     * onPlaybackCompleted does not restart listening.
     */
    private boolean isCancellingTTS;
    private boolean isInBackGround;
    private boolean isConfigurationChanged;
    /**
     * Held as Object and cast to WakeUpWordManager at each use; it stays null when the wakeupWord
     * resource is false.
     */
    private Object wakeupWordManager;
    private Object wakeUpWordListener;
    /**
     * Guards start and stop of wake-up listening so that each is sent to the manager once per
     * cycle.
     */
    private boolean hasWakeupWordStarted;
    private boolean wakeup;
    // Play recognition chime
    private MediaPlayer mediaPlayer;
    /**
     * Set by disable; only the tap on the animated icon checks it.
     */
    private boolean isDisabled;

    /**
     * Both recording and synthesis levels drive the same icon intensity; events from any other
     * source are ignored.
     */
    private EnergyLevelListener energyLevelListener = new EnergyLevelListener() {

        @Override
        public void onEnergyLevel(LevelEvent level) {
            if (level.source == RECORDING_TASK) {
                ninaAnimatedIcon.setVolumeIntensity((float) level.level);
            } else if (level.source == SYNTHESIS_TASK) {
                ninaAnimatedIcon.setVolumeIntensity((float) level.level);
            }
        }
    };

    private EndpointingListener endpointingListener = new EndpointingListener() {
        @Override
        public void onStartOfSpeech() {
            log("onStartOfSpeech");
        }

        @Override
        public void onEndOfSpeech() {
            log("onEndOfSpeech");
        }
    };

    private RecordingListener recordingListener = new RecordingListener() {
        @Override
        public void onRecordingStarted() {
            log("onRecordingStarted");
        }

        @Override
        public void onRecordingStopped() {
            log("onRecordingStopped");
            // When recording ends, a pending task runs here only if nothing is playing; otherwise
            // onPlaybackStopped handles it. Wake-up listening then resumes if its own guards
            // allow.
            isRecording = false;
            if (!isPlaying) {
                processInterruptedTask();
            }
            startWakeUpWord();
        }

        @Override
        public void onRecordingFailed() {
            log("onRecordingError");
            isRecording = false;
            // Marks currentAction as RECORDING_STOP_ACTION, which onInterpretationError checks
            // before it shows the alert.
            stopRecordingAction();
        }
    };

    private SessionListener connectionListener = new SessionListener() {
        @Override
        public void onConnect() {
            log("onConnect");
            // Marks the session connected, and 500 ms later hides the label and runs any parked
            // task, such as a prompt queued while connecting.
            onConnectedViewChange();
            startWakeUpWord();
        }

        @Override
        public void onDisconnect() {
            log("onDisconnect");
            ninaSessionState = SessionState.disconnected;
            // Stops any prompt, then clear() stops recording, puts the icon to sleep and stops
            // wake-up listening before the label is updated.
            stopPlayingAction();
            clear();
            updateLog(getString(R.string.state_disconnected));
        }

        @Override
        public void onConnectError(ErrorResult errorResult) {
            log("onConnectError "+errorResult.getCode()+": "+errorResult.getMessage());
            ninaSessionState = SessionState.disconnected;
            // The toast appears only when the boolean resource allows it; runOnUiThread runs it
            // directly on the main thread or posts it there from another thread.
            if (getContext().getResources().getBoolean(R.bool.should_show_nina_error_toast)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), R.string.nina_cobra_connection_error, Toast.LENGTH_LONG).show();
                    }
                });
            }
            clear();
            updateLog(getString(R.string.state_connection_error));
        }

        @Override
        public void onNoSessionFound() {
            log("onNoSessionFound");
            ninaSessionState = SessionState.disconnected;
            // Same handling as a connect error, with the session-lost message.
            if (getContext().getResources().getBoolean(R.bool.should_show_nina_error_toast)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), R.string.nina_cobra_session_lost_error, Toast.LENGTH_LONG).show();
                    }
                });
            }
            clear();
            updateLog(getString(R.string.state_session_lost));
        }

        @Override
        public void onDisconnectError(ErrorResult errorResult) {
            log("onDisconnectError "+errorResult.getMessage());
            // Treats the session as gone, as onDisconnect does, even though the disconnect failed.
            ninaSessionState = SessionState.disconnected;
            stopPlayingAction();
            clear();
            updateLog(getString(R.string.state_disconnection_error));
        }
    };

    private PlaybackListener playbackListener = new PlaybackListener() {

        @Override
        public void onPlaybackStarted() {
            log("@@onPlaybackStarted");
            // Wake-up listening is stopped while a prompt plays; startWakeUpWord also refuses to
            // start while isPlaying is true.
            stopWakeUpWord();
            isPlaying = true;
            promptAnimation();
        }

        @Override
        public void onPlaybackStopped() {
            Log.d("onPlaybackStopped");
            isPlaying = false;
            // For example, a tap during playback sets RECORDING_TASK and stops playback; here
            // isRecording is false, so processInterruptedTask starts the recording. If recording
            // is already under way, the recording callbacks handle the rest.
            if (!isRecording) {
                sleepAnimation();
                processInterruptedTask();
                startWakeUpWord();
            }
        }

        @Override
        public void onPlaybackError(ErrorResult errorResult) {
            log("@@onPlaybackError "+errorResult.getMessage());
            // On error no parked task is run, so it waits for the next trigger.
            isPlaying = false;
            sleepAnimation();
            startWakeUpWord();
        }

        @Override
        public void onPlaybackCompleted() {
            log("@@onPlaybackQueueEmptied");
            isPlaying = false;
            // Listening restarts by itself only when the continuousListening resource is true, the
            // controller mode equals 911, the device is online, the fragment is in the foreground,
            // nothing is recording, and cancelTTS did not cause the stop. isPlaying was just
            // cleared, so that check always passes here.
            boolean shouldContinue = getResources().getBoolean(R.bool.continuousListening);
            if(shouldContinue && NinaController.getInstance().getMode() == 911 && hasInternet && !isInBackGround && !isRecording && !isPlaying && !isCancellingTTS) {
                startRecording();
            }
        }
    };

    private InterpretationListener interpretationListener = new InterpretationListener() {
        @Override
        public void onInterpretation(RecognitionResult recognitionResult) {
            //NO-OP
        }

        @Override
        public void onInterpretationCancelled() {
            // Cancellation returns to wake-up listening without the alert.
            isRecording = false;
            startWakeUpWord();
        }

        @Override
        public void onInterpretationError(ErrorResult errorResult) {
            isRecording = false;
            // A stop this fragment requested is not treated as an error, so the alert shows only
            // for other failures.
            if (currentAction != RECORDING_STOP_ACTION) {
                alertAnimation();
            }
        }
    };

    private BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if(intent != null && intent.getExtras() != null)
            {
                // The ACTION extra selects CONNECT, DISCONNECT or WEB_SOCKET_CLOSED; other values
                // fall through without effect.
                String action_message = intent.getStringExtra("ACTION");
                switch (action_message) {
                    case "CONNECT":
                        // CONNECT acts at once only when disconnected. While disconnecting, the
                        // reconnect is parked until the socket-closed broadcast arrives. In other
                        // states it is ignored.
                        if (ninaSessionState == SessionState.disconnected) {
                            hideMuteMic();
                            startConnection();
                        } else if (ninaSessionState == SessionState.disconnecting) {
                            interruptedTask = RECONNECT_TASK;
                        }
                        break;
                    case "DISCONNECT":
                        // DISCONNECT acts only from connected and moves to disconnecting;
                        // onDisconnect later sets disconnected.
                        if (ninaSessionState == SessionState.connected) {
                            ninaSessionState = SessionState.disconnecting;
                            updateLog(getString(R.string.state_disconnecting));
                            NinaController.getInstance().disconnect();
                            ninaAnimatedIcon.showDisconnecting();
                        }
                        break;
                    case "WEB_SOCKET_CLOSED":
                        // Acts only when a reconnect is parked, and processInterruptedTask runs it
                        // only while hasInternet is true.
                        if (shouldReconnect()) {
                            processInterruptedTask();
                        }
                        break;
                }
            }
        }
    };

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                // On reconnecting, the label is hidden only if it shows the no-internet text. If
                // the controller cannot recognize, the state becomes disconnected so the next
                // recording or prompt request calls startConnection. A parked task is not run from
                // here.
                if (networkInfo != null && networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                    hasInternet = true;
                    if (lblLog.getText().equals(getString(R.string.state_no_internet))) {
                        lblLog.setVisibility(View.GONE);
                    }
                    if (!NinaController.getInstance().canRecognize()) {
                        ninaSessionState = SessionState.disconnected;
                    }
                } else if (networkInfo != null && networkInfo.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) {
                    log("No internet :(");
                    hasInternet = false;
                    updateLog(getString(R.string.state_no_internet));
                    clear();
                }
            }
        }
    };

    /**
     * A missing key reads as -1 and, like a saved connected, is restored as connecting, since the
     * saved session may have died with the process; startConnection then finds a live one or
     * connects. Any other saved value is taken as a SessionState constant.
     */
    private void updateCurrentState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int currentState = savedInstanceState.getInt(CURRENT_STATE_KEY,-1);
            ninaSessionState = currentState==-1||currentState==SessionState.connected?SessionState.connecting:currentState;
        }
    }

    private void addPrompt(Object message) {
        // Only synthesis adds to messages, and it is fed only by the two playPrompt overloads, so
        // every non-String entry is a VoicePrompt.
        if (message instanceof String) {
            NinaController.getInstance().speakText((String) message);
        } else {
            NinaController.getInstance().speakPrompt((VoicePrompt) message);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isConfigurationChanged = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        log("onCreate");
        super.onCreate(savedInstanceState);
        // A retained instance survives activity recreation, so the queued prompts, the parked task
        // and the flags carry over, and onCreate and onDestroy are skipped during the recreation
        // while onCreateView runs again.
        this.setRetainInstance(true);
    }

    private void hideMuteMic() {
        // Restores the normal view after permission is granted: icon and label shown, icon idle.
        imgMuteMic.setVisibility(View.GONE);
        ninaAnimatedIcon.setVisibility(View.VISIBLE);
        lblLog.setVisibility(View.VISIBLE);
        ninaAnimatedIcon.playIdle();
    }

    private void showMuteMic() {
        // Shown while RECORD_AUDIO is missing; tapping it explains the permission.
        imgMuteMic.setVisibility(View.VISIBLE);
        ninaAnimatedIcon.setVisibility(View.GONE);
        lblLog.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        log("onCreateView");
        View view = inflater.inflate(R.layout.speech_fragment, container, false);
        ninaAnimatedIcon = view.findViewById(R.id.nina_animated_icon);
        // Read before initWakeUpWord, which returns at once when it is false.
        wakeup = getResources().getBoolean(R.bool.wakeupWord);
        lblLog = view.findViewById(R.id.lbl_state);
        imgMuteMic = view.findViewById(R.id.img_mute_mic);
        imgMuteMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), Html.fromHtml(getString(R.string.msg_mic_permission)), Toast.LENGTH_LONG).show();
            }
        });
        ninaAnimatedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isDisabled){
                    return;
                }
                startRecording();
            }
        });
        // Initial value only; the network receiver keeps it current afterwards.
        hasInternet = isNetworkAvailable();

        // The state must be restored before processAudioRecordingPermission, because
        // startConnection reads it. For example, a restored connecting state reaches connect()
        // when the controller cannot yet recognize.
        updateCurrentState(savedInstanceState);
        processAudioRecordingPermission();
        initWakeUpWord();
        return view;
    }

    private boolean isNetworkAvailable() {
        // Reports true only when there is an active network and it is connected; no active network
        // gives false.
        final ConnectivityManager connMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        return activeInfo != null && activeInfo.isConnected();
    }

    /**
     * onDestroy disconnects the Nina session
     */
    @Override
    public void onDestroy() {
        log("onDestroy");
        // Also releases the icon's resources after the disconnect request.
        NinaController.getInstance().disconnect();
        ninaAnimatedIcon.release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        log("onDestroyView");
        super.onDestroyView();
        // Pairs with registerListeners, which runs again on the next onCreateView. The wake-up
        // manager is released only if it was created.
        unregisterListeners();

        if (wakeupWordManager != null) {
            ((WakeUpWordManager)wakeupWordManager).release(true);
        }
    }

    @Override
    public void onPause() {
        log("onPause");
        // Marks the fragment as in the background so that wake-up listening and continuous
        // listening will not start. The flags are cleared directly rather than left for later
        // callbacks.
        isInBackGround = true;
        cancelListening();
        stopPlayingAction();
        isPlaying = false;
        isRecording = false;
        sleepAnimation();
        stopWakeUpWord();
        // Removes the connection receiver registered in onResume.
        getActivity().unregisterReceiver(connectionReceiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_RECORD_AUDIO) {
            onRecordAudioPermission(grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        log("onResume");

        isInBackGround = false;
        // Listens for connectivity changes that update hasInternet.
        getActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The connection receiver is registered as not exported on every API level, so only
        // broadcasts from this app reach it.
        ContextCompat.registerReceiver(getActivity(), connectionReceiver, new IntentFilter("com.ixnotec.translatorpersona.NINA_MOBILE_CONNECTION_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Runs after isInBackGround is cleared, because startWakeUpWord refuses while in the
        // background.
        startWakeUpWord();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored by updateCurrentState, which turns a saved connected back into connecting.
        outState.putInt(CURRENT_STATE_KEY, ninaSessionState);
    }


    @Override
    public void onStop() {
        super.onStop();
        log("onStop");
        // Removes the network receiver registered in onResume.
        getActivity().unregisterReceiver(networkReceiver);
    }

    private void startRecordingNotificationMusic(MediaPlayer.OnCompletionListener onCompletionListener, MediaPlayer.OnErrorListener onErrorListener) {
        // A new player is created for every recording. The listeners passed in receive its
        // completion or error, and both of them start recognition; IllegalStateException from the
        // player is swallowed.
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.start_listening);
        try {

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.start_listening);
            }
        } catch (IllegalStateException exception){
            //Intentionally empty
        }

        mediaPlayer.setOnCompletionListener(onCompletionListener);
        mediaPlayer.setOnErrorListener(onErrorListener);
        mediaPlayer.start();

    }

    /**
     * Releases the chime only while it is playing; a chime that has finished was already released
     * by its completion listener.
     */
    private void stopRecordingNotificationMusic() {
        try {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        } catch (IllegalStateException exception){
            //Intentionally empty
        }

    }

    private void initWakeUpWord() {
        // When the resource is false, the manager stays null and the wake-up start and stop calls
        // do nothing.
        if (!wakeup) {
            return;
        }
        WakeUpWordManager manager = WakeUpWordManager.getInstance(getActivity());
        wakeupWordManager = manager;

        manager.setContext(getContext());

        // The listener is attached before the availability check, so the manager keeps it even
        // when it reports itself unavailable.
        setWWListener();
        manager.setListener((WakeUpWordListener) wakeUpWordListener);

        if (!manager.isAvailable()) {
            Log.w("Missing required Nuance libraries.  Please check your build.");
            return;
        }
        String[] mandarinPhrases = getResources().getStringArray(R.array.nina_wakeup_word_phrases);
        // The configured phrases are only described in the log here.
        Log.d("wakeup word configured" + manager.describePhrases(mandarinPhrases));
    }

    private void setWWListener() {
        wakeUpWordListener = new WakeUpWordListener() {

            @Override
            public void onListeningStarted(Object item) {
                // Intentionally empty.

            }

            @Override
            public void onListeningStopped(Object item) {
                // Intentionally empty.

            }

            @Override
            public void onWakeupError(Object item) {
                // Intentionally empty.

            }

            // A detected phrase follows the same path as a tap on the icon.
            @Override
            public void onWakeupWord(String phrase) {
                Log.d("onWakeupWord "+phrase);
                startRecording();
            }
        };
    }

    private void startWakeUpWord() {
        // Starts only in the foreground, with the feature on and nothing playing or recording. The
        // flag is set even if the manager is null, so stopWakeUpWord sees a matching state.
        if (!isInBackGround && wakeup && !isPlaying && !isRecording && !hasWakeupWordStarted) {
            Log.d("startWakeUpWord");
            hasWakeupWordStarted = true;
            if (wakeupWordManager != null) {
                ((WakeUpWordManager)wakeupWordManager).startListening();
            }
        }
    }

    private void stopWakeUpWord() {
        if (hasWakeupWordStarted) {
            Log.d("stopWakeUpWord");
            ((WakeUpWordManager)wakeupWordManager).stopListening();
            hasWakeupWordStarted = false;
        }
    }

    private void startConnection() {
        updateLog(getString(R.string.state_connecting));
        // When offline it only shows the message; callers that need to retry set interruptedTask
        // first.
        if (!hasInternet) {
            updateLog(getString(R.string.state_no_internet));
            return;
        }
        // If the controller can already recognize, the session counts as connected and queued
        // prompts are flushed. For example, synthesis while disconnected goes through connect(),
        // onConnect, then the delayed processInterruptedTask, which calls startPlayingAction.
        if (NinaController.getInstance().canRecognize()) {
            onConnectedViewChange();
            startPlayingAction();
        } else {
            if (ninaSessionState == SessionState.connected) {
                onConnectedViewChange();
            } else {
                // Only this branch makes a network call; the result arrives in connectionListener.
                ninaSessionState = SessionState.connecting;
                NinaController.getInstance().connect();
            }
        }
    }

    private void onConnectedViewChange() {
        ninaSessionState = SessionState.connected;
        clearLog();
    }

    private void clearLog(){
            // After 500 ms on the main looper, hides the label and runs any parked task, so a
            // pending request waits for this delay after each connect.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lblLog.setVisibility(View.GONE);
                    processInterruptedTask();
                }
            }, 500);
    }

    private void updateLog(final String text){
        // May be called from controller or receiver threads, so the label update is routed through
        // the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lblLog.setVisibility(View.VISIBLE);
                lblLog.setText(text);
            }
        });
    }

    /**
     * validate if there is another task in queue so it can execute it
     */
    private void processInterruptedTask() {

        if (!hasInterruptedTask()) {
            return;
        }
        // While offline the task stays parked for a later trigger, such as a connect, a stop
        // callback or a socket close.
        if (hasInternet) {
            executeInterruptedTask();
        }
    }

    private void executeInterruptedTask() {
        // Runs the parked task, then empties the slot; an unknown value only resets it.
        switch (interruptedTask) {
            case SYNTHESIS_TASK:
                startPlayingAction();
                break;
            case RECORDING_TASK:
                stopWakeUpWord();
                startRecordingAction();
                break;
            case RECONNECT_TASK:
                hideMuteMic();
                startConnection();
                break;
        }
        interruptedTask = -1;
    }

    private boolean shouldReconnect() {
        return interruptedTask == RECONNECT_TASK;
    }

    private boolean hasInterruptedTask() {
        return interruptedTask != -1;
    }

    private static void runOnUiThread(Runnable runnable) {
        // Runs the task directly when already on the main thread, otherwise posts it to the shared
        // main-looper handler.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * listen for permissions responses
     */
    private void onRecordAudioPermission(@NonNull int[] grantResults) {
        // An empty result array, which can happen when the request is interrupted, is treated as a
        // denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            log("Permission accepted");
            hideMuteMic();
            // Same steps as the granted branch of processAudioRecordingPermission.
            startConnection();
            registerListeners();
        } else {
            log("Permission denied");
            showMuteMic();
        }
    }

    /**
     * process permissions when needed
     */
    private void processAudioRecordingPermission() {
        if (!hasRecordingAudioPermission()) {
            requestAudioRecordingPermission();
            // The mute icon stays until onRequestPermissionsResult reports a grant.
            showMuteMic();
        } else {
            hideMuteMic();
            startConnection();
            registerListeners();
        }
    }

    /**
     * checks if application has audio permission.
     */
    private boolean hasRecordingAudioPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * request audio permission to the system
     */
    private void requestAudioRecordingPermission() {
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST_RECORD_AUDIO);
    }

    private void registerListeners() {
        // Each listener registered here is removed by unregisterListeners in onDestroyView.
        NinaController.getInstance().getComponentRegistry().addConnectionListener(connectionListener);
        NinaController.getInstance().getComponentRegistry().addPlaybackListener(playbackListener);
        NinaController.getInstance().getComponentRegistry().addRecordingListener(recordingListener);
        NinaController.getInstance().getComponentRegistry().addEndpointingListener(endpointingListener);
        NinaController.getInstance().getComponentRegistry().addEnergyLevelListener(energyLevelListener);
        NinaController.getInstance().getComponentRegistry().addInterpretationListener(interpretationListener);
    }

    private void unregisterListeners() {
        NinaController.getInstance().getComponentRegistry().removeConnectionListener(connectionListener);
        NinaController.getInstance().getComponentRegistry().removePlaybackListener(playbackListener);
        NinaController.getInstance().getComponentRegistry().removeRecordingListener(recordingListener);
        NinaController.getInstance().getComponentRegistry().removeEndpointingListener(endpointingListener);
        NinaController.getInstance().getComponentRegistry().removeEnergyLevelListener(energyLevelListener);
        NinaController.getInstance().getComponentRegistry().removeInterpretationListener(interpretationListener);
    }

    public void startRecording() {
        // The checks below are ordered: permission, network, connecting, disconnected, playing,
        // recording. The first match decides the result, and only an idle, connected session
        // records at once.
        hideKeyBoard();

        if(!hasRecordingAudioPermission()) {
            showMuteMic();
            return;
        }

        if (!hasInternet) {
            // Offline and connecting both park the recording; it runs after a later connect or
            // stop callback.
            interruptedTask = RECORDING_TASK;
            return;
        }
        if (ninaSessionState == SessionState.connecting) {
            interruptedTask = RECORDING_TASK;
            return;
        }

        if (ninaSessionState == SessionState.disconnected) {
            // A disconnected session parks the recording and reconnects; onConnect's delayed step
            // then starts it.
            interruptedTask = RECORDING_TASK;
            startConnection();
            return;
        }
        if (isPlaying) {
            // Stopping playback leads to onPlaybackStopped, which starts the parked recording.
            interruptedTask = RECORDING_TASK;
            stopPlayingAction();
            return;
        }
        if (isRecording) {
            // A second request while recording acts as a toggle and cancels the recognition.
            cancelListening();
            return;
        }

        stopWakeUpWord();
        startRecordingAction();
    }

    public void recordingAnimation() {
        // Switches the icon to recognition mode before starting its recording animation.
        ninaAnimatedIcon.setMode(NinaAnimatedIcon.Mode.RECOGNITION);
        ninaAnimatedIcon.startRecordingAnimation();
    }

    public void processingAnimation() {
        // These public animation calls skip work when the icon has not been created yet.
        if (ninaAnimatedIcon != null) {
            ninaAnimatedIcon.stopAnimation();
            ninaAnimatedIcon.startProcessingAnimation();
        }
    }

    public void processingCompleteAnimation() {
        if (ninaAnimatedIcon != null) {
            ninaAnimatedIcon.stopAnimation();
        }
    }

    public void recognitionCompleteAnimation() {
        if (ninaAnimatedIcon != null) {
            ninaAnimatedIcon.showRecognitionComplete();
        }
    }

    private void promptAnimation() {
        ninaAnimatedIcon.setMode(NinaAnimatedIcon.Mode.DICTATION);
        ninaAnimatedIcon.startAnimation();
    }

    public void alertAnimation() {
        ninaAnimatedIcon.showAlert();
        // After 3 s the icon goes back to sleep and wake-up listening is retried.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                sleepAnimation();
                startWakeUpWord();
            }
        }, 3000);
    }

    public void sleepAnimation() {
        ninaAnimatedIcon.stopAnimation();
        ninaAnimatedIcon.startSleepAnimation();
    }

    private void startPlayingAction() {
            // Stops the chime before flushing queued prompts.
            currentAction = PLAYING_START_ACTION;
        stopRecordingNotificationMusic();

        playCachedPrompt();
    }

    private void stopPlayingAction() {
        currentAction = PLAYING_STOP_ACTION;
        stopRecordingNotificationMusic();
        // The controller reports the stop through onPlaybackStopped, which resumes a parked task
        // when no recording is running.
        NinaController.getInstance().stopSpeaking();
    }

    private void playCachedPrompt() {
        // Sends each queued prompt in insertion order, then empties the queue; an empty queue does
        // nothing.
        if (!messages.isEmpty()) {
            for (Object message : messages) {
                addPrompt(message);
            }
            messages.clear();
        }
    }

    private void startRecordingAction() {
            currentAction = RECORDING_START_ACTION;
        // isRecording is set before recognition actually starts, so a second startRecording during
        // the chime cancels instead of starting again.
        isRecording = true;
        isCancellingTTS = false;
        // With the chime on, recognition starts only when the chime finishes or fails, and both
        // paths release the player first.
        if (getResources().getBoolean(R.bool.playRecordingChime)) {
            startRecordingNotificationMusic(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    NinaController.getInstance().startRecognition();
                }

            }, new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.release();
                    mediaPlayer = null;
                    NinaController.getInstance().startRecognition();
                    return true;
                }
            });

        } else {
            NinaController.getInstance().startRecognition();
        }
    }

    /**
     * cancelListening checks if recording is being performed, and cancels the recognition in progress
     */
    public void cancelListening() {
        if (isRecording) {
            // isRecording is cleared later by onInterpretationCancelled, not here.
            NinaController.getInstance().cancelRecognition();
            sleepAnimation();
        }
    }

    private void stopRecordingAction() {
            // Stops the chime, then ends recognition normally rather than cancelling it.
            currentAction = RECORDING_STOP_ACTION;
            stopRecordingNotificationMusic();
        NinaController.getInstance().stopRecognition();
    }

    public void stopPlaying() {
        // Does nothing unless a prompt is playing.
        if (isPlaying) {
            stopPlayingAction();
        }
    }

    private void log(String message) {
        // Logs only when the controller has logging enabled.
        if (NinaController.getInstance().isLoggingEnabled()) {
            Log.d(message);
        }
    }

    private void synthesis(Object message) {
        // The prompt is always queued first. The branches decide only when it is flushed: while
        // connecting or offline it waits; when disconnected a connection starts; while recording
        // the recognition is cancelled and onRecordingStopped then plays it; otherwise it plays
        // now.
        messages.add(message);
        isCancellingTTS = false;
        if (ninaSessionState == SessionState.connecting) {
            interruptedTask = SYNTHESIS_TASK;
        } else if (!hasInternet) {
            interruptedTask = SYNTHESIS_TASK;
        } else if (ninaSessionState == SessionState.disconnected) {
            interruptedTask = SYNTHESIS_TASK;
            startConnection();
        } else if (isRecording) {
            interruptedTask = SYNTHESIS_TASK;
            NinaController.getInstance().cancelRecognition();
        } else {
            startPlayingAction();
        }
    }
    private void hideKeyBoard() {
        // Does nothing when no view has focus.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * newInstance creates a new NinaTranslatorFragment instance
     */
    public static NinaTranslatorFragment newInstance(Bundle args) {
        // Null args leave the fragment without arguments.
        NinaTranslatorFragment ninaAsrNluFragment = new NinaTranslatorFragment();
        if (args != null) {
            ninaAsrNluFragment.setArguments(args);
        }
        return ninaAsrNluFragment;
    }

    /**
     * Both overloads queue through synthesis, so a prompt sent while disconnected or recording is
     * kept and played later.
     */
    public void playPrompt(VoicePrompt prompt) {
        synthesis(prompt);
    }

    public void playPrompt(String text) {
        synthesis(text);
    }


    public void cancelTTS() {
        // isCancellingTTS keeps onPlaybackCompleted from restarting listening after this stop.
        if (isPlaying) {
            isCancellingTTS = true;
            stopPlayingAction();
        }
    }

    public void clear() {
        // Stops a running recording, then puts the icon to sleep and stops wake-up listening. Used
        // by the disconnect and network handlers.
        if (isRecording) {
            stopRecordingAction();
        }
        sleepAnimation();
        stopWakeUpWord();
    }
    public void disable(Boolean disable){
        // Stops or restarts wake-up listening and records the setting that blocks taps on the
        // icon.
        if(disable){
            stopWakeUpWord();
        }else{
            startWakeUpWord();
        }
        isDisabled = disable;
    }
}
