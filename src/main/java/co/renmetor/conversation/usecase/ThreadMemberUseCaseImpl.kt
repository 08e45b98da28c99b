/*
 * Joins and leaves a thread membership for a feed key by calling the remote thread-member API,
 * then mirrors a successful result into the local membership store and the feed item repository.
 * Leaving looks up the membership locally first and falls back to fetching it remotely, then
 * deletes it by its id. Joining posts the key and saves the membership returned. Both methods
 * return a Boolean, log failures and rethrow cancellation so coroutine cancellation still
 * propagates.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

class ThreadMemberUseCaseImpl(
    private val appLog: AppLog,
    private val feedItemRepository: FeedItemRepository,
    threadApi: ThreadMemberApi,
    threadDao: ThreadMemberDao,
    userRepo: UserRepository
) : ThreadMemberUseCase {

    companion object {
        private val logTag = ThreadMemberUseCaseImpl::class.java.simpleName
    }

    private val threadMemberApi = threadApi
    private val threadMemberDao = threadDao
    private val currentUser = userRepo.observeUser()

    override suspend fun leaveThread(parentFeedKey: String): Boolean {
        // first() takes only the flow's first emitted value as a one-time snapshot and does not
        // keep watching for later changes.
        var threadMember = threadMemberDao.observeByParentFeedKey(parentFeedKey).first()
        if (threadMember == null) {
            // Member was not saved locally for some reason
            appLog.logError(logTag, "Local membership with parentFeedKey = $parentFeedKey doesn't exist, trying to fetch it from")
            try {
                // If this fetch throws, threadMember stays null and the method returns false below
                // without calling delete.
                threadMember = threadMemberApi.getThread(parentFeedKey).asStoreModel()
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                appLog.logError(logTag, "Failed to fetch missed membership with parentFeedKey = $parentFeedKey")
            }
        }

        if (threadMember == null) {
            return false
        }

        return try {
            // The remote delete is keyed by the membership id, which is why a membership object is
            // required first.
            val response = threadMemberApi.deleteThread(threadMember.id)
            if (!response.isSuccessful) {
                appLog.logError(logTag, "Failed to to unfollow thread with parentFeedKey = $parentFeedKey")
            } else {
                threadMemberDao.delete(threadMember)
                feedItemRepository.deleteFeedItem(parentFeedKey)
            }
            // The result follows response.isSuccessful; the store and feed item are touched only when it is
            // true.
            response.isSuccessful
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            appLog.logError(logTag, "Unfollow thread with parentFeedKey = $parentFeedKey failed", e)
            false
        }
    }

    override suspend fun joinThread(parentFeedKey: String): Boolean {
        return try {
            val member = mapOf(
                "parent_feed_key" to parentFeedKey
            )
            val response = threadMemberApi.createThread(member)
            if (!response.isSuccessful) {
                appLog.logError(logTag, "Follow thread with parentFeedKey = $parentFeedKey failed")
                return false
            }
            // A successful response with an empty body still counts as failure, and nothing is
            // stored.
            val threadMember = response.body()?.asStoreModel()
            if (threadMember == null) {
                appLog.logError(logTag, "Thread membership for parentFeedKey = $parentFeedKey is null")
                return false
            }
            threadMemberDao.update(threadMember)

            // This is reached only after the membership has been saved, so a failure in update
            // skips marking the item read and returns false.
            feedItemRepository.markFeedItemRead(parentFeedKey)
            true
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            appLog.logError(logTag, "Follow thread with parentFeedKey = $parentFeedKey failed", e)
            false
        }
    }
}
