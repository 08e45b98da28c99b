package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.data.store.model.ThreadMember
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Marks the thread's messages read on the server through the user's thread membership and stores
 * the member the server answers.
 */
class MarkThreadAsReadUseCaseImpl(
    private val logger: AppLog,
    private val api: ThreadMemberApi,
    private val dao: ThreadMemberDao,
) : MarkThreadAsReadUseCase {

    override suspend fun invoke(feedKey: String): ThreadMember? {
        val member = dao.observeByParentFeedKey(feedKey).first() ?: return null
        return try {
            val response = api.markMessagesAsRead(member.id)
            val updated = response.body()?.asStoreModel()
            if (!response.isSuccessful || updated == null) {
                logger.logError(TAG, "Failed to mark thread with parentFeedKey = $feedKey as read")
                return null
            }
            dao.insert(updated)
            updated
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            logger.logError(TAG, "Mark thread with parentFeedKey = $feedKey as read failed", e)
            null
        }
    }

    private companion object {
        val TAG: String = MarkThreadAsReadUseCaseImpl::class.java.simpleName
    }
}
