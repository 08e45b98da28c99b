/*
 * Drives a phone-number picker by merging the stored carrier numbers with selection, verification
 * and per-row loading state into one UI state, and passes verify and link requests to a
 * repository. Callers write into private state flows, and uiState is recomputed whenever any of
 * them changes. Verification results reach this class only while startListeningToUpdates is
 * collecting the repository status, so it must be running before a verify or link call can finish.
 * On success the provider's settings are cleared and the verified number is saved as the caller ID
 * number, and verificationEventsFlow replays the latest success signal.
 */
package co.renmetor.permissionsonboarding.carriernumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.permissionsonboarding.verifyforwarding.VerificationStatus
import co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.ui.domain.CarrierNumber
import com.garbeno.settings.ui.domain.GetHistoricalCarrierNumbersUseCase
import com.garbeno.settings.ui.domain.GetUserDevicePhoneNumberUseCase
import com.garbeno.settings.ui.domain.PhoneNumberState
import com.garbeno.settings.ui.domain.RemoveCarrierPhoneUseCase
import com.garbeno.settings.util.formatCarrierNumber
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CarrierPhoneNumberSelectionViewModel(
    private val getCarrierNumbers: GetHistoricalCarrierNumbersUseCase,
    private val verifyForwardingRepository: VerifyForwardingRepository,
    private val appLog: AppLog,
    private val removeCarrierPhone: RemoveCarrierPhoneUseCase,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val getUserDevicePhoneNumber: GetUserDevicePhoneNumberUseCase,
    private val settingsProvider: SettingsProvider,
    private val dialtrack: Dialtrack
) : ViewModel() {

    companion object {
        private val TAG: String = CarrierPhoneNumberSelectionViewModel::class.java.simpleName
    }

    /**
     * verifyJob keeps at most one verification running, and listenJob holds the status collector
     * so it can be cancelled before a restart.
     */
    private var verifyJob: Job? = null
    private var listenJob: Job? = null

    /**
     * selectedNumber is the user's pick; recentlyVerifiedNumber takes precedence over it in
     * uiState and in linkSelectedNumber.
     */
    private val selectedNumber = MutableStateFlow<String?>(null)
    private val recentlyVerifiedNumber = MutableStateFlow<String?>(null)
    /**
     * Names the single row that shows a spinner, or null for none.
     */
    private val loadingNumber = MutableStateFlow<String?>(null)

    private val recentlyVerified = MutableStateFlow(false)
    /**
     * With replay = 1, a collector that subscribes after a success still receives true; only true
     * is ever emitted, so the replayed value never resets.
     */
    private val verificationEvents = MutableSharedFlow<Boolean>(replay = 1)
    val verificationEventsFlow = verificationEvents.asSharedFlow()

    /**
     * Eager sharing with replay 1 lets trySelectUsersDevicePhoneNumber read the current list with
     * first() even when nobody observes uiState.
     */
    private val carrierNumbersFlow =
        getCarrierNumbers().shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Stays Loading until carrierNumbersFlow emits, and stops collecting upstream 5 seconds after
     * the last subscriber leaves.
     */
    val uiState: StateFlow<PhoneNumberSelectionUiState> =
        combine(
            selectedNumber,
            carrierNumbersFlow,
            recentlyVerifiedNumber,
            recentlyVerified,
            loadingNumber
        ) { selected, carrierNumbers,recentlyVerifiedNumber, isRecentlyVerified ,loadingNumberValue ->
            val noNumberSelected = selected == null
            val noRecentlyVerified= recentlyVerifiedNumber == null
            // With nothing selected, rows keep their stored isSelected flags and Next is enabled
            // only after a successful verification in this session.
            if (noNumberSelected && noRecentlyVerified) {
                val content = PhoneNumberSelectionContent(
                    carrierPhoneNumbers = carrierNumbers.map { it ->
                        val isLoading = it.number == loadingNumberValue
                        it.copy(isLoading = isLoading).also { carrier ->
                            carrier.formatCarrierNumber(phoneNumberUtil)
                        }
                    }.toImmutableList(),
                    showToast = false,
                    isNextButtonEnabled = isRecentlyVerified
                )
                return@combine PhoneNumberSelectionUiState.Loaded(content)
            }

            // Example: with selected "A" and recentlyVerifiedNumber "B", row "B" is highlighted
            // and "A" is not.
            val selectedNumberValue = recentlyVerifiedNumber ?: selected
            val carrierNumbers =
                carrierNumbers.toMutableSet().apply {
                    // A recently verified number missing from the stored list is appended as a
                    // selected row; a plain selection of an unknown number is not added.
                    if (recentlyVerifiedNumber != null && selectedNumberValue?.let { selectNumber -> any { it.number == selectNumber } }?.not() == true) {
                        this.add(
                            CarrierNumber(number = selectedNumberValue, isSelected = true)
                        )
                    }
                }.map {
                    // Overrides stored flags, so only rows equal to selectedNumberValue come out
                    // selected.
                    it.copy(isSelected = it.number == selectedNumberValue ,isLoading = it.number == loadingNumberValue).also { carrier ->
                        carrier.formatCarrierNumber(phoneNumberUtil)
                    }
                }
            // Once anything is selected Next is enabled, while the toast appears only for a
            // recently verified number.
            PhoneNumberSelectionUiState.Loaded(
                PhoneNumberSelectionContent(
                    carrierPhoneNumbers = carrierNumbers.toImmutableList(),
                    showToast = recentlyVerifiedNumber != null,
                    isNextButtonEnabled = true
                )
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            PhoneNumberSelectionUiState.Loading
        )

    fun selectNumber(number: String) {
        // Clearing this first makes a manual pick win in uiState and makes linkSelectedNumber
        // verify instead of linking directly.
        recentlyVerifiedNumber.value = null
        selectedNumber.value = number
        dialtrack.settingsTracker.trackSelect()
    }

    fun markNumberSelectionSeen() {
        settingsProvider.setOnboardingSkipped(true)
    }

    fun removePhoneNumber(number: String) {
        // The spinner is set synchronously; the row stays listed with it until the stored list
        // drops the number.
        loadingNumber.value = number
        viewModelScope.launch {
            getCarrierNumbers.removeCarrierNumber(number)
            removeCarrierPhone(number)
            dialtrack.settingsTracker.trackRemoveConfirm()
            clearLoadingItem()
        }
        // Selection is cleared at once, without waiting for the removal coroutine to finish.
        if (selectedNumber.value == number) selectedNumber.value = null
        if (recentlyVerifiedNumber.value == number) recentlyVerifiedNumber.value = null
    }

    fun setRecentlyVerifiedNumber(number: String) {
        // Signals success right away, since this number needs no further verification here.
        recentlyVerifiedNumber.value = number
        viewModelScope.launch {
            verificationEvents.emit(true)
        }
    }

    fun startListeningToUpdates() {
        // Cancelling first ensures only one collector handles each status.
        stopListeningToUpdates()
        listenJob = viewModelScope.launch {
            verifyForwardingRepository.status.collect {
                when (it) {
                    is VerificationStatus.VerificationSuccess -> {
                        // Clearing must come before saving, or clearAll would wipe the number just
                        // saved.
                        clearSavedPhoneNumber()
                        savePhoneNumber(it.phoneNumber)
                        clearLoadingItem()
                        recentlyVerified.value = true
                        verificationEvents.emit(true)
                    }

                    is VerificationStatus.VerificationInProgress ->
                        loadingNumber.value = it.carrierNumber.number

                    VerificationStatus.VerificationFailed -> {
                        // Reads loadingNumber before clearLoadingItem resets it, so the log names
                        // the failed row.
                        appLog.logError(TAG, "Phone verification failed for: ${loadingNumber.value}")
                        clearLoadingItem()
                    }

                    is VerificationStatus.VerificationIdle -> {
                        // Nothing to do while idle
                    }
                }
            }
        }
    }

    fun stopListeningToUpdates() {
        listenJob?.cancel()
        listenJob = null
        // Also tells the repository to stop, besides cancelling the local collector.
        verifyForwardingRepository.stopListening()
    }

    /**
     * Returns the Job so a caller can wait for it; a number is selected only when the device
     * number exactly equals a stored one, and any exception leaves the state unchanged.
     */
    fun trySelectUsersDevicePhoneNumber(): Job {
        return viewModelScope.launch {
            try {
                val phoneNumberState = getUserDevicePhoneNumber()
                if (phoneNumberState is PhoneNumberState.Acquired) {
                    val deviceNumber = phoneNumberState.devicePhoneNumber
                    val carrierNumber = carrierNumbersFlow.first().firstOrNull { carrierNumber ->
                        carrierNumber.number == deviceNumber
                    }

                    if (carrierNumber != null)
                        selectNumber(carrierNumber.number)
                }
            } catch (e: Exception) {
                // Ignored: the selection stays unchanged
            }
        }
    }

    fun verifyPhoneNumber(phoneNumber: String) {
        // A new request cancels the previous one, so only the latest number's verification keeps
        // running.
        verifyJob?.cancel()
        verifyJob = viewModelScope.launch { verifyForwardingRepository.verify(phoneNumber) }
    }

    /**
     * The picker's Next: links the chosen number to this device. A number just verified on the
     * verify screen is linked at once (its outcome moves the flow on); any other selection is
     * verified first, and the status collector links it when the verification succeeds.
     */
    fun linkSelectedNumber() {
        dialtrack.settingsTracker.trackLink()
        val verified = recentlyVerifiedNumber.value
        if (verified != null) {
            // Same clear-then-save order as on verification success.
            clearSavedPhoneNumber()
            savePhoneNumber(verified)
            viewModelScope.launch { verificationEvents.emit(true) }
        } else {
            // Does nothing when no number is selected; a success is reported later through the
            // status collector.
            selectedNumber.value?.let { verifyPhoneNumber(it) }
        }
    }

    fun verifySelectedNumber() {
        // Tracking and verification happen only when a selection exists.
        selectedNumber.value?.also {
            dialtrack.settingsTracker.trackVerify()
            verifyPhoneNumber(it)
        }
    }

    private fun clearLoadingItem() {
        // The reset runs in its own coroutine 50 ms later, so callers return before the spinner
        // clears.
        viewModelScope.launch {
            // Clear the loading marker after a short delay
            delay(timeMillis = 50)
            loadingNumber.value = null
        }
    }

    private fun savePhoneNumber(phoneNumber: String) {
        settingsProvider.setCallerIdNumber(phoneNumber)
    }

    private fun clearSavedPhoneNumber() {
        // Called just before savePhoneNumber on both success paths, so the saved number is written
        // after this clear.
        settingsProvider.clearAll()
    }
}
