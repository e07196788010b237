/*
 * Wraps creation of an Android notification builder bound to a given context and channel id.
 */
package bluetooth;

import android.app.Notification;
import android.content.Context;

public final class NotificationFactory {

    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
