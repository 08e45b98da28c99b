/*
 * Marks a contact's conversation as read. The local unread state is set to zero before any network
 * work. Then the contact is edited on the server, the conversation's feed items are marked read,
 * and the server-returned contact is applied on the IO dispatcher. The method returns true only
 * when every step finishes. The early local write is not undone when a later step fails.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.network.client.ContactApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class MarkContactAsReadUseCaseImpl(
    private val appLog: AppLog,
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val feedItemRepo: FeedItemRepository,
    private val ioDispatcher: CoroutineDispatcher
) : MarkContactAsReadUseCase {
    override suspend fun invoke(contactKey: String, targetKey: String): Boolean {
        return try {
            // First, optimistically update the unread state
            daoClient.contactDao().setUnreadState(contactKey, targetKey, 0)

            // Then update the server
            val contact = contactApi.editContact(
                contactKey, mapOf("mark_unread" to true, "target_key" to targetKey)
            )

            // Also update the feed items of the conversation
            feedItemRepo.markConversationRead(contactKey, targetKey)

            // Finally, apply the read state
            withContext(ioDispatcher) {
                // Runs last and on ioDispatcher, so the contact returned by the server is applied
                // after the optimistic local write.
                ContactUtil.applyReadState(contact, daoClient, appLog, targetKey)
            }

            // Return success
            true
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged and reported
            // as false.
            throw e
        } catch (e: Exception) {
            appLog.logError(LOG_TAG, "Mark contact as read failed", e)
            false
        }
    }

    companion object {
        private val LOG_TAG = MarkContactAsReadUseCaseImpl::class.java.simpleName
    }
}
