// Stand-in for Huawei Mobile Services' push message (com.huawei.hms:push; HMS is not served by
// Maven Central): only the members the app's push service calls, and the builder that makes a
// message as the push kit hands it to the service. No HMS push server reaches this host, so only
// a caller of the service (a test) ever hands one in.
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> dataOfMap;

    private RemoteMessage(Map<String, String> dataOfMap) {
        this.dataOfMap = dataOfMap;
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }

    public static class Builder {
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(data));
        }
    }
}
