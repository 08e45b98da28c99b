package co.renmetor.notifications.messages

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.MessageNotificationDetails

/**
 * Builds the details of a message, missed-call or voicemail notification and keeps the
 * conversations it has built (by notification id), which group under their summary key.
 */
interface MessageNotificationFactory {

    suspend fun getNotificationDetails(
        feedItem: MessageNotificationFeedItem,
        isResponder: Boolean,
        shouldAddAMessage: Boolean,
    ): MessageNotificationDetails?

    /**
     * The details of a newly arrived item: its message is added to its conversation. The user-level
     * custom sound preference chooses no channel here (the channels carry their own sounds).
     */
    suspend fun create(feedItem: MessageNotificationFeedItem, isCustomAudioUserLevelPref: Boolean): MessageNotificationDetails? =
        getNotificationDetails(feedItem, isResponder = false, shouldAddAMessage = true)

    /** The details of a missed call's or a voicemail's item ([isResponder]: the user answers for its group). */
    suspend fun createDetails(feedItem: MessageNotificationFeedItem, isResponder: Boolean): MessageNotificationDetails? =
        getNotificationDetails(feedItem, isResponder, shouldAddAMessage = true)

    fun computeNotificationId(contactKey: String, targetKey: String, parentFeedKey: String? = null): Int

    fun getNotificationIds(summaryKey: String): List<Int>

    fun getTimestamp(contactKey: String, targetKey: String): Long

    fun removeConversation(notificationId: Int)

    suspend fun getSummaryNotificationDetails(summaryKey: String): MessageNotificationDetails?
}
