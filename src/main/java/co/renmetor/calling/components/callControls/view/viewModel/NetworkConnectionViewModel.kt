/*
 * Exposes call-quality and carrier-switch state for an active call, and runs the switch to
 * carrier. A uuid passed to setUuid drives both callQuality and switchToCarrier, so it must be set
 * before either can reach its use case. canSwitchToCarrier is derived separately from the
 * voicemail setting and the user's call location. Outcomes of switchToCarrier reach the UI through
 * the two EventWrapper flows.
 */
package co.renmetor.calling.components.callControls.view.viewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.domain.usecase.CallQualityUseCase
import co.renmetor.calling.domain.usecase.callactions.SwitchToCarrierUseCase
import com.garbeno.core.data.store.model.CallLocationNetworkType
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.core.util.EventWrapper
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.switchrtcinfra.data.CallQuality

/**
 * [ViewModel] that contains the information of the switch to carrier use case
 */
class NetworkConnectionViewModel(
    private val appLog: AppLog,
    private val callingPermissionsManager: CallingPermissionsManager,
    private val callQualityUseCase: CallQualityUseCase,
    settingsProvider: SettingsProvider,
    private val switchToCarrierUseCase: SwitchToCarrierUseCase,
    userRepository: UserRepository,
) : ViewModel() {

    /**
     * Stays null until setUuid is called, which holds callQuality at NONE and sends
     * switchToCarrier down its uuid-empty branch.
     */
    private val uuidState = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest cancels the previous uuid's quality collection when a new uuid arrives, and
     * Lazily starts the upstream at the first subscriber, then keeps it running in viewModelScope.
     */
    val callQuality = uuidState
        .filterNotNull()
        .flatMapLatest { uuid ->
            callQualityUseCase.getCallQuality(uuid)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = CallQuality.NONE
        )

    /**
     * True only for exactly Here(Carrier), so any other location type gives false.
     */
    private val isOnCarrier = userRepository.observeUserCallLocation().map {
        UserCallLocation.Here(CallLocationNetworkType.Carrier) == it
    }

    /**
     * With voicemail on and a non-carrier location this is true, and it is false if either input
     * fails. It reads false until both sources have emitted.
     */
    val canSwitchToCarrier: StateFlow<Boolean> = combine(
        settingsProvider.observeVoicemail(), isOnCarrier
    ) { isVoicemailEnabled, isOnCarrier ->
        isVoicemailEnabled && !isOnCarrier
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = false,
    )

    private val mutablePermissionDenied = MutableStateFlow(EventWrapper(false))
    val permissionDenied = mutablePermissionDenied.asStateFlow()

    private val mutableSwitchFailed = MutableStateFlow(EventWrapper(false))
    val switchFailed = mutableSwitchFailed.asStateFlow()

    fun switchToCarrier() {
        viewModelScope.launch {
            // Branches are tried top to bottom and only the first match runs, so the null check
            // guards the later uuid read.
            when {
                !callingPermissionsManager.isPermissionPermanentlyDenied() -> {
                    mutablePermissionDenied.value = EventWrapper(true)
                }
                uuidState.value == null -> {
                    appLog.logError(TAG, "Failed to switch to carrier due to uuid empty ")
                    mutableSwitchFailed.value = EventWrapper(true)
                }
                else -> {
                    switchToCarrierUseCase.switchToCarrier(uuidState.value!!)
                    mutableSwitchFailed.value = EventWrapper(true)
                }
            }
        }
    }

    /**
     * Setting the same uuid again does not restart the quality stream, because MutableStateFlow
     * drops values equal to the current one.
     */
    fun setUuid(uuid: String) {
        uuidState.value = uuid
    }

    companion object {
        private val TAG = "ActiveCall: " + NetworkConnectionViewModel::class.java.simpleName
    }
}
