/*
 * Optimistically flips the contact's archived flag in the local store, then sends a patch request
 * with "archive" or "unarchive" set to 1 plus the target key. On success, the returned contact is
 * saved on the IO dispatcher, a sticky ContactDeletedOrArchived event is posted and the contact
 * key is handed to the operation provider. The local update always happens before the request, so
 * each failure path applies the opposite mark to undo it. Cancellation is rethrown after the undo;
 * any other exception is logged and yields null.
 */
package co.renmetor.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.events.ContactDeletedOrArchived
import co.renmetor.network.client.ContactApiClient
import co.renmetor.util.ContactUtil

import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException

import org.greenrobot.eventbus.EventBus

/**
 * A usecase class to handle all [Contact.archive] operations.
 */
class ArchiveContactUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val appLog: AppLog,
    private val eventBus: EventBus,
    private val contactDeleteOrArchiveOperationProvider: ContactDeleteOrArchiveOperationProvider,
    private val ioDispatcher: CoroutineDispatcher
) : ArchiveContactUseCase {

    companion object {
        private val TAG = ArchiveContactUseCaseImpl::class.java.simpleName
    }

    /**
     * Allows the broad catch below, which turns any non-cancellation failure into an undo and a
     * null result.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend operator fun invoke(
        archive: Boolean,
        contactKey: String,
        targetKey: String,
        keyPlusTarget: String
    ): Contact? {
        return try {
            if (archive) {
                daoClient.contactDao().markArchived(keyPlusTarget)
            } else {
                daoClient.contactDao().markUnarchived(keyPlusTarget)
            }

            // For example, archive=true with targetKey "t1" sends {"archive":1,"target_key":"t1"};
            // unarchiving sends "unarchive":1, never "archive":0.
            val params = mapOf(
                (if (archive) "archive" else "unarchive") to 1,
                "target_key" to targetKey
            )

            // The patched contact is the method's result; the side effects in this block run
            // before it is returned.
            contactApi.patchContact(contactKey, params).also { contact ->
                withContext(ioDispatcher) {
                    ContactUtil.saveContact(contact, daoClient, appLog, User.instance.key)
                }
                // A sticky post keeps the event available to subscribers that register after this
                // call.
                eventBus.postSticky(ContactDeletedOrArchived(contactKey))
                contactDeleteOrArchiveOperationProvider.setOperationKey(contactKey)
            }
        } catch (e: CancellationException) {
            // Revert the local change even though the coroutine is being cancelled
            withContext(NonCancellable) {
                if (archive) {
                    daoClient.contactDao().markUnarchived(keyPlusTarget)
                } else {
                    daoClient.contactDao().markArchived(keyPlusTarget)
                }
            }

            // The rethrow keeps cancellation propagating to the caller; returning instead would
            // end the call as if it had finished normally.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Archive contact failed", e)

            if (archive) {
                daoClient.contactDao().markUnarchived(keyPlusTarget)
            } else {
                daoClient.contactDao().markArchived(keyPlusTarget)
            }
            // Null tells the caller the change failed and the local flag is back to its state
            // before the call.
            null
        }
    }
}
