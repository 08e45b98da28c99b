package co.renmetor.usecase

import android.content.Context
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.ContactDao.AffinityUpdateFieldSubset.FieldSubsetForNewContactMessage
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.usecase.ProcessNewContactMessageUseCase
import kotlinx.coroutines.flow.firstOrNull

/**
 * The conversation's row (its affinity to the target) takes the message as its description and
 * date; a message the store did not hold yet that someone else sent counts as unread. A contact
 * not stored yet is fetched through the repository instead, as the call payload does.
 */
internal class ProcessNewContactMessageUseCaseImpl(
    private val context: Context,
    private val contactRepository: ContactRepository,
    private val contactDao: ContactDao,
    private val appContactDao: co.renmetor.db.dao.ContactDao,
) : ProcessNewContactMessageUseCase {
    override suspend fun processNewContactMessage(contactMessage: FeedItem, isPartialMessage: Boolean, currentUserKey: String) {
        val contactKey = contactMessage.contactKey
        val targetKey = contactMessage.targetKey
        val contact = contactDao.getContactWithDetails(contactKey, targetKey).firstOrNull()
        if (contact == null) {
            contactRepository.getContactWithDetails(contactKey = contactKey, targetKey = targetKey).firstOrNull()
            return
        }
        val unreadDelta = if (isPartialMessage || contactMessage.senderKey == currentUserKey) 0 else 1
        contactDao.updateAffinityFields(
            contactKey,
            targetKey,
            FieldSubsetForNewContactMessage(contactMessage.feedDate, contactMessage.text, contact.affinity.unread + unreadDelta),
        )
    }
}
