/*
 * Describes one notification as read-only properties that DialpadNotificationBuilderImpl turns
 * into a platform Notification. The builder skips any nullable property left null, so an
 * implementer overrides only what it needs. channel, color, title, contentIntent, deleteIntent,
 * category and actions have no default and must be supplied.
 */
package co.renmetor.notifications.models

import kotlin.time.Duration
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.Person

interface DialpadNotificationBase {
    val channel: DialpadNotificationChannel

    val `when`: Long?
        get() = null

    val color: Int?

    val largeIcon: Person?
        get() = null

    val autoCancel: Boolean?
        get() = true

    val title: String

    val contentText: String?
        get() = null

    val chronometer: Boolean?
        get() = null

    val style: NotificationCompat.Style?
        get() = null

    val fullScreen: Boolean?
        get() = null

    val onlyAlertOnce: Boolean?
        get() = null

    val priority: Int
        get() = 0

    val contentIntent: PendingIntent?

    val deleteIntent: PendingIntent?

    val category: String?

    val importance: Int
        get() = 0

    /**
     * Takes effect only on Build.VERSION_CODES.S and above, where the builder requests immediate
     * foreground-service display.
     */
    val isForegroundService: Boolean
        get() = false

    val showWhen: Boolean?
        get() = null

    val actions: List<NotificationCompat.Action>?

    val sound: Duration?
        get() = null

    val flags: Int?
        get() = null
}
