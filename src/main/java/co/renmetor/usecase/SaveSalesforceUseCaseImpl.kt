/*
 * Posts a contact's Salesforce link to the API and mirrors the response into the local store,
 * keyed by the contact and the current user's key. A returned record is inserted, and a response
 * with none deletes the stored one. Failures are logged and reported as false, and cancellation is
 * rethrown.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.SalesforceDao
import co.renmetor.db.entity.User
import co.renmetor.network.client.SalesforceApiClient
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class SaveSalesforceUseCaseImpl(
    private val salesforceApi: SalesforceApiClient,
    private val salesforceDao: SalesforceDao,
    private val appLog: AppLog
) : SaveSalesforceUseCase {
    override suspend fun saveSalesforce(
        contactKey: String,
        salesforceId: String,
        salesforceType: String,
        salesforceName: String?
    ): Boolean {
        return try {
            val body = buildMap {
                this["contact_key"] = contactKey
                this["salesforce_id"] = salesforceId
                this["salesforce_type"] = salesforceType
                // When the name is null, its key is left out of the body entirely rather than sent
                // with a null value.
                if (salesforceName != null) this["salesforce_name"] = salesforceName
            }
            val salesforce = salesforceApi.postSalesforce(body).data
            if (salesforce != null) {
                salesforceDao.insert(salesforce.asStoreModel(contactKey, User.instance.key))
            } else {
                salesforceDao.deleteByContactKey(contactKey, User.instance.key)
            }
            // Success includes the delete path taken on an empty response.
            true
        } catch (e: CancellationException) { throw e }
        catch (e: Exception) {
            appLog.logError(tag, "Save Salesforce failed", e)
            false
        }
    }

    companion object {
        private val tag = SaveSalesforceUseCaseImpl::class.java.simpleName
    }
}
