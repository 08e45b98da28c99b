/*
 * Runs the calling notification as a foreground service of the phone-call type, adding the
 * microphone type for non-incoming notifications on Android R and later. Binding returns a
 * ForegroundNotificationBinder whose methods start or stop the foreground state, and the started
 * subclass reaches the same startForegroundCompat from an intent. Every path uses notification id
 * 1, so a new start replaces the notification this service shows.
 */
package co.renmetor.calling.notifications.service

import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import co.renmetor.calling.notifications.models.NotificationType
import com.garbeno.logging.AppLog
import com.microsoft.intune.mam.client.app.MAMService
import com.microsoft.intune.mam.client.os.MAMBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A foreground service that holds the calling notification, using the phone call (and, where possible,
 * microphone) foreground service type.
 *
 * It is controlled through [ForegroundNotificationBinder] or started as [StartedNotificationForegroundService].
 */
@AndroidEntryPoint
internal open class NotificationForegroundService : Hilt_NotificationForegroundService() {
    @Inject
    lateinit var appLog: AppLog

    companion object {
        private val TAG = "ActiveCall: ${NotificationForegroundService::class.java.simpleName}"
    }

    /**
     * Used only for logging. A combined mask, such as microphone or phone call from
     * getServiceType, matches neither branch and is logged as unmapped.
     */
    private fun getServiceTypeName(serviceType: Int): String {
        return when (serviceType) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL -> "phoneCall"
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE -> "microphone"
            else -> "unmapped: $serviceType"
        }
    }

    /**
     * Determines the appropriate service type based on the notification type and API level.
     */
    private fun getServiceType(notificationType: NotificationType, notificationId: Int): Int {
        // Only reached from API Q up, so the below-R case covers Q alone. For example, an incoming
        // type on any API, or any type on Q, gives phone call only. A non-incoming type on R or
        // later gives both types ORed together.
        return if (notificationType.isIncoming() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            appLog.logInfo(
                TAG,
                "getServiceType: Using FOREGROUND_SERVICE_TYPE_PHONE_CALL " +
                    "for $notificationType (NotificationId: $notificationId)",
            )
            ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
        } else {
            appLog.logInfo(
                TAG, "getServiceType: Using MICROPHONE or PHONE_CALL " +
                    "for $notificationType (NotificationId: $notificationId)",
            )
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
        }
    }

    /**
     * Starts this service as a foreground service.
     *
     * @param notification Notification attached to the started service.
     */
    @Suppress("ObsoleteSdkInt")
    protected fun startForegroundCompat(notification: Notification, notificationType: NotificationType) {
        appLog.logInfo(TAG, "Starting foreground notification for $notificationType")

        // The three-argument startForeground exists only from Q, so older versions declare no
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The 1 passed here is only logged; it matches the id given to startForeground.
            val serviceType = getServiceType(notificationType, 1)
            appLog.logInfo(
                TAG,
                "Starting foreground with explicit serviceType: " +
                    "${getServiceTypeName(serviceType)} for notificationType: $notificationType",
            )
            startForeground(1, notification, serviceType)
        } else {
            appLog.logInfo(TAG, "Starting foreground (pre-Q) for notificationType: $notificationType")
            startForeground(1, notification)
        }
    }

    override fun onDestroy() {
        appLog.logInfo(TAG, "onDestroy")
        super.onDestroy()
    }

    override fun onLowMemory() {
        appLog.logDebug(TAG, "onLowMemory")
        super.onLowMemory()
    }

    /**
     * Each bind builds a new binder. As an inner class, it calls this service instance directly,
     * which works only for callers in the same process, as the connection's cast relies on.
     */
    override fun onMAMBind(intent: Intent?): IBinder {
        appLog.logDebug(TAG, "onBind")
        return ForegroundNotificationBinder()
    }

    override fun onRebind(intent: Intent?) {
        appLog.logDebug(TAG, "onRebind")
        super.onRebind(intent)
    }

    override fun onTimeout(startId: Int) {
        appLog.logWarning(TAG, "onTimeout")
        super.onTimeout(startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        appLog.logDebug(TAG, "onUnbind")
        return super.onUnbind(intent)
    }

    inner class ForegroundNotificationBinder : MAMBinder() {
        fun startForegroundFromBinder(notification: Notification, notificationType: NotificationType) {
            appLog.logInfo(TAG, "Start foreground service from service binder")
            startForegroundCompat(notification, notificationType)
        }

        /**
         * Removes the notification along with the foreground state, then asks the service to stop.
         * It stays alive while clients are still bound.
         */
        fun stopForegroundFromBinder() {
            appLog.logInfo(TAG, "Stop foreground service from service binder")
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }
}
