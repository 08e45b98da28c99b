/*
 * Builds smart reply suggestions for a message notification from the messages already in its
 * MessagingStyle. The gate checks the feed item, the missed-call flag and the first value of a
 * settings flow, and returns null when any of them blocks it. Otherwise each message is marked as
 * a response by comparing its sender with a target key, and the list goes to the smart reply
 * processor.
 */
package co.renmetor.conversation.notifications

import androidx.core.app.NotificationCompat
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.smartreply.SmartReplyInput
import co.renmetor.conversation.smartreply.SmartReplyProcessor
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.first

internal class GetNotificationSmartReplyUseCaseImpl(
    private val settingsProvider: SettingsProvider,
    private val smartReplyProcessor: SmartReplyProcessor,
) : GetNotificationSmartReplyUseCase {
    override suspend fun getSmartReplies(
        feedItem: MessageNotificationFeedItem,
        isMissedCallOrVoicemail: Boolean,
        style: NotificationCompat.MessagingStyle,
        userKey: String,
    ): List<CharSequence>? {
        val type = feedItem.type

        // the setting is only read when there is no MMS and no missed call or voicemail
        val isSmartReplyEnabled =
            feedItem.mmsUrl == null && !isMissedCallOrVoicemail && settingsProvider.observeHapticFeedback().first()
        // Null here means suggestions were not requested, which callers can tell apart from
        // whatever list the processor returns.
        if (!isSmartReplyEnabled) return null

        // For Thread and Channel types the current user's key is the target. So with userKey "u1",
        // a message whose person key is "u1" gets isResponse true. Other types compare against the
        // feed item's target key.
        val targetKey =
            if (type == NotificationConversationType.Thread || type == NotificationConversationType.Channel) {
                userKey
            } else {
                feedItem.targetKey
            }
        // Messages with null or empty text are dropped, and the rest keep their MessagingStyle
        // order. A message without a person gets a null sender key.
        val smartReplyInput = style.messages
            .filter { !it.text.isNullOrEmpty() }
            .map {
                SmartReplyInput(
                    isResponse = it.person?.key == targetKey,
                    text = it.text.toString(),
                    timestamp = it.timestamp,
                    senderKey = it.person?.key,
                )
            }

        return smartReplyProcessor.getSuggestedResponseAsync(smartReplyInput)
    }
}
