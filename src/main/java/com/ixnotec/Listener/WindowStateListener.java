package com.ixnotec.Listener;

import com.ixnotec.chat.constants.MessagingErrorState;

/**
 * State changes of the chat window: agent assigned, minimized, closed, failed.
 */
public interface WindowStateListener {

    void onAssigned(String agentId);

    void onMinimized();

    void onClosed();

    void onError(MessagingErrorState state);
}
