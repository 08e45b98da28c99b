/*
 * Deletes a contact on the server first, then locally through deleteLocalContact, and reports the
 * outcome on the event bus. A sticky ContactDeletedOrArchived event is posted only when local
 * deletion succeeds. Any failure other than cancellation is logged, posts ContactCreatedError and
 * returns false. This includes a failed API call.
 */
package co.renmetor.usecase

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider
import co.renmetor.db.dao.ContactDao
import co.renmetor.db.dao.PhoneNumberDao
import co.renmetor.events.ContactCreatedError
import co.renmetor.events.ContactDeletedOrArchived
import co.renmetor.network.client.ContactApiClient
import co.renmetor.usecase.common.deleteLocalContact
import com.garbeno.core.data.store.dao.ContactDao as CoreContactDao
import com.garbeno.logging.AppLog
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CancellationException

internal class DeleteContactUseCaseImpl(
    private val contactDao: ContactDao,
    private val coreContactDao: CoreContactDao,
    private val phoneNumberDao: PhoneNumberDao,
    private val contactApi: ContactApiClient,
    private val appLog: AppLog,
    private val contactDeleteOrArchiveOperationProvider: ContactDeleteOrArchiveOperationProvider,
    private val eventBus: EventBus
) : DeleteContactUseCase {
 
    override suspend fun invoke(contactKey: String, targetKey: String): Boolean {
        try {
            // Remote deletion runs first. If it throws, deleteLocalContact is never reached and
            // local data stays untouched.
            contactApi.deleteContact(contactKey, targetKey)
            val success = deleteLocalContact(
                contactDao, coreContactDao, phoneNumberDao, contactDeleteOrArchiveOperationProvider,
                eventBus, appLog, contactKey
            )
            if (success) {
                // postSticky keeps the event available to subscribers that register after it is
                // posted.
                eventBus.postSticky(ContactDeletedOrArchived(contactKey))
            }
            return success
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            appLog.logError(TAG, "Delete contact failed", e)
            eventBus.post(ContactCreatedError())
            return false
        }
    }
 
    companion object {
        private val TAG = DeleteContactUseCaseImpl::class.java.simpleName
    }
}
