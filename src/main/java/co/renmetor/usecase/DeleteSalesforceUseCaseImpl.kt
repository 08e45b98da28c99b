/*
 * Re-fetches a contact's Salesforce integration data for one target and syncs the local store with
 * the reply. A returned record is written over the local row, and an empty reply deletes it.
 * Failures other than cancellation are logged and return null, which is also what a deletion
 * returns, so callers cannot tell the two apart.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.SalesforceDao
import co.renmetor.db.entity.Salesforce
import co.renmetor.network.client.SalesforceApiClient
import co.renmetor.network.model.Salesforce as SalesforceModel
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class DeleteSalesforceUseCaseImpl(
    private val salesforceApi: SalesforceApiClient,
    private val salesforceDao: SalesforceDao,
    private val appLog: AppLog
) : DeleteSalesforceUseCase {

    override suspend fun invoke(contactKey: String, targetKey: String): Salesforce? =
        try {
            // The nullable cast accepts a null data field, but a non-null value of another type
            // throws ClassCastException, which the handler below logs as a failure.
            val salesforce =
                salesforceApi.getIntegrationData(contactKey, targetKey)
                    .data as SalesforceModel?

            // Store the returned data, or remove the local copy when none came back
            salesforce?.let {
                // The keys passed in are given to asStoreModel along with the fetched data.
                val salesforceStoreModel = it.asStoreModel(contactKey, targetKey)
                salesforceDao.update(salesforceStoreModel)
                salesforceStoreModel
            } ?: run {
                salesforceDao.deleteSalesforce(contactKey, targetKey)
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Delete Salesforce failed", e)
            null
        }

    companion object {

        private val TAG = DeleteSalesforceUseCaseImpl::class.java.simpleName
    }
}
