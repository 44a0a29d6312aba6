package com.velmevio.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.velmevio.app.R

/** Keeps the app's process running in the foreground so that forwarding goes on. */
class BackgroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startInForeground(1)
        return START_STICKY
    }
}

/**
 * Started with startForegroundService, a service must call startForeground promptly; this does it
 * with a notification on the app's channel.
 */
fun Service.startInForeground(id: Int) {
    val channelId = "forwarding"
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW
        )
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }
    val notification = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.drawable.ic_email)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(getString(R.string.forwarding_on))
        .build()
    startForeground(id, notification)
}
