package com.velmevio.app.ui.filter.notification_access

import android.content.Intent
import com.velmevio.app.service.startInForeground

/** The listener that notification access is granted to; the app also keeps it in the foreground. */
class NotificationListenerService : android.service.notification.NotificationListenerService() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startInForeground(2)
        return START_STICKY
    }
}
