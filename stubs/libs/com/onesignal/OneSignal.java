// Stand-in for com.onesignal.OneSignal (OneSignal 3.x, which Maven Central does not serve): the
// set-up calls the app makes. init() keeps the handlers; with no OneSignal service to register
// with, no message arrives to hand them.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    static Builder mInitBuilder;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context mContext;
        NotificationOpenedHandler mNotificationOpenedHandler;
        NotificationReceivedHandler mNotificationReceivedHandler;
        OSInFocusDisplayOption mDisplayOption = OSInFocusDisplayOption.InAppAlert;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            mNotificationOpenedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            mNotificationReceivedHandler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            mDisplayOption = displayOption;
            return this;
        }

        public void init() {
            mInitBuilder = this;
        }
    }

    /** Removes the notifications OneSignal showed; the stand-in shows none. */
    public static void clearOneSignalNotifications() {
    }
}
