/*
 * Marks everything for one target key as read, first on the server and then in local storage. Both
 * entry points run the same five calls in the same order. The server request goes first, then
 * unread counts are zeroed in both contact stores, then feed items are marked read in both feed
 * stores. invoke reports success as a Boolean. markAllMessagesAsRead returns nothing and only logs
 * failures.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.ContactDao
import co.renmetor.db.dao.FeedItemDao
import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CancellationException
import com.garbeno.core.data.store.dao.ContactDao as CoreContactDao
import com.garbeno.core.data.store.dao.FeedItemDao as CoreFeedItemDao

class MarkAllMessagesAsReadUseCaseImpl(
    private val conversationApi: ConversationApi,
    private val contactDao: ContactDao,
    private val coreContactDao: CoreContactDao,
    private val coreFeedItemDao: CoreFeedItemDao,
    private val feedItemDao: FeedItemDao,
    private val appLog: AppLog
) : MarkAllMessagesAsReadUseCase, com.garbeno.core.domain.usecase.MarkAllEventsAsReadUseCase {
    /** The contact center's "mark all as read" (MarkAllEventsAsReadUseCase): true when the server took it. */
    override suspend operator fun invoke(targetKey: String): Boolean = try {
        // This call comes first, so if the server call throws, none of the local stores below is
        // changed.
        conversationApi.markAllAsRead(targetKey)
        // The app's and the core module's contact and feed stores each get the same update. A
        // failure partway through leaves the earlier stores updated.
        contactDao.setUnreadCount(targetKey, 0)
        coreContactDao.setUnreadCount(targetKey, 0)
        feedItemDao.markAllRead(targetKey)
        coreFeedItemDao.markAllRead(targetKey)
        true
    } catch (e: CancellationException) {
        // CancellationException is also an Exception, so this clause must come before the general
        // one. Otherwise cancellation would be swallowed and turned into false.
        throw e
    } catch (e: Exception) {
        appLog.logError(LOG_TAG, "Mark all events as read failed", e)
        false
    }

    /**
     * Same sequence as invoke, but callers cannot tell whether it succeeded.
     */
    override suspend fun markAllMessagesAsRead(targetKey: String) {
        try {
            conversationApi.markAllAsRead(targetKey)
            contactDao.setUnreadCount(targetKey, 0)
            coreContactDao.setUnreadCount(targetKey, 0)
            feedItemDao.markAllRead(targetKey)
            coreFeedItemDao.markAllRead(targetKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(LOG_TAG, "Mark all messages as read failed", e)
        }
    }

    companion object {
        private val LOG_TAG = MarkAllMessagesAsReadUseCaseImpl::class.java.simpleName
    }
}
