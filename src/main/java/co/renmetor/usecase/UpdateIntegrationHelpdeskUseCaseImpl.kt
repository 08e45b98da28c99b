/*
 * Syncs the cached helpdesk integration for one contact and service with the profile API: returned
 * data is converted and saved, while a response with null data deletes the cached entry for that
 * pair. Exceptions other than cancellation are logged and returned as Failure instead of being
 * thrown.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.HelpdeskDao
import co.renmetor.network.client.ProfileApiClient
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

/**
 * @see UpdateIntegrationHelpdeskUseCase
 */
class UpdateIntegrationHelpdeskUseCaseImpl(
    private val profileApiClient: ProfileApiClient,
    private val helpdeskDao: HelpdeskDao,
    private val appLog: AppLog
) : UpdateIntegrationHelpdeskUseCase {

    companion object {
        private val TAG = UpdateIntegrationHelpdeskUseCaseImpl::class.java.simpleName
    }

    override suspend fun invoke(contactKey: String, service: String): UpdateIntegrationHelpdeskUseCase.Result =
        try {
            val helpdesk = profileApiClient.getHelpdesk(
                contactKey,
                service
            ).data
            if (helpdesk != null) {
                helpdeskDao.insert(helpdesk.asStoreModel(contactKey, service))
            } else {
                helpdeskDao.delete(contactKey, service)
            }
            UpdateIntegrationHelpdeskUseCase.Result.Success
        } catch (cancellation: CancellationException) {
            // Caught first so coroutine cancellation escapes the generic Exception handler below
            // rather than being turned into a Failure.
            throw cancellation
        } catch (exception: Exception) {
            appLog.logError(TAG, "Update HelpDesk integration failed", exception)
            UpdateIntegrationHelpdeskUseCase.Result.Failure(exception)
        }
}
