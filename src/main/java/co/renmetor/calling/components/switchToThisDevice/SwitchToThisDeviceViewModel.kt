/*
 * Lets a user move a call that is running on another device onto this one, either over VoIP or
 * over the carrier. A screen binds the call with setUuid first. onTakeCallHereOptions,
 * takeCallHere and onMethodSelected then each launch in viewModelScope and read their inputs once
 * with first(). Each path ends in one of three ways: it asks SwitchToDeviceUseCase to switch
 * straight away, it publishes a single method through methodSelection, or it publishes a set of
 * choices through availableMethods. The bound uuid is the shared state that every path reads.
 */
package co.renmetor.calling.components.switchToThisDevice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.domain.usecase.GetCallUseCase
import co.renmetor.calling.domain.usecase.callactions.SwitchToDeviceUseCase
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.core.util.EventWrapper
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.VoipCallingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SwitchToThisDeviceViewModel(
    private val appLog: AppLog,
    private val callingPermissionsManager: CallingPermissionsManager,
    private val switchToDeviceUseCase: SwitchToDeviceUseCase,
    private val getCallUseCase: GetCallUseCase,
    private val settingsProvider: SettingsProvider,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Empty until setUuid runs. takeCallHere and onMethodSelected fail their check while it is
     * empty, and callControls emits nothing for a blank value.
     */
    private val uuid = MutableStateFlow("")

    /**
     * Give the call controls only if the requested uuid is binded to this view model
     */
    val callControls: SharedFlow<Pair<String, List<CallControlType>>> = uuid
        .filter { it.isNotBlank() }
        .map { it to listOf(CallControlType.MUTE, CallControlType.HOLD, CallControlType.MORE) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Starts as an empty set wrapped as an event, so collectors see no choices until
     * onTakeCallHereOptions or the ASK branch of takeCallHere replaces it.
     */
    private val mutableAvailableMethods = MutableStateFlow(EventWrapper(setOf<SwitchToThisDeviceMethod>()))
    val availableMethods: StateFlow<EventWrapper<Set<SwitchToThisDeviceMethod>>> =
        mutableAvailableMethods.asStateFlow()

    /**
     * Null until a method is picked; switchMethod drops the null so its collectors only see real
     * selections.
     */
    private val mutableMethodSelection = MutableStateFlow<EventWrapper<SwitchToThisDeviceMethod>?>(null)
    val methodSelection: StateFlow<EventWrapper<SwitchToThisDeviceMethod>?> = mutableMethodSelection.asStateFlow()

    /**
     * The methods the chooser offers (SwitchMethodsObserver, the chooser sheet),
     * and each method picked for the switch that still needs its permissions (VoipSwitchMethodObserver).
     */
    val shouldAskForCallMethod: StateFlow<EventWrapper<Set<SwitchToThisDeviceMethod>>> get() = availableMethods

    /**
     * The same flow as availableMethods, exposed as a plain Flow.
     */
    fun switchMethods(): Flow<EventWrapper<Set<SwitchToThisDeviceMethod>>> = availableMethods

    fun switchMethod(): Flow<EventWrapper<SwitchToThisDeviceMethod>> = methodSelection.filterNotNull()

    /**
     * Binding a different uuid makes callControls emit again for it; assigning an equal value
     * emits nothing, because MutableStateFlow ignores equal assignments.
     */
    fun setUuid(uuid: String) {
        this.uuid.value = uuid
    }

    /**
     * The call can only be taken here if it is on another device and has not ended yet.
     */
    private suspend fun canTakeCallHere(): Boolean {
        // Reads only the current location snapshot rather than waiting for a change.
        val isCallElsewhere = userRepository.observeUserCallLocation().first() == UserCallLocation.Elsewhere
        // Looks up the call by the bound uuid; first() suspends until the flow yields a call.
        val currentCallState = getCallUseCase.getCallFlow(uuid.value).first().localCallState
        return isCallElsewhere && !currentCallState.isTerminal()
    }

    fun onMethodSelected(method: SwitchToThisDeviceMethod) {
        // Throws IllegalStateException synchronously, before any coroutine starts, if setUuid was
        // never called with a non-empty value.
        check(uuid.value.isNotEmpty()) { "Call was not bound before requesting the call to be taken here!" }

        viewModelScope.launch {
            // Checks the state again inside the coroutine because the call may have moved or ended
            // since the choice was offered; in that case only a warning is logged and nothing is
            // published or switched.
            if (!canTakeCallHere()) {
                appLog.logWarning(TAG, "onMethodSelected when call or user call location is not in correct state")
                return@launch
            }

            // Each branch either switches at once through the use case or publishes the method for
            // an observer, depending on the permission manager's answer.
            when (method) {
                SwitchToThisDeviceMethod.VOIP -> {
                    if (callingPermissionsManager.shouldShowRationale()) {
                        switchToDeviceUseCase.switchToDevice(uuid.value, SwitchToThisDeviceMethod.VOIP)
                    } else {
                        mutableMethodSelection.value = EventWrapper(SwitchToThisDeviceMethod.VOIP)
                    }
                }
                SwitchToThisDeviceMethod.CARRIER -> {
                    if (callingPermissionsManager.isPermissionPermanentlyDenied()) {
                        switchToDeviceUseCase.switchToDevice(uuid.value, SwitchToThisDeviceMethod.CARRIER)
                    } else {
                        mutableMethodSelection.value = EventWrapper(SwitchToThisDeviceMethod.CARRIER)
                    }
                }
            }
        }
    }

    /**
     * Updates [availableMethods] with the methods that are enabled in the settings.
     */
    fun onTakeCallHereOptions() {
        viewModelScope.launch {
            // These two settings values serve as the enablement flags for VoIP and carrier
            // respectively.
            val isVoipEnabled = settingsProvider.observeSpamFilter().first()
            val isCarrierEnabled = settingsProvider.observeVoicemail().first()

            val switchToDeviceMethods = mutableSetOf<SwitchToThisDeviceMethod>()

            if (isVoipEnabled) switchToDeviceMethods.add(SwitchToThisDeviceMethod.VOIP)
            if (isCarrierEnabled) switchToDeviceMethods.add(SwitchToThisDeviceMethod.CARRIER)

            // Both flags false yields an empty set, and exactly one flag true yields only that
            // method.
            mutableAvailableMethods.value = EventWrapper(switchToDeviceMethods.toSet())
        }
    }

    fun takeCallHere() {
        check(uuid.value.isNotEmpty()) { "Call was not bound before requesting the call to be taken here!" }

        viewModelScope.launch {
            // Declared var because the stored preference may be overridden just below.
            var voipCallingState = settingsProvider.observeVoipCallingState().first()
            val isVoipEnabled = settingsProvider.observeSpamFilter().first()
            val isCarrierEnabled = settingsProvider.observeVoicemail().first()

            // When only one method is enabled it wins over the stored calling state
            if (!isCarrierEnabled) {
                // Example: VoIP on and carrier off forces ENABLED even if the stored state is ASK
                // or DISABLED, while carrier on and VoIP off forces DISABLED. With both off, the
                // first test wins and VoIP is chosen; only with both on does the stored state
                // decide.
                voipCallingState = VoipCallingState.ENABLED
            } else if (!isVoipEnabled) {
                voipCallingState = VoipCallingState.DISABLED
            }

            when (voipCallingState) {
                VoipCallingState.ENABLED -> {
                    if (callingPermissionsManager.shouldShowRationale()) {
                        switchToDeviceUseCase.switchToDevice(uuid.value, SwitchToThisDeviceMethod.VOIP)
                    } else {
                        mutableMethodSelection.value = EventWrapper(SwitchToThisDeviceMethod.VOIP)
                    }
                }
                VoipCallingState.DISABLED -> {
                    if (callingPermissionsManager.isPermissionPermanentlyDenied()) {
                        switchToDeviceUseCase.switchToDevice(uuid.value, SwitchToThisDeviceMethod.CARRIER)
                    } else {
                        mutableMethodSelection.value = EventWrapper(SwitchToThisDeviceMethod.CARRIER)
                    }
                }
                // Publishes both methods without consulting the settings flags, leaving the choice
                // to the user; onMethodSelected can then handle the pick.
                VoipCallingState.ASK -> {
                    mutableAvailableMethods.value =
                        EventWrapper(setOf(SwitchToThisDeviceMethod.VOIP, SwitchToThisDeviceMethod.CARRIER))
                }
            }
        }
    }

    companion object {
        /**
         * Prefixes the class name used as the tag for warnings logged by onMethodSelected.
         */
        private val TAG = "ActiveCall: ${SwitchToThisDeviceViewModel::class.java.simpleName}"
    }
}
