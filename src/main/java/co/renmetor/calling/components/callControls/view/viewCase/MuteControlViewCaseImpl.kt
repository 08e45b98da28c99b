/*
 * Drives the mute call control. It turns the call's local state, the user's call location and, for
 * call center calls, the supervisor settings into whether the control is enabled. It turns the
 * user's server-side mute flag and the platform audio mute into whether the control shows as
 * muted. setCallToControl must be called first: until it supplies a call uuid, the mute flows and
 * the action's call id lookups wait. A tap launches at most one mute request at a time in the
 * external scope and marks an action as loading. After a delay, loading disables the control until
 * the next mute state update or a failure clears it.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import icons.IconProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.components.callControls.view.SelectableCallControlLabels
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.data.isCallElsewhere
import com.garbeno.core.data.isLocationRestricted
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.EventWrapper
import com.garbeno.logging.AppLog
import com.garbeno.telecom.TelecomAudioUseCase
import java.time.Duration

class MuteControlViewCaseImpl(
    private val analytics: CallingAnalytics,
    private val activeCallRepository: ActiveCallRepository,
    private val appLog: AppLog,
    private val mainDispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope,
    private val muteUserUseCase: MuteUserUseCase,
    private val telecomAudioUseCase: TelecomAudioUseCase,
    userRepository: UserRepository
) : MuteControlViewCase {
    /**
     * Created lazily on first use. release cancels it, which stops every collector launched here
     * but not requests launched in externalScope.
     */
    private val scope by lazy { CoroutineScope(mainDispatcher) }

    private val processingIndicationStateFlow =
        MutableStateFlow<ProcessingIndication>(ProcessingIndication.None)

    override val processingIndication: StateFlow<ProcessingIndication>
        get() = processingIndicationStateFlow

    /**
     * Empty until setCallToControl supplies a uuid. The blank filter makes the downstream first()
     * calls suspend until then.
     */
    private val callUuidStateFlow = MutableStateFlow("")
    private val callUuidFlow = callUuidStateFlow.filter { it.isNotBlank() }
    /**
     * Resolves the repository's call id for the current uuid and skips uuids that resolve to null,
     * so callIdFlow.first() keeps waiting in that case.
     */
    private val callIdFlow = callUuidFlow
        .filter { it.isNotBlank() }
        .map { uuid -> activeCallRepository.getCallIdByUuid(uuid) }
        .filterNotNull()

    private val controlStateFlow = MutableStateFlow(
        CallControlViewModel.SelectableCallControlViewModel(
            IconProvider.muteIcon(),
            false,
            isEnabled = false,
            labels = SelectableCallControlLabels(
                deselected = R.string.calling_callcontrols_unmute,
                selected = R.string.calling_callcontrols_mute
            ),
            type = CallControlType.MUTE
        )
    )
    /**
     * Result of the call state, location and supervisor rules set up in setCallToControl;
     * observeEnabledState combines it with the loading flag.
     */
    private val enabledStateFlow = MutableStateFlow(false)

    // Starts as true so the control can be enabled while no mute action is running.
    private val loadingActionStateFlow = MutableStateFlow(true)

    /**
     * Must come after the flows declared above, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        observeEnabledState()
    }

    private val callLocationFlow = userRepository.observeUserCallLocation().filterNotNull()
    /**
     * When the call is on another device, platform mute is reported as true. flatMapLatest
     * switches to the new call's audio flow whenever the uuid or the location changes.
     */
    private val systemMuteFlow =
        combine(callUuidFlow, callLocationFlow) { callUuid, callLocation ->
            if (!callLocation.isCallElsewhere) {
                telecomAudioUseCase.observeMuted(callUuid)
            } else {
                flowOf(true)
            }
        }.flatMapLatest { it }.distinctUntilChanged()

    /**
     * Server-side mute flag, emitted only after a changed value has held for 300 ms.
     */
    private val apiMuteFlow = userRepository.observeUser().map { it.muted }.distinctUntilChanged()
        .debounce(DEBOUNCE_MILLIS).distinctUntilChanged()

    init {
        // Only one mute action runs at a time.
        var actionJob: Job? = null
        // The handler reads state and muteEvents, which are declared below. It runs only when the
        // control is tapped, after construction has assigned them.
        controlStateFlow.value.onAction = {
            if (actionJob == null) {
                // Marks an action as loading. On success it stays false until the combine below
                // emits and sets it back to true.
                loadingActionStateFlow.value = false
                val job = externalScope.launch {
                    val currentIsSelected = state.value.isSelected
                    analytics.trackCallControlSelected(
                        Properties.CallId(callIdFlow.first()),
                        Properties.CallControlType(
                            if (currentIsSelected) AnalyticsCallControlType.MUTE
                            else AnalyticsCallControlType.UNMUTE
                        ),
                        Properties.DisplayMethod(ActiveCallDisplayMethod.ACTIVE_CALL_SCREEN)
                    )
                    // Holds the requested mute value, the inverse of what the control shows:
                    // tapping while deselected asks to mute (true).
                    val wasMuted = !currentIsSelected
                    appLog.logInfo(TAG, "Will set mute to $wasMuted for call uuid ${callUuidFlow.first()}.")
                    val successful =
                        muteUserUseCase.muteUser(wasMuted, callIdFlow.first(), callUuidFlow.first())
                    if (!successful) {
                        // Publishes the value whose request failed so the view can react to it.
                        muteEvents.value = EventWrapper(wasMuted)
                        // Update the state so that the control becomes clickable again.
                        loadingActionStateFlow.value = true
                    }
                }
                actionJob = job
                // Registered after the assignment, so even if the job has already finished the
                // handler runs at once and still clears the guard.
                job.invokeOnCompletion { actionJob = null }
            }
        }
        combine(apiMuteFlow, systemMuteFlow, callLocationFlow) { isApiMuted, isSystemMuted, callLocation ->
            val isCallElsewhere = callLocation.isCallElsewhere
            val isCallHere = !isCallElsewhere
            // Example: with the call here and the control deselected, system false and API true
            // gives muted. Once the control is selected, system false alone turns it back to
            // unmuted, even while the API still says true.
            val isMuted =
                if (isCallHere && controlStateFlow.value.isSelected) {
                    // While the control shows muted, only isSystemMuted decides.
                    isSystemMuted
                } else if (isCallHere) {
                    // The mic counts as unmuted only when both isSystemMuted and isApiMuted say so.
                    isSystemMuted || isApiMuted
                } else {
                    // When the call is elsewhere, only isApiMuted decides.
                    isApiMuted
                }
            if (isMuted != controlStateFlow.value.isSelected) {
                appLog.logDebug(
                    TAG,
                    "Detected mute state change from ${(controlStateFlow.value.isSelected)} " +
                        "to $isMuted (isApiMuted = $isApiMuted, " +
                        "isSystemMuted = $isSystemMuted, isCallHere = $isCallHere)"
                )
                controlStateFlow.update { prev ->
                    prev.copy(isSelected = isMuted)
                }
            }
            // Every emission ends a pending action, so the control re-enables once the mute state
            // updates.
            loadingActionStateFlow.value = true
        }.launchIn(scope)
    }

    override val state: StateFlow<CallControlViewModel.SelectableCallControlViewModel> = controlStateFlow
    /**
     * Starts with a null event, so collectors see no failure before the first one.
     */
    override val muteEvents = MutableStateFlow(EventWrapper<Boolean?>(null))

    private var muteJob: Job? = null

    val controlType: CallControlType
        get() = controlStateFlow.value.type

    override fun setCallToControl(callInfo: CallInfo) {
        callUuidStateFlow.value = callInfo.uuid

        // Stops enablement tracking for the previous call before tracking the new one.
        muteJob?.cancel()

        val callStateAndLocationFlow = callInfo.selectedCall
            .map { it.localCallState }
            .distinctUntilChanged()
            .combine(callLocationFlow) { localCallState, callLocation ->
                localCallState to callLocation
            }

        val canMuteFlow = when (callInfo) {
            is CallInfo.BasicCallInfo -> {
                callStateAndLocationFlow.map { (localCallState, callLocation) ->
                    canMuteCall(localCallState, callLocation)
                }
            }

            is CallInfo.CallCenterCallInfo -> {
                // Call center calls also need the supervisor view to list this control type.
                callStateAndLocationFlow.combine(callInfo.supervisorView) { (localCallState, callLocation), supervisorView ->
                    canMuteCall(localCallState, callLocation) && supervisorView.enabledControlTypes.contains(controlType)
                }
            }
        }
        // Only changes of the combined result reach enabledStateFlow.
        muteJob = canMuteFlow
            .distinctUntilChanged()
            .onEach { isEnabled -> enabledStateFlow.value = isEnabled }
            .launchIn(scope)
    }

    override fun release() {
        scope.cancel()
    }

    private fun observeEnabledState() {
        // The control is enabled only while the call rules allow it and no action is loading. A
        // true loading value passes through with no delay, so re-enabling is immediate.
        enabledStateFlow.combine(
            // A running action disables the control only after 500 ms.
            loadingActionStateFlow.debounce { loading ->
                if (!loading) 500L else 0L
            }
        ) { isCallEnabled, hasControlLoaded ->
            isCallEnabled && hasControlLoaded
        }.distinctUntilChanged().onEach { isEnabled ->
            controlStateFlow.update { it.copy(isEnabled = isEnabled) }
        }.launchIn(scope)
    }

    /**
     * True only when the shared enablement rules allow this control type in the given call state
     * and isMuteBlocked also returns true.
     */
    private fun canMuteCall(localCallState: LocalCallState, callLocation: UserCallLocation): Boolean {
        return CallControlEnablementRules.isControlEnabled(
            type = controlType,
            state = localCallState
        ) && isMuteBlocked(localCallState, callLocation)
    }

    /**
     * Returns true when the call is neither outgoing nor on hold and the location restriction does
     * not apply. A restricted location is ignored while the call is in TAKE_IT_HERE, via
     * isTakeItHere.
     */
    private fun isMuteBlocked(
        localCallState: LocalCallState,
        callLocation: UserCallLocation
    ): Boolean {
        val isOutgoing = localCallState == LocalCallState.OUTGOING
        val isOnHold = localCallState == LocalCallState.HOLD
        val isLocationRestricted = !isTakeItHere(localCallState, callLocation)
            && callLocation.isLocationRestricted

        return isOutgoing.not() && isOnHold.not() && isLocationRestricted.not()
    }

    private fun isTakeItHere(localCallState: LocalCallState, callLocation: UserCallLocation): Boolean {
        return localCallState == LocalCallState.TAKE_IT_HERE && callLocation.isLocationRestricted
    }

    private companion object {
        /**
         * Log tag taken from the interface name, not from this implementation.
         */
        private val TAG = MuteControlViewCase::class.simpleName!!
        private val DEBOUNCE_MILLIS: Long = Duration.ofMillis(300).toMillis()
    }
}
