/*
 * Handles a thread-membership payload by decoding its JSON, saving the membership and then
 * updating the parent feed item. process only launches the work on the injected scope and returns
 * at once, so callers cannot wait for it or observe its outcome. Inside the coroutine the steps
 * run strictly in order, and missing or unconvertible data is logged and ends the work before any
 * write.
 */
package co.renmetor.conversation.data

import com.garbeno.core.data.network.model.PusherPayloadMembershipJsonAdapter
import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddThreadMembershipPayloadProcessorImpl(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val feedItemRepository: FeedItemRepository,
    private val threadMemberAdapter: PusherPayloadMembershipJsonAdapter,
    private val threadMemberDao: ThreadMemberDao,
) : AddThreadMembershipPayloadProcessor {

    override fun process(payload: UniversalPayload, isQueueable: Boolean) {
        externalScope.launch {
            val membershipString =
                payload.data["thread_member"]

            if (membershipString == null) {
                appLog.logError(TAG, "Thread member data not included into payload")
                return@launch
            }

            // A null result skips conversion through the safe call, so a null here and a failed
            // conversion are both reported by the single check below.
            val membership = threadMemberAdapter.fromJson(membershipString)

            val model = membership?.asThreadMemberStoreModel(
                targetKey = payload.data["target_key"]
            )

            if (model == null) {
                appLog.logError(TAG, "Failed to convert membership payload")
                return@launch
            }

            threadMemberDao.update(model)

            appLog.logInfo(TAG, "Thread membership inserted: ${model.memberShortKey}")

            // Update the parent message's feed tags
            feedItemRepository.markFeedItemRead(model.feedKey)

            appLog.logInfo(TAG, "Parent feed item (feedKey = ${model.feedKey}) tags updated")
        }
    }

    private companion object {
        val TAG = AddThreadMembershipPayloadProcessorImpl::class.java.simpleName
    }

}
