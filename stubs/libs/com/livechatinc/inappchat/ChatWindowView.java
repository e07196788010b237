// Stand-in for the live-chat widget of com.github.livechat:chat-window-android (served only by
// JitPack, which is not reachable here): only what the app calls. The real view loads the chat
// page from the vendor's servers; this one keeps the set-up, shows and hides itself and tells the
// listener, and loads nothing.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.livechatinc.inappchat.models.NewMessageModel;

public class ChatWindowView extends FrameLayout {

    public interface ChatWindowEventsListener {
        void onChatWindowVisibilityChanged(boolean visible);

        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean handleUri(Uri uri);
    }

    private ChatWindowConfiguration config;
    private ChatWindowEventsListener listener;
    private boolean initialized;

    public ChatWindowView(Context context) {
        super(context);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setUpWindow(ChatWindowConfiguration config) {
        this.config = config;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    /** Needs setUpWindow first, as the real widget does. */
    public void initialize() {
        if (config == null) {
            throw new IllegalStateException("Config must be provided before initialization");
        }
        initialized = true;
    }

    public void showChatWindow() {
        setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onChatWindowVisibilityChanged(true);
        }
    }

    /**
     * No file picker is ever started by this stand-in, so no result is taken. The real widget
     * returns a boolean; here it is void, since android-all's View already declares this method.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
