package com.alraro.app.ui.notification;

import ox.e_2;

/**
 * Hilt_NotificationActivity casts its component to this type, and a component lacking it fails
 * there.
 */
@mx.a_2(topLevelClass = NotificationActivity.class)
@e_2
@yw.e_2(ax.a_2.class)
public interface NotificationActivity_GeneratedInjector {
    void injectNotificationActivity(NotificationActivity notificationActivity);
}
