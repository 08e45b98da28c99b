/*
 * Holds the display data for a channel-event notification. It uses the high-importance
 * channel-event channel by default and a big-text style that shows the full message under the
 * title. It has an optional tap intent and no delete intent or action buttons.
 */
package co.renmetor.conversation.notifications

import android.app.PendingIntent

import androidx.core.app.NotificationCompat

import co.renmetor.notifications.models.DialpadNotificationBase
import co.renmetor.notifications.models.DialpadNotificationChannel
import co.renmetor.notifications.models.NotificationImage

import com.garbeno.coreui.R

class ChannelEventNotification(
    override val channel: DialpadNotificationChannel = ChannelEventNotificationChannel,
    override val title: String,
    private val message: String,
    private val largeIcon: NotificationImage?,
    private val smallIcon: Int = R.drawable.ic_notification_small,
    private val pendingIntent: PendingIntent? = null,
) : DialpadNotificationBase {

    override val contentText: String
        get() = message

    /**
     * Built once at construction from the title and contentText, which are both fixed constructor
     * values.
     */
    override val style: NotificationCompat.Style = NotificationCompat.BigTextStyle()
        .bigText(contentText)
        .setBigContentTitle(title)


    override val deleteIntent: PendingIntent?
        get() = null

    override val contentIntent: PendingIntent?
        get() = this.pendingIntent

    override val color: Int?
        get() = smallIcon

    override val actions: List<NotificationCompat.Action>?
        get() = null
}
