/*
 * Renames a contact by building an edit-parameter map and passing it, with this class's
 * dependencies and a gson instance, to the shared editContact helper. Any exception other than
 * cancellation is logged and swallowed, and the method returns Unit. Callers therefore cannot tell
 * a successful rename from a failed one.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.network.client.ContactApiClient
import co.renmetor.serialization.gson.gson
import co.renmetor.usecase.common.editContact
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.CancellationException

class RenameContactUseCaseImpl(
    private val contactApiClient: ContactApiClient,
    private val daoClient: DaoClient,
    private val contactDao: ContactDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val contactJsonAdapter: ContactJsonAdapter
) : RenameContactUseCase {

    override suspend fun renameContact(displayName: String, contactKey: String, targetKey: String) {
        try {

            // The new name is sent under "display_name", together with an "edit" flag set to true.
            val updateParams = mapOf(
                "display_name" to displayName,
                "edit" to true
            )
            editContact(
                contactApiClient, daoClient, contactDao, ioDispatcher, appLog,
                gson(), contactJsonAdapter,
                contactKey, targetKey, updateParams
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being logged as a
            // failure.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Rename contact failed", e)
        }
    }

    companion object {
        private val TAG = RenameContactUseCaseImpl::class.java.simpleName
    }
}
