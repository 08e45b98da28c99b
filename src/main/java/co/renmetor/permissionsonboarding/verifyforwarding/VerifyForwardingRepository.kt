package co.renmetor.permissionsonboarding.verifyforwarding

import com.garbeno.core.data.network.api.UserDeviceApi
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.settings.ui.domain.CarrierNumber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the verification of a carrier number that calls are forwarded to: the carrier-number
 * screens start and cancel an attempt and read its status. One instance is shared. An attempt asks
 * the backend to link the number to this device (PATCH /api/userdevice/{device_id}, phone_number),
 * and the backend's answer is its outcome (onVerificationResult): linked, or refused (a number it
 * can't reach). The push service is injected with it too (DialpadFcmListenerService's injector; the
 * service is in no file of the tree).
 */
class VerifyForwardingRepository(
    private val userDeviceApi: UserDeviceApi,
    private val deviceIdProvider: DeviceIdProvider,
) {

    private val mutableStatus = MutableStateFlow<VerificationStatus>(VerificationStatus.VerificationIdle)
    val status: StateFlow<VerificationStatus> = mutableStatus.asStateFlow()

    /** The number of the attempt whose outcome is awaited; null when nothing listens. */
    private var pendingNumber: String? = null

    /**
     * Inactive drops the outcome of a finished attempt, so a new screen starts from idle; an
     * attempt in progress is kept.
     */
    fun setActive(active: Boolean) {
        if (!active && pendingNumber == null) {
            mutableStatus.value = VerificationStatus.VerificationIdle
        }
    }

    suspend fun verify(phoneNumber: String) {
        pendingNumber = phoneNumber
        mutableStatus.value = VerificationStatus.VerificationInProgress(
            CarrierNumber(number = phoneNumber, isSelected = true, isLoading = true)
        )
        val linked = try {
            userDeviceApi.updateUserDevice(mapOf("phone_number" to phoneNumber), deviceIdProvider.getDeviceId()).phone_number == phoneNumber
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The backend refused the number (HTTP error) or could not be reached.
            false
        }
        onVerificationResult(phoneNumber, linked)
    }

    /** Ends the attempt: its outcome is no longer awaited and the status goes back to idle. */
    fun cancel() {
        pendingNumber = null
        mutableStatus.value = VerificationStatus.VerificationIdle
    }

    /** Stops waiting for the outcome; the status stays as it is. */
    fun stopListening() {
        pendingNumber = null
    }

    /** The outcome of the attempt for phoneNumber; ignored unless that attempt is awaited. */
    fun onVerificationResult(phoneNumber: String, verified: Boolean) {
        if (phoneNumber != pendingNumber) return
        pendingNumber = null
        mutableStatus.value = if (verified) {
            VerificationStatus.VerificationSuccess(phoneNumber)
        } else {
            VerificationStatus.VerificationFailed
        }
    }
}
