package co.renmetor.conversation.usecase

import co.renmetor.usecase.MarkContactAsReadUseCase
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.markFeedItemUnread
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CancellationException

/**
 * Marks a message unread on the server (the feed item's "unread" action) and stores the item the
 * server answers with its unread tag.
 */
internal class MarkConversationFeedItemUnreadUseCaseImpl(
    private val logger: AppLog,
    private val contactDao: ContactDao,
    private val feedItemApi: FeedItemApi,
    private val feedItemRepository: FeedItemRepository,
    private val markContactAsReadUseCase: MarkContactAsReadUseCase,
) : MarkConversationFeedItemUnreadUseCase {

    override suspend fun invoke(feedKey: String, contactKey: String, targetKey: String): Boolean = try {
        val item = feedItemApi.markFeedItemUnread(feedKey)
        feedItemRepository.updateFeedItems(arrayOf(item.asStoreModel()))
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.logError(TAG, "Unable to mark $feedKey unread in $contactKey", e)
        false
    }

    private companion object {
        val TAG: String = MarkConversationFeedItemUnreadUseCaseImpl::class.java.simpleName
    }
}
