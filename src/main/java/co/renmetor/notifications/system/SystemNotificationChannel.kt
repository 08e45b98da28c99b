package co.renmetor.notifications.system

import android.app.NotificationManager
import co.renmetor.R
import co.renmetor.notifications.models.DialpadNotificationChannel

/** The channel of the app's own notices (a failed fax, a meeting invitation not sent, a logout). */
object SystemNotificationChannel : DialpadNotificationChannel(
    channelId = ChannelId("system_notifications_channel"),
    titleResource = R.string.system_notification_channel_title,
    importance = NotificationManager.IMPORTANCE_DEFAULT,
)
