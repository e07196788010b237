// Stand-in for com.onesignal.OSNotificationPayload (OneSignal 3.x, which Maven Central does not
// serve): the fields of a push message the app reads.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;
}
