/*
 * Refreshes one contact's stored documents from the profile API. It fetches the integration,
 * clears that contact's stored document rows, and stores the returned files only when the
 * integration is connected. A fetch or delete error becomes Failure. An insert error is logged and
 * reported as Success(profileUpdated = false), and cancellation is rethrown.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.ProfileGdocDao
import co.renmetor.network.client.ProfileApiClient
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

internal class UpdateIntegrationDocumentsUseCaseImpl(
    private val profileApi: ProfileApiClient,
    private val profileGdocDao: ProfileGdocDao,
    private val appLog: AppLog,
) : UpdateIntegrationDocumentsUseCase {

    override suspend operator fun invoke(contactKey: String, service: String): UpdateIntegrationDocumentsUseCase.Result {
        return try {
            val integrationData = profileApi.getDocumentsIntegration(contactKey, service)
            // This runs before the connected check, so a disconnected integration also leaves the
            // contact with no stored documents.
            profileGdocDao.deleteByContactKey(contactKey)

            if (!integrationData.connected) {
                UpdateIntegrationDocumentsUseCase.Result.Success(profileUpdated = false)
            } else {
                // Each row is tagged with the service named in the response, not the service
                // argument. A null data or files gives null here.
                val documents =
                    integrationData.data?.files?.map { doc -> doc.asStoreModel(contactKey, integrationData.service) }

                try {
                    // A null or empty list skips the insert but still reports profileUpdated =
                    // true, for example a connected integration with zero files.
                    if (!documents.isNullOrEmpty()) {
                        profileGdocDao.insert(*documents.toTypedArray())
                    }
                    UpdateIntegrationDocumentsUseCase.Result.Success(profileUpdated = true)
                } catch (e: CancellationException) {
                    // Cancellation must reach the caller
                    throw e
                } catch (e: Exception) {
                    appLog.logError(TAG, "Failed to insert documents into database", e)
                    UpdateIntegrationDocumentsUseCase.Result.Success(profileUpdated = false)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Update documents integration failed", e)
            UpdateIntegrationDocumentsUseCase.Result.Failure(e)
        }
    }

    companion object {
        private val TAG = UpdateIntegrationDocumentsUseCaseImpl::class.java.simpleName
    }
}
