/*
 * Callbacks for chat view lifecycle, visibility, messages, errors and closing.
 */
package app.network;

import app.message.ChatErrorType;

public interface ChatViewListener {

    void onStart();

    void onStop();

    void onMessage(String message);

    void onHide();

    void onShow();

    void onAction(ChatErrorType type);

    void onClosed();

    void onActiveChatClosed();
}
