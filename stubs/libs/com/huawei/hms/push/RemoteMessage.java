// Stand-in for Huawei Mobile Services' push message (com.huawei.hms:push; HMS is not served by
// Maven Central): only the members the app's push service calls. Push delivers nothing here, so
// no message is ever made.
package com.huawei.hms.push;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> dataOfMap;

    private RemoteMessage(Map<String, String> dataOfMap) {
        this.dataOfMap = dataOfMap;
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }
}
