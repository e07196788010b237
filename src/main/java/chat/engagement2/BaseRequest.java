package chat.engagement2;

import com.ixnotec.chat.ChatMessaging;

public abstract class BaseRequest {
     /**
      * Each call reads ChatMessaging.getInstance2(); nothing is cached here.
      */
     public ChatMessaging getChat() {
        return ChatMessaging.getInstance2();
    }
}
