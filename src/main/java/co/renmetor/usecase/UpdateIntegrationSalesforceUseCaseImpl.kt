/*
 * Syncs the cached Salesforce integration for one contact and target with the profile API, using
 * the same insert-or-delete pattern as the helpdesk update. Cancellation is rethrown, and other
 * exceptions are logged and wrapped in Failure.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.SalesforceDao
import co.renmetor.network.client.ProfileApiClient
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

/**
 * @see UpdateIntegrationSalesforceUseCase
 */
class UpdateIntegrationSalesforceUseCaseImpl(
    private val profileApiClient: ProfileApiClient,
    private val salesforceDao: SalesforceDao,
    private val appLog: AppLog
) : UpdateIntegrationSalesforceUseCase {

    companion object {
        private val TAG = UpdateIntegrationSalesforceUseCaseImpl::class.java.simpleName
    }

    override suspend fun invoke(contactKey: String, targetKey: String): UpdateIntegrationSalesforceUseCase.Result =
        try {
            // The safe call converts only when data is present, so null data leaves salesforce
            // null and falls through to the delete branch.
            val salesforce = profileApiClient.getSalesforce(
                contactKey,
                targetKey
            ).data?.asStoreModel(
                contactKey, targetKey
            )
            if (salesforce != null) {
                salesforceDao.insert(salesforce)
            } else {
                // Clears any stale cached row for this contact and target when the server returns
                // none.
                salesforceDao.delete(contactKey, targetKey)
            }
            UpdateIntegrationSalesforceUseCase.Result.Success
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            appLog.logError(TAG, "Update Salesforce integration failed", exception)
            UpdateIntegrationSalesforceUseCase.Result.Failure(exception)
        }
}
