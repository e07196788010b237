package chat.engagement2;

import com.ixnotec.chat.NuanceMessaging;

public abstract class BaseRequest {
     /**
      * Each call reads NuanceMessaging.getInstance2(); nothing is cached here.
      */
     public NuanceMessaging getChat() {
        return NuanceMessaging.getInstance2();
    }
}
