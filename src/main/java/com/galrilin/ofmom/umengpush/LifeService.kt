/*
 * Runs as a sticky foreground service whose only job is to keep an ongoing notification on screen.
 * onCreate builds the notification channel on Android O and above, then shows the notification
 * through startForeground. onStartCommand only asks to be restarted after the service is killed,
 * and onDestroy removes the notification. The service cannot be bound, since onBind returns null.
 */
package com.galrilin.ofmom.umengpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.galrilin.ofmom.R
import com.galrilin.ofmom.utils.LogUtil

class LifeService : Service() {
    private val TAG = LifeService::class.java.simpleName

    private val CHANNEL_ID: String = "com.lifeofmom"

    override fun onCreate() {
        super.onCreate()
        LogUtil.e(TAG, "onCreate")
        setForegroundService()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * 设置本服务为前台服务
     */
    private fun setForegroundService() {
        // Notification channels exist only from Android O onward. Creating a channel whose id
        // already exists does not fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "lifeofmom", NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = resources.getString(R.string.notify_service)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        // Tapping the notification opens the system settings page for this app, built from its own
        // package name.
        val intent = Intent().apply {
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.fromParts("package", packageName, null)
        }
        val pendingIntent = PendingIntent.getActivity(this, 111, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.app_notification_icon)
            setContentTitle(resources.getString(R.string.notify_service_title))
            setContentText(resources.getString(R.string.notify_service_content))
            setContentIntent(pendingIntent)
        }
        val notification = builder.build()
        // This call must come after the channel is created, so that the notification has a valid
        // channel on Android O and above. 110 is the notification id, and it must not be zero.
        startForeground(110, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.e(TAG, "onStartCommand")
        // START_STICKY asks the system to recreate the service after it is killed, possibly
        // calling onStartCommand again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }
}
