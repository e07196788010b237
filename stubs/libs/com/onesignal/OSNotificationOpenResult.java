// Stand-in for com.onesignal.OSNotificationOpenResult (OneSignal 3.x, which Maven Central does
// not serve): the push message the user opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
