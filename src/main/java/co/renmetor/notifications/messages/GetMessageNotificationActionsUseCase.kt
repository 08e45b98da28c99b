/*
 * Contract for the buttons on a message notification, shaped by its id, feed item, missed-call or
 * voicemail flag, reply label and smart replies.
 */
package co.renmetor.notifications.messages

import androidx.core.app.NotificationCompat
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem

interface GetMessageNotificationActionsUseCase {
    suspend operator fun invoke(
        notificationId: Int,
        feedItem: MessageNotificationFeedItem,
        containsMissedCallOrVoicemail: Boolean,
        replyLabel: String,
        smartReplies: List<CharSequence>?,
    ): List<NotificationCompat.Action>
}
