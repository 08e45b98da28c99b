/*
 * Declares the notification channel for channel events, with a fixed id string and high
 * importance, so these alerts can make a sound and pop up.
 */
package co.renmetor.conversation.notifications

import android.app.NotificationManager

import co.renmetor.conversation.R
import co.renmetor.notifications.models.DialpadNotificationChannel

object ChannelEventNotificationChannel : DialpadNotificationChannel(
    id = DialpadNotificationChannel.ChannelId("channel_event_notifications_channel"),
    name = R.string.channel_event_notification_channel_name,
    importance = NotificationManager.IMPORTANCE_HIGH
)
