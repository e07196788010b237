// Stand-in for Huawei Mobile Services' push service (com.huawei.hms:push; HMS is not served by
// Maven Central): only the members the app's push service overrides. No HMS push server reaches
// this host, so no message or token is ever delivered.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
