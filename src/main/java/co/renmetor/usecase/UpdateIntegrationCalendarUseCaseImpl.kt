/*
 * Fetches a contact's calendar data for one service from the profile API, clears that contact's
 * stored events, and inserts the new ones. Success(true) means events were stored or none were
 * returned. Success(false) means the service is disconnected or the insert failed. Failure carries
 * any fetch or delete error.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.ProfileEventDao
import co.renmetor.network.client.ProfileApiClient
import co.renmetor.network.model.AllCalendarEvents
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class UpdateIntegrationCalendarUseCaseImpl(
	private val profileApi: ProfileApiClient,
	private val profileEventDao: ProfileEventDao,
	private val appLog: AppLog
) : UpdateIntegrationCalendarUseCase {
	
	companion object {
		private val TAG = UpdateIntegrationCalendarUseCaseImpl::class.java.simpleName
	}
	
	override suspend operator fun invoke(
		contactKey: String,
		service: String
	): UpdateIntegrationCalendarUseCase.Result {
		return try {
			val integrationData = profileApi.fetchIntegrationData<AllCalendarEvents>(contactKey, service)
			
			// Old events are deleted before the connected check, so a disconnected service leaves
			// the contact with no stored events.
			profileEventDao.deleteEvents(contactKey)
			
			if (!integrationData.connected) {
				return UpdateIntegrationCalendarUseCase.Result.Success(false)
			}
			
			val eventModels = integrationData.data?.allEventsAsStoreModels(contactKey, service)
			
			try {
				if (!eventModels.isNullOrEmpty()) {
					profileEventDao.insertAll(*eventModels.toTypedArray())
				}
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				appLog.logError(TAG, "Failed to insert calendar events into database", e)
				return UpdateIntegrationCalendarUseCase.Result.Success(false)
			}
			
			UpdateIntegrationCalendarUseCase.Result.Success(true)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			appLog.logError(TAG, "Update calendar integration failed", e)
			UpdateIntegrationCalendarUseCase.Result.Failure(e)
		}
	}
}
