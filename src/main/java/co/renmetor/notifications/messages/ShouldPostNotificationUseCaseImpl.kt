package co.renmetor.notifications.messages

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.ContactState
import co.renmetor.conversation.notifications.CurrentOpenContact
import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.firstOrNull

/**
 * No notification for the user's own message, for the conversation (or thread) open on screen, or for a
 * channel the user muted.
 */
class ShouldPostNotificationUseCaseImpl(
    private val appLog: AppLog,
    private val channelDao: ChannelDao,
    private val currentOpenContact: CurrentOpenContact,
) : ShouldPostNotificationUseCase {
    override suspend fun shouldPost(feedItem: MessageNotificationFeedItem, userKey: String): Boolean {
        if (feedItem.senderKey == userKey && !feedItem.isMissedCallOrVoicemail) return false
        val open = currentOpenContact.state.value as? ContactState.Open
        if (open != null && open.contactKey == feedItem.contactKey && open.targetKey == feedItem.targetKey &&
            open.parentFeedKey.orEmpty() == feedItem.parentFeedKey.orEmpty()
        ) {
            appLog.logInfo(TAG, "Conversation is open, no notification")
            return false
        }
        return channelDao.observeChannel(feedItem.contactKey).firstOrNull()?.isMuted != true
    }

    companion object {
        private val TAG = ShouldPostNotificationUseCaseImpl::class.java.simpleName
    }
}
