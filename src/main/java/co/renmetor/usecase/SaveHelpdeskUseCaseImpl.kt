/*
 * Pulls one contact's helpdesk record for a service from the API and mirrors it locally. A
 * returned record is inserted, and a response with no record deletes the stored one. Cancellation
 * is rethrown so that coroutine cancellation still propagates.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.HelpdeskDao
import co.renmetor.network.client.HelpdeskApiClient
import co.renmetor.network.client.fetchHelpdesk
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class SaveHelpdeskUseCaseImpl(
    private val helpdeskApi: HelpdeskApiClient,
    private val helpdeskDao: HelpdeskDao,
    private val appLog: AppLog
) : SaveHelpdeskUseCase {

    override suspend fun saveHelpdesk(contactKey: String, service: String, externalUserId: String): Boolean {
        return try {
            val helpdesk = helpdeskApi.fetchHelpdesk(contactKey, service, externalUserId).data
            if (helpdesk != null) {
                helpdeskDao.insert(helpdesk.asStoreModel(contactKey, service))
            } else {
                helpdeskDao.deleteByContactKey(contactKey, service)
            }
            // This is reached after either the insert or the delete, so an empty response also
            // counts as success.
            true
        } catch (e: CancellationException) { throw e }
        catch (e: Exception) {
            appLog.logError(tag, "Save Helpdesk failed", e)
            false
        }
    }

    companion object {
        private val tag = SaveHelpdeskUseCaseImpl::class.java.simpleName
    }
}
