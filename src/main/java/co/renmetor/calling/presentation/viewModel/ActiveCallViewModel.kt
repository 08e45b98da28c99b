/*
 * Drives the active-call screen from one call UUID. setUuid writes the UUID into callUuid, and
 * every call-derived flow hangs off the shared _call stream, which re-fetches the selected call
 * whenever the UUID changes. From that stream it derives the contact, the transfer source, the AI
 * flags, the control list and the participant view. It also combines the stream with the user's
 * call location and a park-to-mainline state pushed in by the screen, producing a RingingState
 * that tells the UI when to end and which other active call to open next. Connectivity and quality
 * flows report analytics as they change, and the init block refreshes call-merge info whenever the
 * active calls change state. One-shot actions such as reject, retry, hang-up and chat routing read
 * the current UUID or the latest selected call, so setUuid must run before they do anything
 * useful.
 */
package co.renmetor.calling.presentation.viewModel

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.R
import co.renmetor.calling.addCaller.domain.AddCallerUseCase
import co.renmetor.calling.callCenter.viewcase.ParticipantView
import co.renmetor.calling.callCenter.viewcase.ParticipantViewCase
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.view.ProcessingIndication.ParkToMainline
import co.renmetor.calling.domain.usecase.CallCenterUseCase
import co.renmetor.calling.domain.usecase.CallQualityUseCase
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCase
import co.renmetor.calling.presentation.viewcase.CallWakeLockViewCase
import co.renmetor.calling.rtc.CallAudioMonitor
import co.renmetor.calling.telecom.toAnalyticsCallControlType
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.CallNetworkQualityAnalytics
import com.garbeno.callanalytics.models.Properties
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.CallingContact
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.EventWrapper
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.switchrtcinfra.data.CallQuality
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import com.garbeno.telecom.TelecomAudioUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * callAudioMonitor and dialpadConnectivityManager are plain constructor parameters, used only
 * while the property initializers below build their flows.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ActiveCallViewModel(
    private val appLog: AppLog,
    private val analytics: CallingAnalytics,
    private val callCenterUseCase: CallCenterUseCase,
    private val callWakeLock: CallWakeLockViewCase,
    callAudioMonitor: CallAudioMonitor,
    private val callQualityUseCase: CallQualityUseCase,
    private val conversationRouter: ConversationRouter,
    private val hangupUseCase: HangupUseCase,
    private val participantViewCase: ParticipantViewCase,
    private val settingsProvider: SettingsProvider,
    private val selectedCallUseCase: SelectedCallUseCase,
    private val activeCallRepository: ActiveCallRepository,
    private val addCallerUseCase: AddCallerUseCase,
    private val userRepository: UserRepository,
    dialpadConnectivityManager: DialpadConnectivityManager,
    private val callNetworkQualityAnalytics: CallNetworkQualityAnalytics,
    private val rejectIncomingCallUseCase: RejectIncomingCallUseCase,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val telecomAudioUseCase: TelecomAudioUseCase,
    private val switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val resources: Resources
) : ViewModel() {

    /**
     * Starts empty. Every stream keyed on it filters out empty values, so no lookup runs until
     * setUuid supplies a UUID.
     */
    private val callUuid = MutableStateFlow("")

    /**
     * Each new UUID first points the wake lock at that call. flatMapLatest then cancels the lookup
     * for the previous UUID and follows the new one. Eager sharing with replay 1 keeps a single
     * upstream subscription for all derived flows and gives late readers, such as retry and
     * getHoldCallUUID, the latest value at once. The stream can emit null, which ringing handles
     * as an ended call.
     */
    private val _call: SharedFlow<SelectedCall?> = callUuid
        .filter { it.isNotEmpty() }
        .onEach { callWakeLock.setCallToObserve(it) }
        .flatMapLatest { selectedCallUseCase.getCall(it) }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    val selectedCall: Flow<SelectedCall> = _call.filterNotNull()

    /**
     * Used for analytics; first() on it suspends until a call has loaded.
     */
    private val callIdFlow: Flow<Long> = _call.filterNotNull().map { it.id }

    private val userCallLocation = userRepository.observeUserCallLocation()

    /**
     * The remote-config flag is read on every emission, so switching it off stops later names but
     * does not retract one already emitted. Logging happens before the dedupe, so a repeated name
     * is logged each time it arrives.
     */
    val transferredFrom: Flow<String> = _call
        .filterNotNull()
        .mapNotNull { if (isTransferredFromEnabled()) it.transferredFrom?.displayName else null }
        .onEach { appLog.logInfo(TAG, "Transferred From: $it") }
        .distinctUntilChanged()

    val callingContact: Flow<CallingContact> = _call
        .filterNotNull()
        .map { it.contact }
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * LiveData view of callingContact for non-flow observers; its collector runs in
     * viewModelScope's coroutine context.
     */
    val callingContactLiveData: LiveData<CallingContact> = callingContact
        .asLiveData(viewModelScope.coroutineContext)

    val callAiActive: Flow<Boolean> = _call
        .filterNotNull()
        .map { it.callAiActive }
        .distinctUntilChanged()

    /**
     * Set by the screen through setParkToMainlineState; ringing consults it only once the call
     * reaches a terminal state.
     */
    private val parkToMainlineState =
        MutableStateFlow<ParkToMainline>(ParkToMainline.Idle)

    /**
     * The dedupe after the first combine skips repeated call-state/location pairs. A park-state
     * change still re-runs the mapping even when the call is unchanged. mapLatest cancels a
     * pending branch, such as the 5-second wait, as soon as a newer triple arrives.
     */
    val ringing: Flow<RingingState> = _call
        .map { it?.localCallState }
        .combine(userCallLocation) { localState, location -> localState to location }
        .distinctUntilChanged()
        .combine(parkToMainlineState) { (localState, location), parkState ->
            Triple(localState, location, parkState)
        }
        .mapLatest { (localState, location, parkState) ->
            if (localState == null) {
                // A null here, meaning no selected call or no local state, is treated as a failed
                // end instead of waiting for the call to reappear.
                appLog.logError(
                    TAG,
                    "Call ${callUuid.value} was deleted from DB, that shouldn't happen ending calling screen"
                )
                RingingState.End(
                    isFailure = true,
                    navigateToCall = getNextActiveCall(),
                    parkedToMainlineMessage = null
                )
            } else if (localState.isRinging()) {
                RingingState.Ringing
            } else if (localState.isConnected()) {
                RingingState.Connected(callLocation = location)
            } else if (localState.isFailure()) {
                // Failure ends the screen at once with a failed End.
                RingingState.End(
                    isFailure = true,
                    navigateToCall = getNextActiveCall(),
                    parkedToMainlineMessage = null
                )
            } else if (localState.isTerminal()) {
                // For a terminal call, the park-to-mainline state decides how the screen ends.
                // Idle and Error end immediately with no message.
                when (parkState) {
                    ParkToMainline.Idle, ParkToMainline.Error -> RingingState.End(
                        isFailure = false,
                        navigateToCall = getNextActiveCall(),
                        parkedToMainlineMessage = null
                    )

                    // While the park is still in progress, the end is held back for 5 seconds. If
                    // the state turns to Success during the wait, mapLatest cancels this branch
                    // and the Success branch emits its message instead.
                    ParkToMainline.InProgress -> {
                        delay(5.seconds)
                        RingingState.End(
                            isFailure = false,
                            navigateToCall = getNextActiveCall(),
                            parkedToMainlineMessage = null
                        )
                    }

                    ParkToMainline.Success -> {
                        // Both lookups suspend until the contact and office streams emit. A
                        // missing contact or office name becomes an empty string inside the
                        // formatted message.
                        val contactName = callingContact.first().displayName.orEmpty()
                        val officeName = userRepository.observeOffice().first()?.displayName.orEmpty()
                        val customerVmEnabledMessage = resources.getString(
                            R.string.parked_to_mainline_message,
                            contactName,
                            officeName
                        )
                        RingingState.End(
                            isFailure = false,
                            navigateToCall = getNextActiveCall(),
                            parkedToMainlineMessage = customerVmEnabledMessage
                        )
                    }
                }
            } else {
                // Any state that is not ringing, connected, failed or terminal also ends the
                // screen as a failure.
                RingingState.End(
                    isFailure = true,
                    navigateToCall = getNextActiveCall(),
                    parkedToMainlineMessage = null
                )
            }
        }
        .distinctUntilChanged()
        .onEach { appLog.logInfo(TAG, "Ringing state: $it") }

    /**
     * Recomputed whenever the call or the signed-in user's key changes. The viewer's participant
     * type is found by that key, and a null result from viewFor is dropped.
     */
    val participantView: Flow<ParticipantView> = combine(
        _call.filterNotNull(),
        userRepository.observeUser().map { it.key }
    ) { selectedCall, userKey ->
        participantViewCase.viewFor(
            fromPerspective = selectedCall.findParticipantType(userKey),
            supervisorParticipantState = selectedCall.getPrimaryParticipantState()
        )
    }.filterNotNull()

    /**
     * Follows the quality of the current UUID and maps it to true only for CallQuality.BAD. Each
     * change is reported with the call id, and callIdFlow.first() holds the report until a call
     * has loaded. Eager stateIn keeps the collection, and therefore the reporting, running from
     * construction for the ViewModel's lifetime.
     */
    private val observePoorNetwork = callUuid
        .filter { it.isNotEmpty() }
        .flatMapLatest { callQualityUseCase.getCallQuality(it) }
        .map { it == CallQuality.BAD }
        .distinctUntilChanged()
        .onEach { isPoorNetwork ->
            callNetworkQualityAnalytics.reportPoorConnection(isPoorNetwork, callIdFlow.first())
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Inverts connectivity so that true means the banner should show. The value starts false, and
     * each change is reported with the call id once a call has loaded.
     */
    val shouldShowNoConnectionIndication = dialpadConnectivityManager
        .observeHasConnectivity()
        .map { !it }
        .distinctUntilChanged()
        .onEach { shouldShowNoConnectionIndication ->
            callNetworkQualityAnalytics.reportBannerShowing(
                shouldShowNoConnectionIndication,
                callIdFlow.first()
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts at StandBy; each navigation method below replaces the whole event.
     */
    private val navigationEventState =
        MutableStateFlow(NavigationEvent(ActiveCallNavInstruction.StandBy))

    val navigationEvents: StateFlow<NavigationEvent> = navigationEventState.asStateFlow()

    /**
     * Recomputed only when the call's local state changes, not on updates to other fields. While
     * call AI is active, MORE is left out of the list. Pairing the list with the UUID read at emit
     * time tells the UI which call the controls belong to.
     */
    val callControls: SharedFlow<Pair<String, List<CallControlType>>> = _call
        .filterNotNull()
        .distinctUntilChangedBy { it.localCallState }
        .map {
            val isCallAiActive = callAiActive.firstOrNull() == true
            val controls =
                if (isCallAiActive) CallControlType.entries.filter { control -> control != CallControlType.MORE }
                else CallControlType.entries.toList()
            callUuid.value to controls
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Passes only true values, so once it is true this flow never tells the UI it became false.
     */
    val callAiPausable: Flow<Boolean> = _call
        .filterNotNull()
        .map { it.callAiPausable }
        .filter { it }
        .distinctUntilChanged()

    /**
     * An audio event passes only when three conditions hold: the remote-config kill switch is off,
     * the settings value is on, and the call is AI-capable. Otherwise the event is dropped, not
     * cleared. The flag is read on each emission, so a change takes effect without restarting the
     * flow.
     */
    val noAudioWarning: Flow<EventWrapper<Boolean>> = combine(
        callAudioMonitor.getAudioEvents(),
        settingsProvider.observeIsVisible(),
        selectedCall.map { it.callAiCapable }
    ) { eventWrapper, voicemailEnabled, callAiCapable ->
        val forcedDisabled = getRcValue
            .getBooleanValue(RemoteConfigKeys.FORCE_DISABLE_NO_AUDIO_WARNING)
        eventWrapper.takeIf { !forcedDisabled && voicemailEnabled && callAiCapable }
    }.filterNotNull()

    /**
     * Pairs the stored record of the selected call with all active calls and asks addCallerUseCase
     * for merge info. The final dedupe is keyed on each active call's UUID-to-state map. It
     * re-runs only when a call is added or removed, or when some call's local state changes.
     */
    init {
        combine(
            _call.filterNotNull()
                .flatMapLatest { activeCallRepository.observeCallById(it.id) }
                .filterNotNull()
                .distinctUntilChangedBy { it.localCallState },
            activeCallRepository.observeActiveCalls().map { it.filterNotNull() }
        ) { call, activeCalls -> call to activeCalls }
            .distinctUntilChangedBy { (_, activeCalls) ->
                activeCalls.associate { it.uuid to it.localCallState }
            }
            .onEach { (call, activeCalls) -> addCallerUseCase.getCallMergeInfo(call, activeCalls) }
            .launchIn(viewModelScope)
    }

    private fun isTransferredFromEnabled() =
        getRcValue
            .getBooleanValue(RemoteConfigKeys.ENABLE_TRANSFERRED_FROM)

    /**
     * Carries the UUID that is current at the moment this is called.
     */
    fun navigateToMoreSheet() {
        navigationEventState.value = NavigationEvent(
            instruction = ActiveCallNavInstruction.NavigateToMoreSheet(callUuid.value)
        )
    }

    fun navigateToProfileSheet() {
        navigationEventState.value = NavigationEvent(
            instruction = ActiveCallNavInstruction.NavigateToProfileSheet
        )
    }

    /**
     * Runs on ioDispatcher and reads the UUID inside the coroutine, so a setUuid landing in
     * between redirects which call is rejected.
     */
    fun rejectCall() {
        appLog.logInfo(TAG, "rejecting call:${callUuid.value} after failing to answer")
        viewModelScope.launch(ioDispatcher) {
            rejectIncomingCallUseCase.rejectCall(callUuid.value)
        }
    }

    /**
     * Only releases the lock; the call it watches was set by the _call stream when the UUID
     * changed.
     */
    fun releaseWakeLock() {
        callWakeLock.release()
    }

    /**
     * Picks another active call to open after this screen ends, excluding the current UUID. The
     * priority is CONNECTED 2, MERGED 1 and anything else 0. maxByOrNull keeps the first of equal
     * maxima, so for the list [other-state call, CONNECTED A, CONNECTED B] it returns A. Returns
     * null when the repository emits nothing or no other call exists.
     */
    private suspend fun getNextActiveCall(): Call? {
        fun LocalCallState?.sortPriority() = when (this) {
            LocalCallState.CONNECTED -> 2
            LocalCallState.MERGED -> 1
            else -> 0
        }

        return activeCallRepository.observeActiveCalls()
            .map { calls -> calls.filterNotNull().filter { it.uuid != callUuid.value } }
            .firstOrNull()
            ?.map { it.asDomainModel() }
            ?.maxByOrNull { it.localCallState.sortPriority() }
    }

    /**
     * Removes the selected call from the repository. firstOrNull takes the replayed value, and a
     * null there means nothing is removed.
     */
    fun retry() {
        viewModelScope.launch {
            val call = _call.firstOrNull() ?: return@launch
            activeCallRepository.removeCall(call.uuid)
        }
    }

    /**
     * Setting the same UUID again re-triggers nothing, because MutableStateFlow ignores equal
     * values.
     */
    fun setUuid(uuid: String) {
        appLog.logInfo(TAG, "Setting uuid: $uuid")
        callUuid.value = uuid
    }

    fun setNoAudioWarningEnabled(enabled: Boolean) {
        viewModelScope.launch {
            settingsProvider.setVoicemailEnabled(enabled)
        }
    }

    /**
     * Feeds ringing; a change while the call is terminal re-evaluates the ending branch.
     */
    fun setParkToMainlineState(state: ParkToMainline) {
        parkToMainlineState.value = state
    }

    /**
     * callIdFlow.first() waits for a call to load, so the event is sent only once a call id
     * exists.
     */
    fun trackHangupEvent() {
        viewModelScope.launch {
            analytics.trackCallControlSelected(
                callId = Properties.CallId(callIdFlow.first()),
                callControlType = Properties.CallControlType(AnalyticsCallControlType.HANGUP),
                displayMethod = Properties.DisplayMethod(ActiveCallDisplayMethod.ACTIVE_CALL_SCREEN)
            )
        }
    }

    /**
     * Uses the repository's current call rather than the selected UUID. It does nothing if there
     * is no current call, and it logs and stops if there is no RTC leg cid or no stored call id.
     * An audio route with no mapping is reported as UNKNOWN_AUDIO.
     */
    suspend fun trackNewCallingNoAudio() {
        activeCallRepository.getCurrentCall()?.uuid?.let { callUuid ->
            val audioState = telecomAudioUseCase.observeAudioState(callUuid).firstOrNull()
            val callControlType = audioState?.currentAudioEndpoint?.routeType
                ?.toAnalyticsCallControlType()

            val callCommandId = switchRTCLegConnectionManager.connectionState.value?.cid
            if (callCommandId == null) {
                appLog.logWarning(
                    TAG,
                    "Leg is null for no callAudio event cant track for call ${callUuid}")
            } else {
                val callId = activeCallRepository.getCallIdByUuid(callUuid)
                if (callId == null) {
                    appLog.logError(
                        TAG,
                        "Tracking a sip call $callCommandId while call has been deleted from DB"
                    )
                } else {
                    analytics.trackNoCallAudio(
                        callId = Properties.CallId(callId),
                        audioDevice = Properties.AudioDevice(
                            callControlType ?: AnalyticsCallControlType.UNKNOWN_AUDIO
                        ),
                        audioEnabled = Properties.AudioEnabled(settingsProvider.observeIsVisible().first()),
                        switchRtcCallCid = Properties.SwitchRtcLegCid(callCommandId)
                    )
                }
            }
        }
    }

    /**
     * Clears every active call from the repository. Afterward, the init block's merge check and
     * getNextActiveCall see whatever the repository then holds.
     */
    fun refresh() {
        viewModelScope.launch {
            appLog.logInfo(TAG, "Refresh active calls on resume for call: ${callUuid.value}")
            activeCallRepository.clearActiveCalls()
        }
    }

    /**
     * Resolves a numeric call id to the UUID to show, using the stored call or else one loaded by
     * id. It returns null if neither exists. For an operator still on a remote call-center call,
     * it prefers the last connected call sharing that entry point and falls back to the call's own
     * UUID.
     */
    private suspend fun getCallUUID(callId: Long): String? {
        val callFromCallId = activeCallRepository.getCallById(callId)
        val callForDisplay = callFromCallId ?: activeCallRepository.loadCall(callId)
        callForDisplay ?: return callFromCallId?.uuid

        return if (callForDisplay.isActiveCallCenterCallForUser()) {
            // Prefer the latest connected call of the call center
            val uuid = activeCallRepository.observeCallsByEntryPoint(callId)
                .firstOrNull()
                ?.findLast { it?.localCallState?.isConnected() == true }
                ?.uuid
                ?: callForDisplay.uuid
            appLog.logInfo(TAG, "Call is active call for user in call center $uuid")
            uuid
        } else {
            // Default behaviour
            callFromCallId?.uuid ?: callForDisplay.uuid
        }
    }

    // True when the current user is an operator still on this remote call center call
    private suspend fun ActiveCall.isActiveCallCenterCallForUser() =
        this.callType == CallType.OPERATOR_REMOTE_CALL_CENTER_CALL &&
                !this.participants.isNullOrEmpty() &&
                this.participants?.any {
                    // The user key is fetched with observeUser().first() once for each participant
                    // checked.
                    it.participantType == ParticipantType.OPERATOR
                            && it.contactKey == userRepository.observeUser().first().key
                            && it.state != ParticipantState.HANGUP
                } == true

    /**
     * Returns EndView when the id resolves to no UUID and otherwise delegates to the UUID
     * overload. Neither overload calls setUuid.
     */
    suspend fun getGraphInfoAndSetUUID(id: Long, callCenterStartMonitor: Boolean): ViewType {
        val callUuid = getCallUUID(id) ?: return ViewType.EndView
        return getGraphInfoAndSetUUID(callUuid, callCenterStartMonitor)
    }

    suspend fun getGraphInfoAndSetUUID(uuid: String, callCenterStartMonitor: Boolean): ViewType {
        // The checks short-circuit in order: endCallCenterCall is called first for every UUID, and
        // each later check runs only if all earlier ones returned false.
        val isCallCenterCall = callCenterUseCase.endCallCenterCall(uuid) ||
                callCenterUseCase.isCallCenterCallActive(uuid) ||
                callCenterUseCase.isCallCenterCallOnHold(uuid) ||
                callCenterUseCase.isSupervisorCall(uuid)
        return if (isCallCenterCall) {
            ViewType.CallCenter(uuid, callCenterStartMonitor)
        } else {
            ViewType.Active(uuid)
        }
    }

    /**
     * Returns the selected UUID only when resolveCallState gives a non-null result for its local
     * state. Otherwise, or when no call is selected, it returns null.
     */
    suspend fun getHoldCallUUID(): String? {
        val selectedCall = _call.first() ?: return null
        return addCallerUseCase.resolveCallState(
            selectedCall.uuid,
            selectedCall.localCallState
        )?.let { selectedCall.uuid }
    }

    /**
     * The stream is bound to the UUID at the time of the call; later setUuid calls do not move it.
     */
    fun observeHangupResource(): Flow<Resource<Call?>> = hangupUseCase.observeHangup(callUuid.value)

    /** Hangs the selected call up and streams the hang-up's progress (the call screen's hang-up button). */
    fun hangupResults(): Flow<Resource<Call?>> = hangupUseCase.observeHangup(callUuid.value)

    suspend fun mergeCall(uuid: String): Resource<String> =
        addCallerUseCase.mergeCall(uuid)

    fun openMoreSheet() {
        navigationEventState.value = NavigationEvent(
            instruction = ActiveCallNavInstruction.NavigateToMoreSheet(callUuid.value)
        )
    }

    /**
     * Both values come from the replayed streams, which suspend until a call with a contact has
     * loaded.
     */
    suspend fun onChatClicked(context: Context) {
        val call = selectedCall.firstOrNull() ?: return
        val contact = callingContact.firstOrNull() ?: return

        conversationRouter.routeToConversationWithTrigger(
            from = context,
            contactKey = contact.key,
            targetKey = call.targetKey,
            trigger = ConversationRouter.Trigger.CALL
        )
    }

    /**
     * Same lookups as onChatClicked, but opens the contact chat route instead of a call-triggered
     * conversation.
     */
    suspend fun onProfileClicked(context: Context) {
        val call = selectedCall.firstOrNull() ?: return
        val contact = callingContact.firstOrNull() ?: return
        conversationRouter.routeToContactChat(
            from = context,
            contactKey = contact.key,
            targetKey = call.targetKey
        )
    }

    /**
     * Chosen by getGraphInfoAndSetUUID; EndView is returned only when no UUID can be resolved.
     */
    sealed class ViewType {
        data class Active(val callUuid: String) : ViewType()
        object EndView : ViewType()
        data class CallCenter(val callUuid: String, val startMonitor: Boolean) : ViewType()
    }

    /**
     * Of these states, ringing in this class produces only Ringing, Connected and End.
     */
    sealed class RingingState {
        object Initializing : RingingState()
        object Ringing : RingingState()
        data class Connected(val callLocation: UserCallLocation?) : RingingState()
        object Connecting : RingingState()
        data class Reconnecting(val critical: Boolean = false) : RingingState()
        object Ending : RingingState()
        /**
         * isFailure separates errors from normal endings. navigateToCall is the call to open next,
         * or null when there is none. parkedToMainlineMessage is set only after a successful park
         * to mainline.
         */
        data class End(
            val isFailure: Boolean = false,
            val navigateToCall: Call?,
            val parkedToMainlineMessage: String? = null
        ) : RingingState()

    }

    companion object {
        private val TAG = "ActiveCall: ${ActiveCallViewModel::class.java.simpleName}"
    }
}
