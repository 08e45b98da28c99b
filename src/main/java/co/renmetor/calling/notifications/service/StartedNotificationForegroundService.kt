/*
 * Puts the calling notification in the foreground from a started-service intent instead of a
 * binder. createIntent packs the notification and its type name as extras, and onMAMStartCommand
 * unpacks them and calls startForegroundCompat.
 */
package co.renmetor.calling.notifications.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import co.renmetor.calling.notifications.models.NotificationType

internal class StartedNotificationForegroundService : NotificationForegroundService() {
    companion object {
        /**
         * The parent's TAG is private, so this class keeps a separate tag.
         */
        private val TAG2 = "ActiveCall: ${StartedNotificationForegroundService::class.java.simpleName}"

        fun createIntent(
            context: Context,
            notification: Notification,
            notificationType: NotificationType,
        ): Intent =
            Intent(context, StartedNotificationForegroundService::class.java).apply {
                putExtra("notificationType", notificationType.name)
                putExtra("notification", notification)
            }
    }

    override fun onMAMStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        appLog.logDebug(TAG2, "onStartCommand intent $intent")
        // A null intent starts nothing. START_NOT_STICKY, here and below, means the system won't
        // recreate the service after killing it.
        if (intent == null) {
            return START_NOT_STICKY
        }
        // A missing extra, or a name that fromName maps to null, throws IllegalStateException from
        // onStartCommand, outside the try below.
        val notificationType = intent.getStringExtra("notificationType")?.let {
            NotificationType.fromName(it)
        } ?: throw IllegalStateException("Missing notificationType intent extra.")
        val notification = intent.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("notification", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("notification") as? Notification
            }
        } ?: throw IllegalStateException("Missing notification intent extra.")

        // A failure to enter the foreground is only logged, and the service stays started without
        // a foreground notification.
        try {
            startForegroundCompat(notification, notificationType)
        } catch (t: Exception) {
            appLog.logError(TAG2, "Failed to start foreground service", t)
        }

        return START_NOT_STICKY
    }
}
