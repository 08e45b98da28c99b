/*
 * Backs a controls screen for a call center call: once setCall stores a call uuid, every stream
 * here is derived from it. It watches the call center call through GetCallUseCase and the
 * supervisor's own call for it through CallCenterUseCase. The supervisor's participant state is
 * worked out from the supervisor call and the signed-in user's key, and it drives the listen,
 * barge and take-over controls. moveToNextState hands that state to ParticipantStateChangeUseCase.
 * Several paths set finalizeView to END: the watched call hanging up, the supervisor call ending
 * other than by takeover, and a hang-up request. Until setCall stores a non-empty uuid nothing
 * emits, so methods that wait with first() on these flows suspend until then.
 */
package co.renmetor.calling.callCenter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.callCenter.useCase.ParticipantStateChangeUseCase
import co.renmetor.calling.callCenter.viewcase.CallCenterContactViewCase
import co.renmetor.calling.callCenter.viewcase.FinalizeCallCenterView
import co.renmetor.calling.callCenter.viewcase.ParticipantView
import co.renmetor.calling.callCenter.viewcase.ParticipantViewCase
import co.renmetor.calling.domain.usecase.CallCenterUseCase
import co.renmetor.calling.domain.usecase.GetCallUseCase
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import co.renmetor.calling.presentation.view.CallContactView
import co.renmetor.calling.presentation.viewModel.ActiveCallNavInstruction
import co.renmetor.calling.presentation.viewModel.NavigationEvent
import co.renmetor.calling.presentation.viewModel.SelectedCall
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * userRepository is not kept as a field; it is only read once, to build userFlow.
 */
class CallCenterControlsViewModel(
    private val appLog: AppLog,
    private val analytics: CallingAnalytics,
    private val callCenterContactViewCase: CallCenterContactViewCase,
    private val participantStateChangeUseCase: ParticipantStateChangeUseCase,
    private val participantViewCase: ParticipantViewCase,
    private val callCenterUseCase: CallCenterUseCase,
    private val hangupCallUseCase: HangupUseCase,
    private val getCallUseCase: GetCallUseCase,
    userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val selectedCallUseCase: SelectedCallUseCase
) : ViewModel() {

    // region Call identity

    private val callUuidState = MutableStateFlow("")

    /**
     * The empty initial value is filtered out, so no call is observed before setCall. Because a
     * MutableStateFlow drops a value equal to its current one, setting the same uuid again does
     * not restart the flatMapLatest chains built on this flow.
     */
    private val callUuid: Flow<String> = callUuidState.asSharedFlow().filter { it.isNotEmpty() }

    // endregion

    // region Call lifecycle observers

    private val userFlow = userRepository.observeUser().map { it.key }

    private val _navigationEvents = MutableStateFlow(NavigationEvent(ActiveCallNavInstruction.StandBy))

    val navigationEvents: StateFlow<NavigationEvent> = _navigationEvents.asStateFlow()

    private val _flagState = MutableStateFlow<Boolean>(false)

    val flagState: StateFlow<Boolean> = _flagState.asStateFlow()

    /**
     * Starts at NONE and is only ever set to END in this class, so once the screen is told to
     * finalize it stays that way.
     */
    private val _finalizeView = MutableStateFlow(FinalizeCallCenterView.NONE)

    val finalizeView: StateFlow<FinalizeCallCenterView> = _finalizeView.asStateFlow()

    /**
     * Eagerly shared with a replay of 1, so later collectors get the latest call at once. The
     * forward reference to supervisorCallEventFlow is only reached after setCall, because the
     * empty uuid is filtered out first. onEach runs before distinctUntilChanged, so the hang-up
     * check runs for every emission, repeats included.
     */
    private val activeCallCenterCall: SharedFlow<Call> = callUuid
        .flatMapLatest { uuid ->
            getCallUseCase.getCallFlow(uuid, true)
        }
        .onEach { call ->
            val supervisorCall = supervisorCallEventFlow.firstOrNull()
            if (call.isHangupEventForCallCenter()) {
                appLog.logInfo(logTag, "Call center call is ending uuid: ${call.uuid} + id: ${call.id}")
                _finalizeView.value = FinalizeCallCenterView.END
                // the supervisor call is still up, so hang it up as well
                if (supervisorCall != null && !supervisorCall.isHungUp()) {
                    appLog.logInfo(logTag, "Ending call ${supervisorCall.uuid}")
                    // Waits for the first non-Loading result, which holds this flow's next
                    // emission until the supervisor call's hang-up resolves.
                    hangupCallUseCase.hangupFlow(supervisorCall.uuid).filterNot { it is Resource.Loading }.first()
                }
            }
        }
        .distinctUntilChanged()
        .conflate()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val isCallActive = activeCallCenterCall.map { call ->
        call != null && !call.isHungUp()
    }

    val isCallEnded = activeCallCenterCall.map { call ->
        call == null || call.isHungUp()
    }

    /**
     * Reads false until a collector starts it and the first call arrives, because it is shared
     * lazily.
     */
    val callActiveState: StateFlow<Boolean> = activeCallCenterCall.map { call ->
        call != null && !call.isHungUp()
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * This flow is cold, so each collector and each firstOrNull call starts its own
     * observeCallCenterCall subscription for the current uuid. It may emit null when there is no
     * supervisor call.
     */
    private val supervisorCallEventFlow = callUuid
        .flatMapLatest { uuid ->
            callCenterUseCase.observeCallCenterCall(uuid)
        }

    /**
     * The END check here runs only while something collects this flow. It also runs when
     * onAiPillClicked or requestHangup call first() on it.
     */
    val supervisorCallEvents: Flow<Call> = supervisorCallEventFlow
        .filterNotNull()
        .distinctUntilChanged()
        .onEach { call ->
            if (call.isHungUp() || call.localCallState.isFailure()) {
                // The current user's key is needed because the same hung-up call counts as a
                // takeover only relative to this user.
                val userKey = userFlow.first()
                // a supervisor call ending because of a takeover does not end the view
                if (!call.isTakeOverState(userKey)) {
                    // The finalize view is ended here only when the user did not take the call
                    // over.
                    appLog.logInfo(logTag, "supervisor call hanging-up uuid:${call.uuid} id: ${call.id}")
                    _finalizeView.value = FinalizeCallCenterView.END
                }
            }
        }

    val selectedCall: SharedFlow<SelectedCall> = supervisorCallEventFlow.filterNotNull().distinctUntilChanged().flatMapLatest {
        selectedCallUseCase.getCall(it.uuid, true).filterNotNull()
    }.distinctUntilChanged().shareIn(viewModelScope, SharingStarted.Lazily, 1)

    val callIdFlow = activeCallCenterCall.map { call ->
        call?.id?: 0L
    }

    /**
     * Re-evaluated whenever either the supervisor call or the user key emits.
     */
    private val supervisorParticipantState = supervisorCallEventFlow.combine(userFlow) { call, userKey ->
        appLog.logDebug(
            logTag,
            "Determining supervisor participant state for call ${call?.uuid} with participants ${call?.participants}"
        )
        val supervisors = call?.getSupervisorList(userKey)
        // With exactly one supervisor entry, its state is used even if that state is HANGUP. With
        // several, the first one not hung up wins: for example, [HANGUP, BARGE] gives BARGE and
        // [HANGUP, HANGUP] gives NONE. A null call or an empty list also gives NONE.
        if (supervisors != null && supervisors.size == 1) {
            supervisors.first().state
        } else {
            supervisors?.find { it.state != ParticipantState.HANGUP }?.state ?: ParticipantState.NONE
        }
    }

    /**
     * States for which the view case returns null are dropped, so the last shown view stays on
     * screen.
     */
    val participantView: Flow<ParticipantView> = supervisorParticipantState.map { state ->
        participantViewCase.viewFor(ParticipantType.SUPERVISOR, state)
    }.filterNotNull().distinctUntilChanged()

    /** Whether the supervisor's own call (listen or barge) is up (the controls screen reads it). */
    val isOnCall: StateFlow<Boolean> = supervisorCallEventFlow.map { call -> call != null && !call.isHungUp() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /** Whether the supervisor listens in on the call. */
    val isMonitoring: StateFlow<Boolean> = supervisorParticipantState.map { it == ParticipantState.MONITOR }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /** When the watched call was connected, for its running time. */
    val callStartTime: Flow<Long> = activeCallCenterCall.map { call -> call.dateConnected ?: call.dateStarted }

    /** The supervisor's next move is barge, once listening. */
    val canBarge: Flow<Boolean> = supervisorParticipantState.map { ParticipantState.getNextState(it) == ParticipantState.BARGE }

    /** The supervisor's next move is take over, once barged in. */
    val canTakeOver: Flow<Boolean> = supervisorParticipantState.map { ParticipantState.getNextState(it) == ParticipantState.TAKEOVER }

    /**
     * Keeps its last value. Setting the same string resource again does not re-emit, since a
     * StateFlow drops equal values.
     */
    private val _toastMessages = MutableStateFlow<Int?>(null)

    /** A string resource to tell the supervisor, set when a move is refused. */
    val toastMessages: StateFlow<Int?> = _toastMessages.asStateFlow()

    /** The contact info of a party of the watched call, as the controls screen reads it. */
    fun participantContactInfo(participantType: ParticipantType): Flow<CallContactView.CallContactInfo?> =
        getCallContact(participantType)

    private val _takeOverCall = MutableStateFlow<TakeOverCall?>(null)

    /**
     * Exposes the mutable flow itself rather than a read-only view, so collectors can also write
     * to it.
     */
    val takeOverCall = _takeOverCall

    private val _callCount = MutableStateFlow<Int?>(null)

    val callCount = _callCount

    // Mapping of ParticipantState to callCenterCall AnalyticsCallControlType analytics type
    private fun ParticipantState.toCallControlType(): AnalyticsCallControlType {
        return when (this) {
            ParticipantState.MONITOR -> AnalyticsCallControlType.LISTEN_IN
            ParticipantState.BARGE -> AnalyticsCallControlType.BARGE_IN
            ParticipantState.TAKEOVER -> AnalyticsCallControlType.TAKE_OVER
            else -> AnalyticsCallControlType.UNKNOWN_CALL_CONTROL
        }
    }

    /**
     * Every control event sent from here is tagged with the call center control screen as its
     * display method.
     */
    private fun trackCallControl(callId: Long, callControlType: AnalyticsCallControlType) {
        analytics.trackCallControlSelected(
            Properties.CallId(callId),
            Properties.CallControlType(callControlType),
            Properties.DisplayMethod(ActiveCallDisplayMethod.CALL_CENTER_CONTROL_SCREEN)
        )
    }

    // endregion

    // region Contact info for each agent

    /**
     * Returns a Flow of [CallContactView.CallContactInfo] for the given participant type,
     * derived from the active call center call.
     */
    fun getCallContact(participantType: ParticipantType): Flow<CallContactView.CallContactInfo> {
        // flatMapLatest cancels the contact lookup for an older call as soon as a newer call
        // emission arrives.
        return activeCallCenterCall.flatMapLatest { call ->
            callCenterContactViewCase.getContactInfo(call, participantType)
        }
    }

    /**
     * The participant-state change is always requested for the state read at that moment, not for
     * a later one.
     */
    fun moveToNextState() {
        viewModelScope.launch(ioDispatcher) {
            // This may be null when no supervisor call exists yet. In that case both the
            // supervisor call id and the supervisor uuid are passed on as null.
            val call = supervisorCallEventFlow.firstOrNull()
            val state = supervisorParticipantState.first()
            val callUuid = call?.uuid
            val takeOverCallUuid = callUuidState.value
            // Suspends until the watched call has been shared at least once.
            val call_id = activeCallCenterCall.first().id
            participantStateChangeUseCase.changeParticipantState(takeOverCallUuid, call_id, call?.id, callUuid, state).collect { result ->
                appLog.logDebug(logTag, "Moving to next state for call $callUuid with state $state")
                // Any Error emission from the state change shows the generic error toast. Other
                // results are only logged.
                if (result is Resource.Error) _toastMessages.value = co.renmetor.calling.R.string.generic_error
            }

        }
    }

    fun onAiPillClicked() {
        viewModelScope.launch {
            // first() waits for a non-null supervisor call, so the sheet opens for the
            // supervisor's call uuid, not the call center call's uuid.
            val call = supervisorCallEvents.first()
            _navigationEvents.value = NavigationEvent(
                ActiveCallNavInstruction.NavigateToMoreSheet(call.uuid)
            )
        }
    }

    fun onRecordingPillClicked() {
        viewModelScope.launch {
            // Opens the same More sheet as the AI pill, for the same uuid.
            val call = supervisorCallEvents.first()
            _navigationEvents.value = NavigationEvent(
                ActiveCallNavInstruction.NavigateToMoreSheet(call.uuid)
            )
        }
    }


    fun refreshCallCenterCall() {
        viewModelScope.launch(ioDispatcher) {
            val call = activeCallCenterCall.firstOrNull()
            if(call == null){
                appLog.logError(logTag, "Call center call is null we should not be here")
                _finalizeView.value = FinalizeCallCenterView.END
                return@launch
            }
            val callId = call.id
            // The refreshed result is only logged. The coroutine ends at the first result that is
            // not Loading.
            getCallUseCase.getCallResourceById(callId, true)
                .onEach { result ->
                    appLog.logDebug(logTag, "Refreshed call $callId with $result")
                }
                .first { result -> result !is Resource.Loading }
        }
    }

    fun requestHangup() {
        viewModelScope.launch(ioDispatcher) {
            //if we are monitoring or barging, hang up the supervisor call. on takeover we ask for finalization
            val state = supervisorParticipantState.first()
            when(state){
                // When listening or barging, only the supervisor's own call is hung up. END is set
                // on every non-Loading result, and collection lasts until the hang-up flow
                // completes.
                ParticipantState.MONITOR, ParticipantState.BARGE -> {
                    val supervisorCall = supervisorCallEvents.first()
                    appLog.logInfo(logTag, "Hangup requested for call ${supervisorCall.uuid}")
                    hangupCallUseCase.hangupFlow(supervisorCall.uuid).collect { result ->
                        if (result !is Resource.Loading) {
                            _finalizeView.value = FinalizeCallCenterView.END
                        }
                    }
                }
                // A takeover ends only the view here and does not request a hang-up.
                ParticipantState.TAKEOVER -> {
                    _finalizeView.value = FinalizeCallCenterView.END
                }
                ParticipantState.CONNECTED, ParticipantState.NONE, ParticipantState.HANGUP -> {
                    appLog.logDebug(logTag, "Supervisor state is $state this should be handled elsewhere")
                    _finalizeView.value = FinalizeCallCenterView.END
                }
            }


            // This runs after the branch above finishes, including after the hang-up collection.
            // It waits for a non-null supervisor call; 0 stands in for the id only if none is
            // found.
            val call = supervisorCallEvents.firstOrNull()
            trackCallControl(
                call?.id ?: 0L,
                AnalyticsCallControlType.HANGUP,
            )
        }
    }

    /**
     * If the given uuid is a supervisor call, it is swapped for its call center call. For example,
     * a supervisor uuid "s1" that maps to "c1" stores "c1". If no mapping exists, the supervisor
     * call is hung up and its own uuid is stored anyway.
     */
    fun setCall(callUuid: String, immediateTakeover: Boolean) {
        viewModelScope.launch {
            // check if this is a supervisorCall, if it is we will need to find the callCenterCall to display
            val isSupervisor = callCenterUseCase.isSupervisorCall(callUuid)
            var fetchedCallCenterCall: String = callUuid
            if (isSupervisor) {
                appLog.logInfo(logTag, "call $callUuid is a supervisor call ")
                //The problem here is the call is a supervisor call needs a replacement with the corresponding call center call
                val callCenterCall = callCenterUseCase.getSupervisorCallUuid(callUuid)
                if(callCenterCall != null){
                    appLog.logInfo(logTag, "fetched call center call $callCenterCall")
                    fetchedCallCenterCall = callCenterCall
                } else {
                    appLog.logError(logTag, "couldn't get call center call showing supervisor call instead $callUuid" +
                            " we are in a bad state need to end our representation of the call center call")
                    //end our representation of the call center call by hanging up this call
                    hangupCallUseCase.hangup(callUuid)
                }
            }
            // Storing the uuid starts every derived flow observing this call.
            callUuidState.value = fetchedCallCenterCall
            if (!immediateTakeover) {
                return@launch
            }
            // An immediate takeover is skipped when the screen was opened from a supervisor call.
            if (isSupervisor) {
                return@launch
            }
            val currentSupervisorState = supervisorParticipantState.first()
            // Only starts listening: moveToNextState is called when the next state from the
            // current one is MONITOR. It then launches its own coroutine.
            if (ParticipantState.getNextState(currentSupervisorState) == ParticipantState.MONITOR) {
                moveToNextState()
            }
        }
    }

    /** HangupUseCase's hang-up in the form this view model calls it: ends the call, then its progress. */
    private suspend fun HangupUseCase.hangupFlow(uuid: String): Flow<Resource<Call?>> {
        hangup(uuid)
        return observeHangup(uuid)
    }

    companion object {
        private val logTag = "ActiveCall " + CallCenterControlsViewModel::class.java.simpleName
    }

    /**
     * As a data class it compares by value, so setting an equal instance on _takeOverCall does not
     * re-emit.
     */
    data class TakeOverCall(val userKey: String, val uuid: String)
    // endregion
}
