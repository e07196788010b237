// Stand-in for com.onesignal.OSNotification (OneSignal 3.x, which Maven Central does not serve):
// a received push message.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
