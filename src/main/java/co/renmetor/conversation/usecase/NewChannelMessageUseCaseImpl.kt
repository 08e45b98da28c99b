package co.renmetor.conversation.usecase

import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.domain.usecase.NewChannelMessageUseCase
import com.garbeno.logging.AppLog

class NewChannelMessageUseCaseImpl(
    private val appLog: AppLog,
    private val channelDao: ChannelDao
) : NewChannelMessageUseCase {

    override suspend fun postChannelMessage(
        channelKey: String,
        feedItem: FeedItem,
        payloadType: String,
        userKey: String
    ) {
        // A channel never accessed counts as 0, so any item with a positive date passes the check
        // below.
        val dateAccessed = channelDao.getDateAccessed(channelKey) ?: 0L
        val feedItemDate = feedItem.dateModified ?: feedItem.feedDate
        // Equal dates also skip: accessed 1000 and item 1000 means nothing is changed.
        if (dateAccessed >= feedItemDate) {
            appLog.logInfo(
                TAG,
                "Channel membership for channelKey = $channelKey is newer than feedItem with feedKey = ${feedItem.feedKey}"
            )
            return
        }

        appLog.logInfo(TAG, "Updating channel membership for channelKey = $channelKey")
        // Only text messages mark the channel seen, but a mention of userKey below forces the date
        // update for any payload type.
        var shouldUpdateDateModified = payloadType == "text_message"
        if (shouldUpdateDateModified) {
            channelDao.markAsSeen(channelKey)
        }

        for (item in feedItem.richMedia) {
            if (item.type == "mention" && item.targetKey == userKey) {
                channelDao.markDeleted(channelKey)
                shouldUpdateDateModified = true
                break
            }
        }

        if (shouldUpdateDateModified) {
            channelDao.updateDateModified(feedItemDate, channelKey)
        }
    }

    companion object {
        private val TAG = NewChannelMessageUseCaseImpl::class.java.simpleName
    }
}
