package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

/**
 * A thread the user is a member of has its unread and mention counts updated in place; a thread not
 * stored yet is stored from the server's row (ThreadMemberWithUnreadDetails.asStoreModel). A failed
 * fetch keeps the stored counts.
 */
internal class RefreshThreadsUnreadCountUseCaseImpl(
    private val appLog: AppLog,
    private val threadMemberApi: ThreadMemberApi,
    private val threadMemberDao: ThreadMemberDao,
) : RefreshThreadsUnreadCountUseCase {

    override suspend fun invoke() {
        try {
            threadMemberApi.getThreadsUnreadCount().forEach { thread ->
                if (threadMemberDao.isMember(thread.feed_key)) {
                    threadMemberDao.updateUnread(thread.unread, thread.feed_key)
                    threadMemberDao.updateMentionsCount(thread.recent_mention_keys.size, thread.feed_key)
                } else {
                    threadMemberDao.insert(thread.asStoreModel())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not refresh the threads' unread counts", e)
        }
    }

    companion object {
        private val TAG = RefreshThreadsUnreadCountUseCaseImpl::class.java.simpleName
    }
}
