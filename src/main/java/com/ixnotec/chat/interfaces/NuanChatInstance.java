package com.ixnotec.chat.interfaces;

import com.ixnotec.chat.NuanMessaging;

/**
 * Base of the messaging services: gives them the messaging singleton they work for.
 */
public class NuanChatInstance {

    public NuanMessaging getNuanInst() {
        return NuanMessaging.getInstance();
    }
}
