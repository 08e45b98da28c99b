/*
 * Asks the device API for a regenerated SIP password for this device's ID and stores it against
 * the current user's key in the local user table. Failures other than cancellation are logged and
 * swallowed, so callers never learn whether the update happened.
 */
package co.renmetor.calling.rtc

import com.garbeno.core.data.network.api.UserDeviceApi
import com.garbeno.core.data.network.api.regeneratePassword
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Fetches new SIP password through API and updates local DB
 */
class RegenerateSipCredentialsUseCaseImpl(
    private val appLog: AppLog,
    private val deviceIdProvider: DeviceIdProvider,
    private val userDao: UserDao,
    private val userDeviceApi: UserDeviceApi,
    private val userRepository: UserRepository,
) : RegenerateSipCredentialsUseCase {
    companion object {
        private val logTag = "ActiveCall: ${RegenerateSipCredentialsUseCase::class.java.simpleName}"
    }

    override suspend fun invoke() {
        try {
            val deviceId = deviceIdProvider.getDeviceId()
            val userDevice = userDeviceApi.regeneratePassword(deviceId)
            val password = userDevice.password
            // A missing or empty password ends the call early and leaves the stored password
            // unchanged.
            if (password.isNullOrEmpty()) {
                appLog.logError(logTag, "SIP password is null or empty in UserDevice")
                return
            }
            // first() suspends until the user flow emits once and takes that user's key; the API
            // call has already been made by then.
            val userId = userRepository.observeUser().first().key
            userDao.updatePassword(userId, password)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            appLog.logError(logTag, "Updating SIP password failed", t)
        }
    }
}
