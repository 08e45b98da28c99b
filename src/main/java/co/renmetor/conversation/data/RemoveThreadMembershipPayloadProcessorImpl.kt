/*
 * Handles a thread membership removal payload. Inside a coroutine on the external scope, it reads
 * parent_feed_short_key from the payload data and deletes the thread members stored under that
 * key. It then deletes the feed item with the same key through the repository.
 */
package co.renmetor.conversation.data

import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveThreadMembershipPayloadProcessorImpl(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val feedItemRepository: FeedItemRepository,
    private val threadMemberDao: ThreadMemberDao,
) : RemoveThreadMembershipPayloadProcessor {

    companion object {
        private val tag = RemoveThreadMembershipPayloadProcessorImpl::class.java.simpleName
    }

    override fun process(
        payload: UniversalPayload,
        isQueueable: Boolean,
    ) {
        externalScope.launch {
            // A missing key gives null, but a present value that is not a String makes the cast
            // throw inside the coroutine.
            val parentFeedKey = payload.data["parent_feed_short_key"] as String?
            if (parentFeedKey.isNullOrEmpty()) {
                appLog.logError(
                    tag,
                    "Thread member data not included into payload: " +
                        "parentFeedKey is null or empty",
                )
                return@launch
            }

            // Memberships are removed before the parent feed item, and if this call throws, the
            // feed item deletion is skipped.
            threadMemberDao.deleteByParentFeedKey(parentFeedKey)
            appLog.logInfo(tag, "Delete thread membership with parentFeedKey = $parentFeedKey")

            feedItemRepository.deleteFeedItem(parentFeedKey)
            appLog.logInfo(tag, "Parent feed item (feedKey = $parentFeedKey) tags removed")
        }
    }
}
