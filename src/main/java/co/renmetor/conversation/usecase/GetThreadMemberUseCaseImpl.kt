/*
 * Gives callers the stored thread member for a parent feed key as a flow, after first trying to
 * fetch it from the network and save it through the DAO. Because invoke suspends until that fetch
 * succeeds or fails, the flow is handed back only afterwards.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.data.store.model.ThreadMember
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

internal class GetThreadMemberUseCaseImpl(
    private val appLog: AppLog,
    private val threadApi: ThreadMemberApi,
    private val threadDao: ThreadMemberDao,
) : GetThreadMemberUseCase {

    override suspend fun invoke(parentFeedKey: String): Flow<ThreadMember?> {
        val flow = threadDao.observeByParentFeedKey(parentFeedKey)
        try {
            threadApi.getThread(parentFeedKey)
                .asStoreModel()
                .also { threadDao.update(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Non-cancellation failures are only logged, so the stored data, which may be stale or
            // absent, is still returned.
            appLog.logError(TAG, "Loading thread member failed", e)
        }
        return flow
    }

    companion object {
        private val TAG = GetThreadMemberUseCaseImpl::class.java.simpleName
    }
}
