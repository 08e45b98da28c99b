/*
 * Refreshes the Firebase messaging token through a shared helper, which receives the API client,
 * the device DAO, the device-id provider, the dispatcher, the Firebase instance and the
 * serializer. Any failure except cancellation is logged and not rethrown, so callers see no error.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.UserDeviceDao
import co.renmetor.network.client.UserApiClient
import co.renmetor.objects.StartupUser
import co.renmetor.usecase.common.updateFcmToken
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.CancellationException

class UpdateFcmTokenUseCaseImpl(
	private val userApi: UserApiClient,
	private val userDeviceDao: UserDeviceDao,
	private val ioDispatcher: CoroutineDispatcher,
	private val deviceIdProvider: DeviceIdProvider,
	private val serializer: Serializer,
	private val firebaseMessaging: FirebaseMessaging,
	private val appLog: AppLog
) : UpdateFcmTokenUseCase {
	
	companion object {
		private val TAG = UpdateFcmTokenUseCaseImpl::class.java.simpleName
	}
	
	override suspend operator fun invoke(user: StartupUser) {
		try {
			updateFcmToken(
				userApi,
				userDeviceDao,
				deviceIdProvider,
				ioDispatcher,
				firebaseMessaging,
				serializer,
			)
		} catch (e: CancellationException) {
			// Cancellation is rethrown so the calling coroutine still stops; otherwise the broad
			// catch below would log it and swallow it.
			throw e
		} catch (e: Exception) {
			appLog.logError(TAG, "Update FCM token failed", e)
		}
	}
}
