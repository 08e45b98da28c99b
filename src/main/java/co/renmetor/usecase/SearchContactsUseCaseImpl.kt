/*
 * Runs a remote contact search with the given filter and flags, then hands the whole result to
 * ContactUtil.saveContacts on the injected I/O dispatcher. The network call runs in the caller's
 * context, and only the save is shifted. True means both steps finished, false means one of them
 * threw and was logged, and cancellation is rethrown.
 */
package co.renmetor.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import co.renmetor.db.DaoClient
import co.renmetor.network.client.ContactApiClient
import co.renmetor.network.client.fetchContacts
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.model.ContactFilter
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class SearchContactsUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog
) : SearchContactsUseCase {
    override suspend fun searchContacts(
        query: String,
        filter: ContactFilter,
        individualsOnly: Boolean,
        transferableOnly: Boolean,
    ): Boolean {
        return try {
            // Flags are only sent when set
            val result = contactApi.fetchContacts(
                query = query,
                typeFilter = filter,
                individualsOnly = if (individualsOnly) true else null,
                transferableOnly = if (transferableOnly) true else null
            )
            // withContext suspends until the save completes, so the true below is returned only
            // after the results are stored.
            withContext(ioDispatcher) {
                ContactUtil.saveContacts(result, daoClient)
            }
            true
        } catch (e: CancellationException) { throw e }
        catch (e: Exception) {
            appLog.logError(tag, "Search contacts failed", e)
            false
        }
    }

    companion object {
        private val tag = SearchContactsUseCaseImpl::class.java.simpleName
    }
}
