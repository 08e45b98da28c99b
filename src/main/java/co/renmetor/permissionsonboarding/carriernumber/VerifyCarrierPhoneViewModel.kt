package co.renmetor.permissionsonboarding.carriernumber

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.permissionsonboarding.verifyforwarding.VerificationStatus
import co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.dialtrack.settings.values.CarrierNumberVerificationMessage
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.util.formatInternational
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class VerifyCarrierPhoneViewModel(
    private val verifyForwardingRepository: VerifyForwardingRepository,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val settingsProvider: SettingsProvider,
    private val dialtrack: Dialtrack
) : ViewModel() {

    companion object {
        /**
         * Length of one verification attempt; when it runs out, onFinish cancels the attempt.
         */
        private val timeout = Duration.ofSeconds(30)
    }

    // Timer to countdown easily on the UI, starts at the full timeout
    private val timerSeconds = MutableStateFlow(timeout.seconds.toInt())

    // Countdown timer to keep track of elapsed time and emit an expiration event if applicable
    private var countDownTimer : CountDownTimer? = null
    private var verifyJob : Job? = null
    private var successHandled = false

    // Events for timer expiration
    private val expirationEvents = MutableSharedFlow<Boolean>()
    val expirationState = expirationEvents.asSharedFlow()

    init {
        verifyForwardingRepository.setActive(false)
    }

    // Keep track of verification states and keep the timer in sync with the state
    val uiState = combine(timerSeconds, verifyForwardingRepository.status) { state, status ->
        when (status) {
            // Cancelling here keeps onFinish from also reporting a timeout after a failure.
            VerificationStatus.VerificationFailed -> {
                // Dismiss the countdown timer
                countDownTimer?.cancel()
                dialtrack.settingsTracker.trackVerificationMessage(CarrierNumberVerificationMessage.Failure)
                VerifyPhoneNumberState.Error
            }
            is VerificationStatus.VerificationIdle -> {
                VerifyPhoneNumberState.Idle
            }
            is VerificationStatus.VerificationInProgress -> {
                // state is the seconds left, taken from timerSeconds.
                VerifyPhoneNumberState.Verifying(state)
            }
            is VerificationStatus.VerificationSuccess -> {
                // Dismiss the countdown timer
                countDownTimer?.cancel()
                if (!successHandled) {
                    successHandled = true
                    dialtrack.settingsTracker.trackVerificationMessage(CarrierNumberVerificationMessage.Success)
                    // Clear first: calling clearAll after saving would wipe the number just stored.
                    clearCarrierSettings()
                    saveCarrierNumber(status.phoneNumber)
                }
                VerifyPhoneNumberState.Verified(status.phoneNumber)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), VerifyPhoneNumberState.Idle)

    /**
     * Saves the verified number to settings as the carrier number
     */
    private fun saveCarrierNumber(verifiedNumber: String) {
        settingsProvider.setCallerIdNumber(verifiedNumber)
    }

    private fun clearCarrierSettings() {
        settingsProvider.clearAll()
    }

    private fun startTimer() {
        // Dismiss previous timer if still running
        countDownTimer?.cancel()
        val initialMillis = timeout.toMillis()

        // Tick every second to update the countdown
        val tickInterval = 1.seconds.inWholeMilliseconds

        // Counts down 30,000 ms with roughly one onTick per 1,000 ms, then calls onFinish.
        countDownTimer = object : CountDownTimer(initialMillis, tickInterval) {
            override fun onFinish() {
                // Notify observers that the timer expired
                dialtrack.settingsTracker.trackVerificationMessage(CarrierNumberVerificationMessage.Timeout)
                emitExpiration(true)
                // Stop verification process
                verifyJob?.cancel()
                verifyForwardingRepository.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Truncates to whole seconds: 29,400 ms left gives 29.
                timerSeconds.value = Duration.ofMillis(millisUntilFinished).seconds.toInt()
            }
        }.apply { start() }
    }

    /**
     * emit suspends, so it is launched in viewModelScope because the timer callbacks and
     * cancelVerification are not suspending. The flow has no replay, so an event sent while
     * nothing collects is lost.
     */
    private fun emitExpiration(expired : Boolean) = viewModelScope.launch{
        expirationEvents.emit(expired)
    }

    private fun startVerification(phoneNumber : String) {
        // Cancel previous verification if needed, then start new one
        verifyJob?.cancel()
        // Keeping the Job lets a later call or the timeout cancel this attempt.
        verifyJob = viewModelScope.launch {
            verifyForwardingRepository.verify(phoneNumber)
        }
    }

    fun formatNumber(callingNumber: String) : String {
        return phoneNumberUtil.formatInternational(callingNumber)
    }

    /** The error dialog dismissed: the failed attempt is dropped and the screen returns to idle. */
    fun resetState() {
        verifyJob?.cancel()
        countDownTimer?.cancel()
        verifyForwardingRepository.cancel()
    }

    fun cancelVerification() {
        // Reset expired state before allowing verification again
        emitExpiration(false)
        // Attempt to stop ongoing verification
        verifyJob?.cancel()
        countDownTimer?.cancel()
        verifyForwardingRepository.cancel()
    }

    /**
     * cancelVerification resets expiration to false and stops the old job, timer and repository
     * before the new timer and job start.
     */
    fun startVerifying(phoneNumber: String) {
        // Cancel any ongoing verification
        cancelVerification()
        // Then start respectively
        successHandled = false
        startTimer()
        startVerification(phoneNumber)
    }
}
