package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.logging.AppLog
import kotlin.coroutines.cancellation.CancellationException

/**
 * The server marks all of the user's threads read (POST /api/thread/me); the stored threads then take the unread counts the server keeps.
 * A refused or failed call answers false and leaves them as they are.
 */
internal class MarkAllThreadsAsReadUseCaseImpl(
    private val logger: AppLog,
    private val api: ThreadMemberApi,
    private val dao: ThreadMemberDao,
) : MarkAllThreadsAsReadUseCase {

    override suspend fun markAllThreadsAsRead(): Boolean {
        return try {
            val response = api.markAllAsRead()
            if (!response.isSuccessful) {
                logger.logError(TAG, "Could not mark all threads as read, code=${response.code()}")
                return false
            }
            api.getThreadsUnreadCount().forEach { dao.updateUnread(it.unread, it.feed_key) }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logError(TAG, "Could not mark all threads as read", e)
            false
        }
    }

    private companion object {
        val TAG: String = MarkAllThreadsAsReadUseCaseImpl::class.java.simpleName
    }
}
