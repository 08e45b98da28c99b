/*
 * Refreshes one contact's stored emails from the profile API. It fetches the integration, deletes
 * that contact's stored email rows, and inserts the returned emails only when the integration is
 * connected. A fetch or delete error is logged and returned as Failure. An insert error is logged
 * and downgraded to Success(profileUpdated = false), and cancellation is rethrown.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.ProfileGmailDao
import co.renmetor.network.client.ProfileApiClient
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

internal class UpdateIntegrationEmailsUseCaseImpl(
    private val profileApi: ProfileApiClient,
    private val profileGmailDao: ProfileGmailDao,
    private val appLog: AppLog,
) : UpdateIntegrationEmailsUseCase {

    override suspend operator fun invoke(contactKey: String, service: String): UpdateIntegrationEmailsUseCase.Result {
        return try {
            val integrationData = profileApi.getEmailsIntegration(contactKey, service)
            // The delete comes before the connected check, so a disconnected integration also
            // clears the contact's stored emails.
            profileGmailDao.deleteByContactKey(contactKey)
            if (!integrationData.connected) {
                UpdateIntegrationEmailsUseCase.Result.Success(profileUpdated = false)
            } else {
                // The data field is the email list itself, and each entry takes the response's
                // service rather than the argument. A null data gives null.
                val emails = integrationData.data?.map { gmail -> gmail.asStoreModel(contactKey, integrationData.service) }

                try {
                    // A null or empty list inserts nothing yet still yields profileUpdated = true.
                    if (!emails.isNullOrEmpty()) {
                        profileGmailDao.insert(*emails.toTypedArray())
                    }
                    UpdateIntegrationEmailsUseCase.Result.Success(profileUpdated = true)
                } catch (e: CancellationException) {
                    // Cancellation must reach the caller
                    throw e
                } catch (e: Exception) {
                    appLog.logError(TAG, "Failed to insert emails into database", e)
                    UpdateIntegrationEmailsUseCase.Result.Success(profileUpdated = false)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Update emails integration failed", e)
            UpdateIntegrationEmailsUseCase.Result.Failure(e)
        }
    }

    companion object {
        private val TAG = UpdateIntegrationEmailsUseCaseImpl::class.java.simpleName
    }
}
