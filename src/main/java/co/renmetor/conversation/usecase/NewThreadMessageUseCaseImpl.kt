package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.domain.usecase.NewThreadMessageUseCase
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class NewThreadMessageUseCaseImpl(
    private val appLog: AppLog,
    private val threadMemberApi: ThreadMemberApi,
    private val threadMemberDao: ThreadMemberDao
) : NewThreadMessageUseCase {

    override suspend fun postThreadMessage(
        feedItem: FeedItem,
        payloadType: String,
        userKey: String
    ) {
        // Items with no parent key are not thread replies and are ignored.
        val parentFeedKey = feedItem.feedParentKey ?: return

        val dateAccessed = threadMemberDao.getDateAccessed(parentFeedKey) ?: 0L
        val feedItemDate = feedItem.dateModified ?: feedItem.feedDate
        // Same rule as for channels: a missing access date counts as 0, and equal dates skip.
        if (dateAccessed >= feedItemDate) {
            appLog.logInfo(
                TAG,
                "Thread membership for feedParentKey = $parentFeedKey is newer than feedItem with feedKey = ${feedItem.feedKey}"
            )
            return
        }

        appLog.logInfo(TAG, "Updating thread membership with feedParentKey = $parentFeedKey")
        val hasMembership = threadMemberDao.isMember(parentFeedKey)
        // Local state is only changed for a known membership. Otherwise the thread is fetched and
        // stored instead, and no date is updated.
        if (hasMembership) {
            var shouldUpdateDateModified = payloadType == "text_message"
            if (shouldUpdateDateModified) {
                threadMemberDao.incrementCountAndMarkUnread(parentFeedKey)
            }

            // One mention of userKey is enough, so the scan stops at the first match.
            for (item in feedItem.richMedia) {
                if (item.type == "mention" && item.targetKey == userKey) {
                    threadMemberDao.incrementMentionsCount(parentFeedKey)
                    shouldUpdateDateModified = true
                    break
                }
            }
            if (shouldUpdateDateModified) {
                threadMemberDao.updateDateForFeed(feedItemDate, parentFeedKey)
            }
            return
        } else {
            try {
                val remoteThread = threadMemberApi.getThread(parentFeedKey)
                threadMemberDao.update(remoteThread.asStoreModel())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                appLog.logError(
                    TAG,
                    "Failed to fetch thread membership with parentFeedKey=$parentFeedKey",
                    e
                )
            }
        }
    }

    companion object {
        private val TAG = NewThreadMessageUseCaseImpl::class.java.simpleName
    }
}
