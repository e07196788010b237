package com.ixnotec.Listener;

import com.ixnotec.chat.Responses.GetMessageResponse;

/**
 * Virtual-assistant messages and the transitions their links ask for.
 */
public interface NinaTransitionListener {

    void onVAMessage(GetMessageResponse response);

    void interceptVAMessage(GetMessageResponse response);

    void onNinaTransition(String url);
}
