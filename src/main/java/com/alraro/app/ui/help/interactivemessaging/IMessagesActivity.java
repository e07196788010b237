/*
 * Runs a chat screen in which a scripted bot first collects an Emirates ID number, a mobile number
 * and a one-time code, and then exchanges text, photo and voice messages through the view model.
 * The shared list messages backs the ChatAdapter, and each add, prepend or clear changes that list
 * in place before telling the adapter to redraw. The field inputMode decides what a typed message
 * means. dispatchMessage reads it to choose a validator or view-model call, and handleAction moves
 * it from EMIRATES_ID to MOBILE_NUMBER to OTP_CODE to NOTHING as events arrive. History is paged
 * by historyPage: page 0 replaces everything shown, and later pages, pulled by swipe-to-refresh,
 * are inserted above. Voice notes are recorded while the audio button is held, with a one-second
 * tick showing the elapsed time, and are played through one MediaPlayer tied to playingPosition.
 */
package com.alraro.app.ui.help.interactivemessaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alraro.app.AlraRo;
import com.alraro.app.R;
import com.alraro.app.ui.camera.CameraActivity;
import com.alraro.app.ui.main.tabs.services.ServiceAttachment;
import com.alraro.app.utils.AppConstants;
import com.alraro.app.utils.AppUser;
import com.alraro.app.utils.AudioRecorder;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.SDCardMgr;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.AppPreferences;

/**
 * Acts as its own attachment and audio listener for the adapter, so taps on image and voice
 * bubbles come back to onImageClick, onAudioPlay and onAudioStop.
 */
@AndroidEntryPoint
public class IMessagesActivity extends Hilt_IMessagesActivity implements ChatAdapter.AttachmentListener, ChatAdapter.AudioListener {
    /**
     * Stored first in onCreate because the anonymous listeners and the view model lookup below
     * refer to the activity through it.
     */
    public IMessagesActivity hostActivity;
    @Inject
    public BitmapUtils bitmapUtils;
    public IMViewModel viewModel;
    public ImageView backButton;
    public RelativeLayout contentArea;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView chatRecycler;
    public ChatAdapter chatAdapter;
    /**
     * The same list instance is handed to the adapter in createChatAdapter, so it is changed in
     * place and never reassigned.
     */
    public List<ChatMessage> messages;
    public EditText messageInput;
    public TextView sendButton;
    public ImageView audioButton;
    public ImageView cameraButton;
    public String mobileNumber;
    public String emiratesId;
    public String otpCode;
    /**
     * Path of the latest recording; beginRecording overwrites it on each press, and sendAudio
     * reads it after release.
     */
    public String audioFilePath;
    /**
     * Starts at NOTHING and stays there for users who skip the questions in showWelcome, so their
     * typed text goes straight to sendMessage.
     */
    public InputMode inputMode = InputMode.NOTHING;
    /**
     * Zero-based page passed to fetchMessages; it starts at 0 and only grows, by one per swipe
     * refresh.
     */
    public int historyPage;
    public Handler handler;
    /**
     * Interval of the recording timer; each tick adds one second to the mm:ss counter.
     */
    public final int recordTickMillis = 1000;
    /**
     * Elapsed recording time, also read on button release to decide whether the clip is long
     * enough to send.
     */
    public int recordMinutes = 0;
    public int recordSeconds = 0;
    public RelativeLayout fullScreenHolder;
    public ImageView fullScreenImage;
    public AudioRecorder audioRecorder;
    public BroadcastReceiver receiver;
    /**
     * Milliseconds before a deferred bot or error bubble is added.
     */
    public static final int DEFAULT_DELAY = 300;

    /**
     * Which answer the bot is waiting for; NOTHING means free chat.
     */
    public enum InputMode {
        EMIRATES_ID, MOBILE_NUMBER, OTP_CODE, NOTHING
    }

    /**
     * The local validators only ever call onValidated, and the callbacks built in dispatchMessage
     * leave onSuccess and onFailure empty.
     */
    public interface ValidationCallback {
        void onSuccess(JSONObject response);

        void onFailure(String errorMessage);

        void onValidated();  // Called when the mobile number or OTP passes validation
    }

    @Inject
    public AppPreferences appPreferencesHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        hostActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interactive_messaging);

        // Back first closes the full-screen image preview if it is showing, and finishes the
        // activity only otherwise.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                handleBack();
            }
        });

        viewModel = new ViewModelProvider(hostActivity).get(IMViewModel.class);

        // Every view-model event goes to handleAction, observed with this activity as lifecycle
        // owner.
        viewModel.getAction().observe(hostActivity, this::handleAction);

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        contentArea = findViewById(R.id.contentArea);

        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull asks for the next older page; because historyPage is then above 0,
                // parseHistory inserts that page above the current messages.
                historyPage++;
                loadHistory();
            }
        });

        chatRecycler = findViewById(R.id.recyclerViewChat);
        messages = new ArrayList<>();
        chatRecycler.setLayoutManager(new LinearLayoutManager(hostActivity));
        // createChatAdapter also stores the adapter in chatAdapter, which the rest of the class
        // uses.
        chatRecycler.setAdapter(createChatAdapter(messages));

        fullScreenImage = findViewById(R.id.fullScreenImage);

        fullScreenHolder = findViewById(R.id.fullScreenHolder);
        // Tapping anywhere on the preview hides it again.
        fullScreenHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreenHolder.setVisibility(View.GONE);
            }
        });

        cameraButton = findViewById(R.id.cameraButton);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first returned attachment is used; it becomes a SENT message of
                // attachment type and goes through dispatchMessage with no delay.
                openCamera(
                        true,
                        false,
                        1,
                        false,
                        getString(R.string.msg_service),
                        false,
                        new CameraActivity.AttachmentsCallback() {
                            @Override
                            public void onAttachmentsChanged(@NotNull ArrayList<ServiceAttachment> serviceAttachments) {

                                // A null or empty result list leaves the chat unchanged.
                                if (serviceAttachments != null) {

                                    if (!serviceAttachments.isEmpty()) {
                                        ServiceAttachment attachment = serviceAttachments.get(0);
                                        ChatMessage message = ChatMessage.AudioMessageType.create("", "", ChatMessage.MessageContentType.SENT, new Date(), attachment.getUrl(), "", ChatMessage.AudioMessageType.getAttachmentType(), attachment);
                                        dispatchMessage(message, 0);
                                    }
                                }
                            }
                        }
                );
            }
        });


        messageInput = findViewById(R.id.messageTxt);
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Whitespace-only text counts as empty, so the send button shows only when there
                // is something to send; otherwise the hold-to-record button takes its place.
                if (messageInput.getText().toString().trim().isEmpty()) {
                    sendButton.setVisibility(View.GONE);
                    audioButton.setVisibility(View.VISIBLE);
                } else {
                    sendButton.setVisibility(View.VISIBLE);
                    audioButton.setVisibility(View.GONE);
                }
            }
        });


        sendButton = findViewById(R.id.sendButton);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Plain text message with an empty message type; in NOTHING mode dispatchMessage
                // sends the text it reads again from messageInput, not from this message.
                ChatMessage message = ChatMessage.AudioMessageType.create(messageInput.getText().toString(), "", ChatMessage.MessageContentType.SENT, new Date(), "", "", "", null);
                dispatchMessage(message, 0);
            }
        });


        audioButton = findViewById(R.id.audioButton);
        // Press starts a new recording; release or cancel stops it, and the clip is sent only if
        // the counter passed 2 seconds or reached a minute. For example, a hold of about 2.5 s
        // gets two ticks, leaving recordSeconds at 2, so the clip is dropped.
        audioButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        beginRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelRecording();

                        if (recordMinutes > 0 || recordSeconds > 2) {
                            sendAudio();
                        }
                        break;
                }
                // Returning true claims the gesture, so this view keeps receiving the later UP or
                // CANCEL event.
                return true;
            }
        });


        // The input starts empty, so the audio button is shown and the send button hidden until
        // text is typed.
        sendButton.setVisibility(View.GONE);
        audioButton.setVisibility(View.VISIBLE);

        // Starts the bot flow, which either asks for the ID number or goes straight to
        // authorization.
        showWelcome();

        // Messages sent as a local broadcast with action imsgsNotification are shown as bot
        // bubbles from their message extra, posted with no delay.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String message = intent.getStringExtra("message");
                showBotMessage(message, 0);
            }
        };
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(receiver, new IntentFilter("imsgsNotification"));


    }


    @Override
    public void onDestroy() {
        // Any exception from unregistering is ignored so that super.onDestroy still runs.
        try {
            LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(receiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Leaving the screen releases the player and stops the recorder, so neither keeps running
        // in the background.
        stopPlayback();
        stopRecorder();
        super.onPause();
    }

    private void handleBack() {
        if (fullScreenHolder.getVisibility() == View.VISIBLE) {
            fullScreenHolder.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    public final void beginRecording() {
        // Each recording gets a file name built from the current time in milliseconds;
        // String.format just joins the directory string and the name with no separator added.
        audioFilePath = String.format("%s%s", SDCardMgr.getAudioDir(this), "recording_dp_" + System.currentTimeMillis() + ".mp3");
        audioRecorder = new AudioRecorder(audioFilePath);
        startRecording();

    }

    /**
     * Resets the counter, shows 00:00 in the input box and starts a new tick chain.
     */
    private void startRecording() {
        try {
            audioRecorder.start();
            recordMinutes = 0;
            recordSeconds = 0;
            messageInput.setText(String.format("%s...%02d:%02d", getString(R.string.PE_HoldAudioRecord_text), recordMinutes, recordSeconds));
            // Any tick still pending on an older handler is removed so that two chains never run
            // at once.
            if (handler != null) {
                handler.removeCallbacks(tickRunnable);
            }
            handler = new Handler();
            handler.postDelayed(tickRunnable, recordTickMillis);
        } catch (IOException e) {
            // If the recorder fails to start, the counters stay at zero and no timer runs, so the
            // release check in the touch listener sends nothing.
            recordMinutes = 0;
            recordSeconds = 0;
        }
    }

    public final void cancelRecording() {
        stopRecorder();
    }

    /**
     * Stops the recorder only while it reports recording; tickRunnable then ends itself on its
     * next run because isRecording is false.
     */
    private void stopRecorder() {

        if (audioRecorder != null) {

            try {
                if (audioRecorder.isRecording()) {
                    audioRecorder.stop();
                }

                // Clearing the timer text fires the text watcher, which brings the audio button
                // back.
                messageInput.setText("");
            } catch (IOException e) {
            }
        }
    }


    /**
     * A clip that is already playing is stopped first, so at most one plays. playAudio leaves
     * mediaPlayer null after an IOException, and in that case the row is not marked as playing.
     */
    @Override
    public void onAudioPlay(int position) {

        if (playingPosition != -1) {
            stopPlayback();
        }

        playAudio(chatAdapter.getItem(position).getAudioUrl());
        if (mediaPlayer == null) {
            return;
        }
        playingPosition = position;
        chatAdapter.setPlaybackState(position, ChatAdapter.PlaybackState.PLAYING);
    }

    /**
     * Wraps audioFilePath in a ServiceAttachment and sends it as a SENT message of audio type,
     * which dispatchMessage forwards to sendAttachment in NOTHING mode.
     */
    public final void sendAudio() {
        Toast.makeText(hostActivity, "Audio Send", Toast.LENGTH_SHORT).show();
        ServiceAttachment attachment = new ServiceAttachment(3, audioFilePath);
        ChatMessage message = ChatMessage.AudioMessageType.create("", "", ChatMessage.MessageContentType.SENT, new Date(), attachment.getUrl(), "", ChatMessage.AudioMessageType.getAudioType(), attachment);

        dispatchMessage(message, 0);
    }

    /**
     * The first stopPlayback already sets playingPosition to -1, so for any row index i the branch
     * runs, and the second call also marks row i STOPPED.
     */
    @Override
    public void onAudioStop(int i) {

        stopPlayback();
        if (i != playingPosition) {
            playingPosition = i;
            stopPlayback();
        }
    }

    /**
     * A url containing http is loaded from the network and any other value as a local file path;
     * fit and centerInside scale the image into the preview.
     */
    @Override
    public void onImageClick(String url) {

        fullScreenHolder.setVisibility(View.VISIBLE);

        if (url.contains("http")) {
            Picasso.get().load(url).fit().centerInside().into(fullScreenImage);
        } else {

            Picasso.get().load(new File(url)).fit().centerInside().into(fullScreenImage);
        }
    }

    /**
     * One player shared by all rows; it is non-null only between playAudio and stopPlayback.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Adapter row currently playing, or -1 when nothing plays.
     */
    public int playingPosition = -1;

    /**
     * Creates a new player on each call, and the caller is expected to release the previous one
     * first, as onAudioPlay does.
     */
    public void playAudio(String url) {
        try {
            mediaPlayer = new MediaPlayer();

            // URLs starting with http in any letter case are streamed; anything else is read as a
            // file path through a file Uri.
            if (url.toLowerCase().startsWith("http")) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(url);
            } else {

                Uri uriAudio = Uri.fromFile(new File(url));
                if (uriAudio != null) {
                    mediaPlayer.setDataSource(getApplicationContext(), uriAudio);

                }
            }

            // Both listeners are set before prepareAsync(), so playback starts and is cleaned up
            // through them; completion releases the player via stopPlayback.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayback();
                }
            });

            // Preparation runs in the background, so this method returns before any sound plays;
            // the prepared listener starts playback.
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            // On a bad data source the player is released and cleared so that onAudioPlay sees
            // null.
            mediaPlayer.release();
            mediaPlayer = null;
            Toast.makeText(hostActivity, getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also works with no player present: it still passes playingPosition, which is -1 when nothing
     * plays, to the adapter as STOPPED, then resets it to -1.
     */
    public final void stopPlayback() {


        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;

        }
        chatAdapter.setPlaybackState(playingPosition, ChatAdapter.PlaybackState.STOPPED);
        playingPosition = -1;

    }


    /**
     * Each chatList entry becomes one message; entries that are not objects, or whose messageDate
     * does not match dd/MM/yyyy hh:mm a (12-hour clock with AM/PM, US locale), are skipped without
     * notice.
     */
    public final void parseHistory(JSONObject jsonResponse) {

        JSONArray jsonArray = jsonResponse.optJSONArray("chatList");

        List<ChatMessage> historyMessages = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US);
                try {

                    ChatMessage.MessageContentType type = ChatMessage.MessageContentType.RECEIVED;
                    // A messageSentBy of "2" marks the user's own message; any other value,
                    // including a missing one, is shown as received.
                    if (jsonObject.optString("messageSentBy").equals("2")) {
                        type = ChatMessage.MessageContentType.SENT;
                    }

                    historyMessages.add(ChatMessage.AudioMessageType.create(
                            jsonObject.optString("messageText"),
                            "",
                            type,
                            dateFormat.parse(jsonObject.optString("messageDate")),
                            jsonObject.optString("attachmentUrl"),
                            jsonObject.optString("attachmentId"),
                            jsonObject.optString("attachmentType"), null


                    ));


                } catch (ParseException e) {
                }
            } catch (JSONException e) {
            }
        }

        // Page 0 fills the list that onHistoryLoaded has just cleared; later pages go above what
        // is already shown.
        if (historyPage == 0) {
            addMessages(historyMessages);
        } else {
            prependMessages(historyMessages);
        }

        swipeRefresh.setRefreshing(false);

    }

    public final void scanHistory(JSONObject jsonResponse) {

        JSONArray jsonArray = jsonResponse.optJSONArray("chatList");
        for (int i = 0; i < jsonArray.length(); i++) {
        }
    }
    /**
     * Runs once per second while recording: it adds a second, rolls 59 into the next minute (0:59
     * then 1:00), rewrites the input text, and reschedules itself only while the recorder still
     * records, so stopping the recorder ends the chain.
     */
    public Runnable tickRunnable = new Runnable() {
        public void run() {

            if (audioRecorder.isRecording()) {
                recordSeconds++;
                if (recordSeconds == 60) {
                    recordSeconds = 0;
                    recordMinutes++;
                }
                messageInput.setText(String.format("%s...%02d:%02d", getString(R.string.PE_HoldAudioRecord_text), recordMinutes, recordSeconds));
                handler.postDelayed(this, recordTickMillis);
            }
        }
    };


    /**
     * True for any string Double.parseDouble accepts, which includes signs, decimal points and
     * exponents as well as plain digits; the length checks in the validators bound the input.
     */
    public static boolean isNumeric(String str) {
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * The scroll is posted 100 ms later and targets getItemCount(), which is one past the last
     * index.
     */
    public final void addMessage(ChatMessage message) {
        messages.add(message);
        chatAdapter.notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                chatRecycler.smoothScrollToPosition(chatAdapter.getItemCount());
            }
        }, 100);
    }

    /**
     * The parameter shadows the field, so this.messages refers to the shared list.
     */
    public final void addMessages(List<ChatMessage> messages) {
        this.messages.addAll(messages);
        chatAdapter.notifyDataSetChanged();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                chatRecycler.smoothScrollToPosition(chatAdapter.getItemCount());
            }
        }, 100);


    }

    /**
     * A sent message also clears the input box.
     */
    public final void prependMessage(ChatMessage message) {

        if (message.getContentType() == ChatMessage.MessageContentType.SENT) {
            messageInput.setText("");
        }

        messages.add(0, message);
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the page in its given order and places all of it before the current first message.
     */
    public final void prependMessages(List<ChatMessage> messages) {

        this.messages.addAll(0, messages);
        chatAdapter.notifyDataSetChanged();

    }

    public final void removeMessage(ChatMessage message) {
        messages.remove(message);


    }

    public final void clearChat() {
        messages.clear();
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Errors appear as bot bubbles after DEFAULT_DELAY; because they are deferred, dispatchMessage
     * only adds them and skips the inputMode handling, so the bot keeps waiting for the same
     * answer.
     */
    public final void showError(String message) {

        ChatMessage msg = ChatMessage.AudioMessageType.create(message, "", ChatMessage.MessageContentType.RECEIVED, new Date(), "", "", "", null);
        msg.setDeferred(true);
        dispatchMessage(msg, DEFAULT_DELAY);
    }

    /**
     * The delay counts from this call, not from the previous bubble; showWelcome relies on this by
     * using 300, 1000 and 1700 ms to keep its three greetings in order.
     */
    public final void showBotMessage(String message, int delay) {
        ChatMessage msg = ChatMessage.AudioMessageType.create(message, "", ChatMessage.MessageContentType.RECEIVED, new Date(), "", "", "", null);
        msg.setDeferred(true);
        dispatchMessage(msg, delay);
    }

    /**
     * Deferred messages are only added after the delay, and immediate received messages are added
     * at once.
     */
    public final void dispatchMessage(ChatMessage message, int delay) {

        if (message.isDeferred()) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addMessage(message);
                }
            }, delay);

        } else {

            // An immediate sent message is shown first and then read according to inputMode, which
            // takes its text from messageInput again; the input is therefore cleared only at the
            // end.
            if (message.getContentType() == ChatMessage.MessageContentType.SENT) {

                addMessage(message);

                switch (inputMode) {
                    case EMIRATES_ID:
                        emiratesId = messageInput.getText().toString();
                        validateEmiratesId(emiratesId);

                        break;
                    case MOBILE_NUMBER:
                        // mobileNumber is kept because the OTP step later passes it to verifyOtp
                        // as well.
                        mobileNumber = messageInput.getText().toString();

                        validateMobile(mobileNumber, new ValidationCallback() {
                            @Override
                            public void onSuccess(JSONObject response) {

                            }

                            @Override
                            public void onFailure(String errorMessage) {

                            }

                            @Override
                            public void onValidated() {

                                // A mobile number that passes the local check goes straight to an
                                // OTP request, and the OTP_SENT event then moves the mode on.
                                viewModel.requestOtp(mobileNumber);
                            }
                        });
                        break;

                    case OTP_CODE:
                        otpCode = messageInput.getText().toString();
                        validateOtp(otpCode, new ValidationCallback() {
                            @Override
                            public void onSuccess(JSONObject response) {

                            }

                            @Override
                            public void onFailure(String errorMessage) {

                            }

                            @Override
                            public void onValidated() {

                                // Sends the number from the earlier step together with the code
                                // that passed the local check.
                                viewModel.verifyOtp(mobileNumber, otpCode);
                            }
                        });
                        break;

                    case NOTHING:
                        // Photo and voice messages go to sendAttachment; everything else counts as
                        // text.
                        if (message.getMessageType().equals(ChatMessage.AudioMessageType.getAttachmentType()) || message.getMessageType().equals(ChatMessage.AudioMessageType.getAudioType())) {
                            viewModel.sendAttachment(message);
                        } else {
                            // Text goes out with the stored chat id, the fixed argument "0" and
                            // the saved push token, or an empty string if none is saved.
                            viewModel.sendMessage(getChatId(), messageInput.getText().toString(), "0", appPreferencesHelper.getString(AppConstants.SharedPreferenceKey.PUSH_TOKEN, ""));
                        }
                        break;


                }

                // Clearing the input fires the text watcher, which swaps the send button back for
                // the audio button.
                if (message.getContentType() == ChatMessage.MessageContentType.SENT) {
                    messageInput.setText("");
                }
            } else {
                addMessage(message);
            }
        }
    }

    /**
     * The activity is passed as the context and as both listeners.
     */
    public final ChatAdapter createChatAdapter(List<ChatMessage> chatMessages) {
        chatAdapter = new ChatAdapter(this, bitmapUtils, chatMessages, this, this);
        return chatAdapter;
    }


    /**
     * The welcome bubble is always shown. After that, a verified user with a saved ID number skips
     * the questions, and everyone else is asked for the number.
     */
    public final void showWelcome() {

        showBotMessage(getString(R.string.msg_welcome), DEFAULT_DELAY);

        if (AppUser.Companion.instance().isLoggedIn()) {
            appPreferencesHelper.putString(AppConstants.SharedPreferenceKey.IM_AUTHORIZED_EID, AppUser.Companion.instance().getEmiratesId());
        }

        if (AppUser.Companion.instance().isVerified()) {
            // For a logged-in user the number saved just above is found here; otherwise a number
            // saved in an earlier session is used.
            if (!appPreferencesHelper.getString(AppConstants.SharedPreferenceKey.IM_AUTHORIZED_EID, "").isEmpty()) {
                emiratesId = appPreferencesHelper.getString(AppConstants.SharedPreferenceKey.IM_AUTHORIZED_EID, "");
                authorizeUser();
                return;
            }
        }

        showBotMessage(getString(R.string.msg_no_info), 1000);
        showBotMessage(getString(R.string.msg_enterEmiratesID), 1700);

        // Set after the prompts are scheduled, so the first typed message is read as the ID
        // number.
        inputMode = InputMode.EMIRATES_ID;
    }

    /**
     * Requires exactly 15 characters that parse as a number; otherwise an error bubble is shown
     * and inputMode stays EMIRATES_ID so the user can try again.
     */
    private void validateEmiratesId(String inputText) {
        if (inputText.length() != 15 || !isNumeric(inputText)) {
            // Show error to the user
            showError(getString(R.string.msg_validEmiratesID));

            return;
        }
        viewModel.validateEid(inputText);
    }

    /**
     * Accepts exactly 10 characters with a leading '0'; nine characters or a different first
     * character fail, and the remaining characters are not checked to be digits.
     */
    public final void validateMobile(String inputText, ValidationCallback handler) {
        if (inputText.length() != 10 || inputText.charAt(0) != '0') {
            showError(getString(R.string.msg_validMobile));
            return;
        } else {
            handler.onValidated();

        }
    }

    /**
     * Requires exactly 5 characters that parse as a number, for example 12345; a 4-character code
     * shows the wrong-OTP bubble.
     */
    public final void validateOtp(String inputText, ValidationCallback handler) {
        if (inputText.length() != 5 || !isNumeric(inputText)) {
            showError(getString(R.string.msg_WrongOTP));
            return;
        } else {
            handler.onValidated();
        }
    }

    /**
     * A stored chat id other than "0" or empty means a chat already exists, so history loads at
     * once; otherwise the ID number, taken from the logged-in user if there is one, is sent for
     * authorization, and EID_AUTHORIZED later calls loadHistory.
     */
    public final void authorizeUser() {
        if (!getChatId().equals("0") && !getChatId().isEmpty()) {
            loadHistory();
        } else {

            if (AppUser.Companion.instance().isLoggedIn()) {
                emiratesId = AppUser.Companion.instance().getEmiratesId();
            }

            viewModel.authorizeEid(emiratesId);
        }

    }


    /**
     * Returns "0" when no chat id has been saved, which authorizeUser treats as no chat yet.
     */
    public String getChatId() {

        return appPreferencesHelper.getString(AppConstants.SharedPreferenceKey.IM_CHAT_ID, "0");
    }

    /**
     * Uses the Arabic name when the app language is Arabic and that name is non-empty; otherwise
     * the English name, which may be empty.
     */
    public String getUserName() {

        String nameAr = appPreferencesHelper.getString(AppConstants.SharedPreferenceKey.IM_NAME_AR, "");
        String nameEn = appPreferencesHelper.getString(AppConstants.SharedPreferenceKey.IM_NAME_EN, "");

        if (AlraRo.currentLanguage.isArabic() && nameAr != null && !nameAr.isEmpty()) {
            return nameAr;
        }
        return nameEn;
    }

    public void loadHistory() {
        viewModel.fetchMessages(getChatId(), String.valueOf(historyPage), appPreferencesHelper.getString(AppConstants.SharedPreferenceKey.PUSH_TOKEN, ""));

    }

    /**
     * A null response only greets the user by name. An empty page greets only on page 0 and stops
     * the refresh spinner.
     */
    public void onHistoryLoaded(JSONObject jsonResponse) {

        if (jsonResponse == null) {
            showBotMessage(String.format(getString(R.string.msg_mayIHelp), getUserName()), DEFAULT_DELAY);
            return;
        }

        JSONArray jsonArray = jsonResponse.optJSONArray("chatList");

        // For a non-empty page, the loading bubble posted at 300 ms shows before the 3300 ms wait
        // ends, and then clearChat removes it along with the greeting before page 0 is parsed.
        if (jsonArray.length() > 0) {

            if (historyPage == 0) {
                showBotMessage(String.format(getString(R.string.msg_loadingMessages), getUserName()), DEFAULT_DELAY);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (historyPage == 0) {
                        clearChat();
                    }

                    parseHistory(jsonResponse);
                }
            }, 3300);

        } else {
            if (historyPage == 0) {
                showBotMessage(String.format(getString(R.string.msg_mayIHelp), getUserName()), DEFAULT_DELAY);
            }

            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Validity events move inputMode on by one step, while invalid and error events show a bubble
     * or toast and leave the mode unchanged, so the same answer is asked again.
     */
    public final void handleAction(IMViewModel.IMViewModelEvent action) {

        switch (action) {
            case SHOW_LOADING:
                hostActivity.showLoading();
                break;
            case HIDE_LOADING:
                hostActivity.hideLoading();
                break;
            case EID_VALID:
                showBotMessage(getString(R.string.msg_enterMobile), DEFAULT_DELAY);
                inputMode = InputMode.MOBILE_NUMBER;
                break;
            case EID_INVALID:
                Toast.makeText(hostActivity, getString(R.string.invalidEida), Toast.LENGTH_SHORT).show();
                break;
            case EID_AUTHORIZED:
                loadHistory();
                break;
            case OTP_SENT:
                showBotMessage(getString(R.string.msg_enterOTP), DEFAULT_DELAY);
                inputMode = InputMode.OTP_CODE;
                break;
            case MOBILE_INVALID:
                showError(getString(R.string.invalidMobileNumber));
                break;
            case HANDLE_INCOMING_MESSAGES:
                // The page to show is read from the view model at the moment this event arrives.
                onHistoryLoaded(viewModel.getIncomingMessages());
                break;
            case ERROR:
                Toast.makeText(hostActivity, getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
                break;
            case OTP_INVALID:
                showError(getString(R.string.invalidOTP));
                break;
            case OTP_VERIFIED:
                authorizeUser();
                // Switching to NOTHING after authorizeUser makes later typed text plain chat.
                inputMode = InputMode.NOTHING;
                break;
        }
    }
}
