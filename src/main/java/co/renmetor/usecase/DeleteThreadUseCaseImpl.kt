/*
 * Deletes a conversation thread between a contact and a target, then brings local data in line
 * with the server. It records an analytics event first, then asks the server to delete the thread.
 * It saves the contact the server returns on the IO dispatcher, then removes that pair's feed
 * items through both feed item DAOs. Exceptions other than cancellation are logged and shown as a
 * toast instead of being thrown to the caller.
 */
package co.renmetor.usecase

import android.content.Context
import co.renmetor.R
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.network.client.FeedItemApi
import co.renmetor.usecase.common.deleteAllFeedItems
import co.renmetor.util.ContactUtil
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.logging.AppLog
import com.garbeno.util.toast.ToastManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class DeleteThreadUseCaseImpl(
    private val feedItemApi: FeedItemApi,
    private val daoClient: DaoClient,
    private val coreFeedItemDao: FeedItemDao,
    private val feedItemDao: co.renmetor.db.dao.FeedItemDao,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: DefaultAppAnalytics,
    private val appLog: AppLog,
    private val toastManager: ToastManager,
) : DeleteThreadUseCase {

    override suspend fun deleteThread(contactKey: String, targetKey: String) {
        // Tracked before the try, so the event is recorded even when the deletion later fails.
        analytics.trackConversationAction(DefaultAppAnalytics.ConversationActionType.DELETE_THREAD)

        try {
            val contact = feedItemApi.deleteThread(contactKey, targetKey)

            withContext(ioDispatcher) {
                // The save uses the contact returned by the delete call and the current user's
                // key, and runs on the IO dispatcher.
                ContactUtil.saveContact(contact, daoClient, appLog, User.instance.key)
            }

            deleteAllFeedItems(
                appLog,
                coreFeedItemDao,
                feedItemDao,
                contactKey,
                targetKey,
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine ends it, rather than being logged and
            // toasted as a failed delete.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Delete thread failed", e)
            val error = context.getString(R.string.W4)
            toastManager.showContextToast(context, error)
        }
    }

    companion object {
        private val TAG = DeleteThreadUseCaseImpl::class.java.simpleName
    }
}
