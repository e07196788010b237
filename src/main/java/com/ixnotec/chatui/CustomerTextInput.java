/*
 * Implements a chat message field that forwards text changes to an optional user watcher and a
 * length listener, reports the customer's typing state to the messaging singleton, and sends the
 * trimmed text when the keyboard's Done action fires. A private watcher is installed once from the
 * constructor; `addTextChangedListener` then only swaps the user watcher it delegates to. Typing
 * starts on the first inserted characters and is ended by a delayed `typingStopper` that each edit
 * reschedules on the main-thread handler. Sending goes through the live engagement if there is
 * one, else is staged on a hybrid engagement, and the field is then cleared.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;

import androidx.annotation.NonNull;
import app.chat.ApiResponse;
import app.chat3.MessageListener;
import app.json3.Logger;
import app.network.ResponseCallback;
import app.network.ResultListener;
import app.chat.util.ChatHelper;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public class CustomerTextInput extends AppCompatEditText {

    public boolean sendOnEnter;
    public MessageListener messageListener;
    public TextLengthListener lengthListener;
    public String hintText;

    public boolean removeLineBreaks;
    public InputMethodManager inputMethodManager;

    public boolean initializing;
    public TextWatcher userTextWatcher;
    public boolean typing;
    /**
     * Milliseconds of idle input after which the typing indicator is turned off; also the delay
     * used when posting `typingStopper`.
     */
    public long typingTimeout = 2000;
    public long lastKeystrokeTime = 0; // last timestamp when the user typed a character
    /**
     * Bound to the main looper so the stopper runs on the UI thread, the same thread as the text
     * watcher callbacks that post and cancel it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable typingStopper = new Runnable() {
        @Override
        public void run() {
            // stop typing indicator if needed
            if (System.currentTimeMillis() > lastKeystrokeTime + typingTimeout - 500) {
                typing = false;
                // The local flag is cleared anyway, but the status is sent only while an
                // engagement exists.
                if (NuanceMessaging.getInstance().getEngagementId() != null) {
                    setTypingStatus(typing);
                }
            }
        }
    };

    public ResultListener errorListener;

    public CustomerTextInput(Context context) {
        super(context);
        setupTextWatcher();
    }


    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The first call, made from `setupTextWatcher`, registers the wrapper with the real
        // EditText. Every later call replaces `userTextWatcher`, so only the last watcher given
        // receives events, and passing null detaches it.
        if (initializing) {
            super.addTextChangedListener(watcher);
            initializing = false;
        } else {
            userTextWatcher = watcher;
        }
    }

    /**
     * Must run before any other `addTextChangedListener` call, because the `initializing` flag
     * routes exactly one call to the superclass. Every constructor calls it first.
     */
    public final void setupTextWatcher() {
        // super.addTextChangedListener must only be executed once, but we need to be able to change this listener from the user of the class
        // So call super.addTextChangedListener() in the constructor and create this wrapper to redirect interactions to the user's listener.
        initializing = true;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (lengthListener != null) {
                    lengthListener.onLengthChanged(s.length());
                }
                if (userTextWatcher != null) {
                    userTextWatcher.afterTextChanged(s);
                }
                // `afterTextChanged` runs after `onTextChanged` has cancelled the stopper, so each
                // edit pushes the idle deadline `typingTimeout` ms past this keystroke.
                if (NuanceMessaging.getInstance().getEngagementId() != null)
                {
                    lastKeystrokeTime = System.currentTimeMillis();
                    handler.removeCallbacks(typingStopper);
                    handler.postDelayed(typingStopper, typingTimeout);
                }
                // Restores the hint once the field is emptied, for example after `sendMessage`
                // clears it, because focus sets the hint to "".
                if (s.length() == 0) {
                    setHint(hintText);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (userTextWatcher != null) {
                    userTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (userTextWatcher != null) {
                    userTextWatcher.onTextChanged(s, start, before, count);
                }
                // Only insertions (`count > 0`) start typing, and the status is sent once per
                // typing run rather than on every keystroke. Deletions do not start typing but
                // still cancel the pending stopper.
                if ((!typing) && (count > 0) && (NuanceMessaging.getInstance().getEngagementId() != null)) {
                    typing = true;
                    setTypingStatus(typing);
                }
                handler.removeCallbacks(typingStopper);
            }
        });
    }

    public interface TextLengthListener {
        void onLengthChanged(int length);
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomerTextInput);
        sendOnEnter = typedArray.getBoolean(R.styleable.CustomerTextInput_sendMessageOnEnter, false);
        // The hint comes from a localized lookup keyed "messagingInputText", with the string
        // resource and the XML `hintText` attribute passed as fallbacks.
        hintText = ChatHelper.getLocalizedStringOrDefault(getContext(), "messagingInputText", R.string.messagingInputText, typedArray.getString(R.styleable.CustomerTextInput_hintText));
        typedArray.recycle();
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        setHint(hintText);

        // A plain single-line text type plus `IME_ACTION_DONE` makes the Enter key raise a Done
        // action that `onEditorAction` turns into a send.
        if (sendOnEnter) {
            setRawInputType(InputType.TYPE_CLASS_TEXT);
            setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * Replaces the whole filter set. A `maxLength` of -1 means no length limit, and passing
     * `removeEmojis` false removes every filter, the length limit included.
     */
    public void setInputFilters(boolean removeEmojis, int maxLength) {
        if (removeEmojis) {
            if(maxLength != -1) {
                InputFilter[] filters = new InputFilter[2];
                filters[0] = new InputFilter.LengthFilter(maxLength);
                filters[1] = new EmojiFilter();
                setFilters(filters);
            } else {
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new EmojiFilter();
                setFilters(filters);
            }
        } else {
            InputFilter[] filters = new InputFilter[0];
            setFilters(filters);
        }
    }

    /**
     * Replaces all filters with just the length filter, so an `EmojiFilter` set earlier is
     * dropped. A value of -1 leaves the current filters untouched.
     */
    public void setMaxLength(int maxLength) {
        if(maxLength != -1) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            setFilters(filters);
        }
    }

    public void setRemoveLineBreaks(boolean removeLineBreaks) {
        this.removeLineBreaks = removeLineBreaks;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Verify if the command is chatinfo
     *
     * @param command - string command
     * @return true - if it`s /chatinfo else false
     */
    public final boolean isChatInfoCommand(String command) {
        return command.contains("/chatinfo");
    }

    @Override
    public void onEditorAction(int action) {
        // A blank or whitespace-only field returns before the superclass sees the action. A
        // chat-info command is never sent: the field is cleared and only `onComplete` fires.
        if (action == EditorInfo.IME_ACTION_DONE) {
            String str = getText().toString().trim();
            if (str.isEmpty()) {
                return;
            }
            if (isChatInfoCommand(str)) {
                setText("");
                if (messageListener != null) {
                    messageListener.onComplete();
                }
                return;
            }
            if (sendOnEnter) {
                sendMessage(str);
            }
        }
        super.onEditorAction(action);
    }

    /**
     * Only applied to the text that goes out; `messageListener` still receives the original
     * string.
     */
    public String filterLineBreaks(String message) {
        return (removeLineBreaks) ? replaceLineBreaks(message) : message;
    }

    public void setCustomerTextInputLengthListener(TextLengthListener listener) {
        lengthListener = listener;
    }

    public void setOnCustomerMessage(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void clearOnCustomerMessage() {
        this.messageListener = null;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Clears the hint while focused. It returns only when the text length later drops to
            // 0.
            setHint("");
        }
    }

    public void setOnErrorListener(final ResultListener mListener) {
        errorListener = mListener;
    }

    /**
     * Rejects the whole inserted chunk, returning "", if any char is a surrogate half or of type
     * OTHER_SYMBOL. Returning null keeps the input as typed, so pasting "hi😀" inserts nothing.
     */
    public class EmojiFilter implements InputFilter {
        public EmojiFilter() {}

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * Round-trips the text through UTF-8 and then deletes every match of the pattern below. If the
     * encoding is unsupported, `result` stays "" and an empty string is returned.
     */
    public final String removeEmoji(String source) {
        String result = "";
        try {
            byte[] bytes = source.getBytes("UTF-8");
            result = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error(e.getMessage());
        }
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        return emoji.matcher(result).replaceAll("");
    }

    @NonNull
    public final String replaceLineBreaks(String source) {
        String result = "";
        Pattern emoji = Pattern.compile("\n");
        result = emoji.matcher(source).replaceAll(" ");
        return result;
    }

    public final void sendMessage(String message) {
        NuanceMessaging nuanceMessaging = NuanceMessaging.getInstance();
        String filteredMessage = filterLineBreaks(message);
        // With a live engagement the text is sent directly, and failures reach `errorListener`
        // through the result listener. Otherwise a hybrid engagement, if present, gets it as its
        // initial message and is started. With neither, nothing is sent, yet the field is still
        // cleared and the listener notified.
        if (nuanceMessaging.getEngagementId() != null) {
            NuanceMessaging.getInstance().sendMessageWithCallback(filteredMessage, new ResponseCallback<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse apiResponse) {}
            }, new ResultListener() {
                @Override
                public void onResult(ApiResponse result) {
                    // propagate errors
                    if (errorListener != null) {
                        errorListener.onResult(result);
                    }
                }
            });
        } else if (nuanceMessaging.getHybridEngagement() != null) {
            nuanceMessaging.getHybridEngagement().setInitialMessage(filteredMessage);
            nuanceMessaging.getHybridEngagement().ensureStarted();
        }
        setText("");
        if (messageListener != null) messageListener.onMessage(message);
    }

    /**
     * Unlike the one-argument constructor, this one reads XML attributes, so `sendOnEnter`, the
     * hint and `inputMethodManager` are set only here and in the three-argument form.
     */
    public CustomerTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTextWatcher();
        applyAttributes(attrs);
    }

    public CustomerTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTextWatcher();
        applyAttributes(attrs);
    }

    public final void setTypingStatus(boolean typing)
    {
        NuanceMessaging.getInstance().setTyping(typing);
    }
}
