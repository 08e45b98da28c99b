package co.renmetor.usecase.common

import co.renmetor.db.dao.UserDeviceDao
import co.renmetor.network.client.UserApiClient
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.serialization.Serializer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Hands this install's FCM registration token to the server: the user's device (found by this
 * install's device id) is patched with it, so pushes reach this device. getUser runs it when the
 * fetched user has no registered device yet. Failures reach the caller.
 */
suspend fun updateFcmToken(
    userApi: UserApiClient,
    userDeviceDao: UserDeviceDao,
    deviceIdProvider: DeviceIdProvider,
    ioDispatcher: CoroutineDispatcher,
    firebaseMessaging: FirebaseMessaging,
    serializer: Serializer,
) {
    val token = firebaseMessaging.token.await()
    withContext(ioDispatcher) {
        userApi.updateUserDevice(deviceIdProvider.getDeviceId(), mapOf("push_token" to token))
    }
}
