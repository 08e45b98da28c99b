package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Updates the user's thread membership so that the thread reads unread from the given feed item
 * on (the thread form of the channel member's "mark_as_unread_from" update), and stores the
 * member the server answers.
 */
class MarkThreadFeedItemAsUnreadUseCaseImpl(
    private val logger: AppLog,
    private val api: ThreadMemberApi,
    private val dao: ThreadMemberDao,
) : MarkThreadFeedItemAsUnreadUseCase {

    override suspend fun invoke(feedKey: String, parentFeedKey: String): Boolean {
        val member = dao.observeByParentFeedKey(parentFeedKey).first() ?: return false
        return try {
            val response = api.updateThread(member.id, mapOf("mark_as_unread_from" to feedKey))
            val updated = response.body()?.asStoreModel()
            if (!response.isSuccessful || updated == null) {
                logger.logError(TAG, "Unable to mark thread $parentFeedKey unread from $feedKey, code=${response.code()}")
                return false
            }
            dao.insert(updated)
            true
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            logger.logError(TAG, "Unable to mark thread $parentFeedKey unread from $feedKey", e)
            false
        }
    }

    private companion object {
        val TAG: String = MarkThreadFeedItemAsUnreadUseCaseImpl::class.java.simpleName
    }
}
