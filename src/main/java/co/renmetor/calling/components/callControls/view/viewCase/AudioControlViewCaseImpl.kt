/*
 * Drives the audio-output call control by combining a call's Telecom audio state, the user's call
 * location and the call's local state into one selectable view model, which is exposed as `state`.
 * `setCallToControl` must run first. It stores the call uuid that feeds the audio-state and
 * call-id flows, and it starts a collector that rebuilds the model on each change.
 * `runWhenEnabled` puts a tap handler on the current model, and the collector carries that handler
 * into every rebuilt model. `release` cancels the shared scope, which stops all collection.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import co.renmetor.calling.callCenter.viewcase.ParticipantView
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.model.CallControlViewModel.SelectableCallControlViewModel
import co.renmetor.calling.components.callControls.toSelectableCallControlViewModel
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.components.callControls.view.SelectableCallControlLabels
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.telecom.toAnalyticsCallControlType
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.data.store.model.CallLocationNetworkType
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.coreui.R
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import com.garbeno.telecom.TelecomAudioEndpoint
import com.garbeno.telecom.TelecomAudioState
import com.garbeno.telecom.TelecomAudioUseCase
import app.icons.Icons
import app.icons.audioOutput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class AudioControlViewCaseImpl(
    private val appLog: AppLog,
    private val analytics: CallingAnalytics,
    private val activeCallRepository: ActiveCallRepository,
    private val mainDispatcher: CoroutineDispatcher,
    private val telecomAudioUseCase: TelecomAudioUseCase,
    switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
    userRepository: UserRepository
) : AudioControlViewCase {

    /**
     * The eager `stateIn` properties below start collecting in this scope during construction.
     * After `release` cancels it, no flow here runs again.
     */
    private val scope by lazy { CoroutineScope(mainDispatcher) }

    /**
     * An empty uuid means no call is set yet. Both derived flows drop blank values, so nothing is
     * looked up before `setCallToControl`.
     */
    private val callIdState = MutableStateFlow("")

    /**
     * Resolves the uuid to the repository's numeric call id and skips unresolved (null) results.
     * It is read only for analytics.
     */
    private val callIdFlow: Flow<Long> = callIdState
        .filter { it.isNotBlank() }
        .map(activeCallRepository::getCallIdByUuid)
        .filterNotNull()

    /**
     * `flatMapLatest` switches to the new call's audio state whenever the uuid changes and
     * abandons the previous call's stream. The value stays null until the first audio state
     * arrives, which the tap handler checks.
     */
    private val audioStateFlow: StateFlow<TelecomAudioState?> = callIdState
        .filter { it.isNotBlank() }
        .flatMapLatest(telecomAudioUseCase::observeAudioState)
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Keeps only Connected states and logs when the leg connects while no Telecom audio state
     * exists yet. The value stays null until the first connection.
     */
    private val legStateFlow: StateFlow<SwitchRTCLegConnectionState?> =
        switchRTCLegConnectionManager.connectionState
            .filter { it is SwitchRTCLegConnectionState.Connected }
            .onEach { if (audioStateFlow.value == null) appLog.logInfo(TAG, "SwitchRtc leg connected before Telecom audio was setup") }
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * True only when the location equals `Here(Carrier)`. Any other location, including `Here`
     * with another network type, gives false.
     */
    private val isCarrierFlow = userRepository.observeUserCallLocation()
        .map { current -> UserCallLocation.Here(CallLocationNetworkType.Carrier) == current }

    /**
     * Starts disabled with the generic audio icon and label until the first combined state
     * produces a real model.
     */
    private val mutableControlState = MutableStateFlow<SelectableCallControlViewModel>(
        CallControlViewModel.SelectableCallControlViewModel(
            icon = Icons.audioOutput(),
            isEnabled = false,
            labels = SelectableCallControlLabels(R.string.audio),
            type = CallControlType.AUDIO
        )
    )

    override val state: StateFlow<SelectableCallControlViewModel> = mutableControlState

    /** The audio control shows no processing: Telecom reports the new output once it is in use. */
    override val processingIndication: StateFlow<ProcessingIndication> = MutableStateFlow(ProcessingIndication.None)

    /**
     * Read live from the current model each time, so it reflects whatever type the latest rebuilt
     * model carries.
     */
    val controlType: CallControlType
        get() = mutableControlState.value.type

    /**
     * Kept so that a second `setCallToControl` cancels the collector for the previous call.
     */
    private var collectJob: Job? = null

    override fun setCallToControl(callInfo: CallInfo) {
        callIdState.value = callInfo.uuid
        collectJob?.cancel()
        // Shadows the property with a non-null view, so `combine` waits for a real audio state
        // before emitting.
        val audioStateFlow = this.audioStateFlow.filterNotNull()
        // `combine` emits only after all three sources have produced a value. `localCallState` is
        // deduplicated so that unrelated `selectedCall` changes do not cause re-emission.
        val combinedFlows = combine(
            audioStateFlow,
            isCarrierFlow,
            callInfo.selectedCall.map { it.localCallState }.distinctUntilChanged()
        ) { audioState, isCarrierCall, callState ->
            CombinedState(
                audio = audioState,
                isCarrierCall = isCarrierCall,
                isOnHold = callState == LocalCallState.HOLD,
                localCallState = callState
            )
        }
        // Call-center calls also need the supervisor view to list this control type. Basic calls
        // depend on the enablement rules alone.
        collectJob = when (callInfo) {
            is CallInfo.CallCenterCallInfo -> {
                combine(
                    combinedFlows,
                    callInfo.supervisorView
                ) { combinedState, supervisorView ->
                    combinedState.copy(supervisorView = supervisorView)
                }.distinctUntilChanged().map { combinedState ->
                    val supportedControls = combinedState.supervisorView?.enabledControlTypes.orEmpty()
                    // For example, an active call that is neither carrier nor held, but whose
                    // supervisor view is null, gets an empty supported list, so the control is
                    // disabled.
                    Pair(
                        combinedState.audio,
                        isCallControlEnabled(combinedState) && supportedControls.contains(controlType)
                    )
                }
            }

            is CallInfo.BasicCallInfo -> {
                combinedFlows
                    .distinctUntilChanged()
                    .map { Pair(it.audio, isCallControlEnabled(it)) }
            }
        }.onEach { (audioState, isEnabled) ->
            appLog.logDebug(
                TAG,
                "Audio output changed: current=${audioState.currentAudioEndpoint}, " +
                    "available=${audioState.availableAudioEndpoints}, enabled=$isEnabled"
            )
            // The model's look depends on the current endpoint and on whether the only choices are
            // earpiece and speaker.
            val model = audioState.currentAudioEndpoint.toSelectableCallControlViewModel(
                audioState.availableAudioEndpoints.hasEarpieceAndSpeaker()
            )
            // The freshly built model would lose the tap handler installed by `runWhenEnabled`.
            // Copying it from the model being replaced keeps taps working after every rebuild.
            model.isEnabled = isEnabled
            model.onAction = mutableControlState.value.onAction
            updateControlState(model.copy(isDefault = false))
        }.launchIn(scope)
    }

    override fun runWhenEnabled(action: () -> Unit) {
        // `isEnabled` is checked when the tap happens, not when the handler is installed, so it
        // follows later state updates.
        mutableControlState.value.onAction = {
            if (mutableControlState.value.isEnabled) {
                scope.launch {
                    // A tap before any audio state has arrived does nothing.
                    val audioState = audioStateFlow.value ?: return@launch
                    val audioEndpoint = audioState.currentAudioEndpoint

                    // `callIdFlow.first()` suspends until the uuid resolves to an id. The route
                    // recorded is the one in use before the change.
                    analytics.trackCallControlSelected(
                        Properties.CallId(callIdFlow.first()),
                        Properties.CallControlType(audioEndpoint.routeType.toAnalyticsCallControlType()),
                        Properties.DisplayMethod(ActiveCallDisplayMethod.ACTIVE_CALL_SCREEN)
                    )

                    // With only earpiece and speaker available, toggle between them directly
                    if (audioState.availableAudioEndpoints.hasEarpieceAndSpeaker()) {
                        // With endpoints [EARPIECE, SPEAKER] and the current route EARPIECE, this
                        // picks SPEAKER. The check above guarantees exactly one other route
                        // exists.
                        val activeAudioEndpoint = audioState.availableAudioEndpoints.first {
                            it.routeType != audioEndpoint.routeType
                        }
                        appLog.logInfo(TAG, "Changing audio route from $audioEndpoint to $activeAudioEndpoint")
                        activeAudioEndpoint.activate()
                    } else {
                        // In any other case, such as a third endpoint or a single one, the
                        // caller's action runs inside this coroutine on the main dispatcher.
                        action()
                    }
                }
            }
        }
    }

    override fun release() {
        scope.cancel()
    }

    private fun updateControlState(toAudioOutputVm: SelectableCallControlViewModel) {
        // The new value does not depend on the old one, so the loop just replaces the model,
        // retrying only if another write slips in between.
        do {
            val oldState = mutableControlState.value
            val newProgressState = toAudioOutputVm
        } while (!mutableControlState.compareAndSet(oldState, newProgressState))
    }

    /**
     * Enabled only when the shared rules allow this control type in the current local call state,
     * and the call is neither a carrier call nor on hold.
     */
    private fun isCallControlEnabled(combinedState: CombinedState): Boolean {
        return CallControlEnablementRules.isControlEnabled(
            controlType,
            combinedState.localCallState
        ) && isNotCarrierOrHeld(combinedState)
    }

    private fun isNotCarrierOrHeld(combinedState: CombinedState): Boolean {
        return !combinedState.isCarrierCall && !combinedState.isOnHold
    }

    /**
     * Exactly two endpoints whose routes are earpiece and speaker, one of each. [EARPIECE,
     * SPEAKER, BLUETOOTH] fails the size check, and [EARPIECE, EARPIECE] fails `containsAll`.
     */
    private fun List<TelecomAudioEndpoint>.hasEarpieceAndSpeaker(): Boolean =
        size == 2 && map { it.routeType }.containsAll(
            listOf(
                TelecomAudioEndpoint.RouteType.EARPIECE,
                TelecomAudioEndpoint.RouteType.SPEAKER
            )
        )

    /**
     * Data-class equality over every field, including the audio state and supervisor view, decides
     * what `distinctUntilChanged` treats as a repeat.
     */
    private data class CombinedState(
        val audio: TelecomAudioState,
        val isCarrierCall: Boolean,
        val isOnHold: Boolean,
        val localCallState: LocalCallState,
        val supervisorView: ParticipantView? = null
    )

    companion object {
        // Prefixes every log line from this class.
        private val TAG = "ActiveCall: ${AudioControlViewCase::class.java.simpleName}"
    }
}
