package co.renmetor.notifications.messages

import android.app.PendingIntent
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem

/**
 * The intents of a message notification and of its summary: opening the conversation (or, for the
 * summary of several, the app) and the notification's dismissal.
 */
interface NotificationIntentFactory {
    fun getDeleteIntent(feedItem: MessageNotificationFeedItem, notificationId: Int): PendingIntent

    fun getIndividualIntent(feedItem: MessageNotificationFeedItem, isSummary: Boolean, notificationId: Int, currentUserKey: String): PendingIntent

    fun getSummaryIntent(
        feedItem: MessageNotificationFeedItem,
        notificationId: Int,
        contactKey: String,
        notificationCount: Int,
        currentUserKey: String,
    ): PendingIntent
}
