/*
 * Holds the display data for a failed-fax notification, posted on the system channel by default.
 * It has an optional message and tap intent, and no delete intent, category or action buttons.
 */
package co.renmetor.conversation.notifications

import android.app.PendingIntent

import androidx.core.app.NotificationCompat

import co.renmetor.notifications.models.DialpadNotificationBase
import co.renmetor.notifications.models.DialpadNotificationChannel
import co.renmetor.notifications.system.SystemNotificationChannel

import com.garbeno.coreui.R

internal class FailedFaxNotification(
    override val channel: DialpadNotificationChannel = SystemNotificationChannel,
    override val title: String,
    private val message: String?,
    private val smallIcon: Int = R.drawable.ic_notification_small,
    private val pendingIntent: PendingIntent? = null
) : DialpadNotificationBase {

    /**
     * Nullable here, though FailedFaxNotificationActionToNotificationMapper always passes a
     * resource string.
     */
    override val contentText: String?
        get() = message

    override val deleteIntent: PendingIntent?
        get() = null

    override val category: String?
        get() = null

    override val contentIntent: PendingIntent?
        get() = this.pendingIntent

    override val color: Int?
        get() = smallIcon

    override val actions: List<NotificationCompat.Action>?
        get() = null
}
