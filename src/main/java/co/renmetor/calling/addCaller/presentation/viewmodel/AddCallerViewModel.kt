/*
 * Turns user actions into a merged-call lifecycle and a view state for adding a second party to an
 * active call. setContactToAdd fills the input StateFlows. onAddCaller and onCancel push one-shot
 * events into userInputs, which mergedCallState switches to either the add-caller flow (the
 * creation resource, then the new call's state) or the cancel flow (a hangup of the merged call).
 * viewState combines that lifecycle with interruption of the main call. When the main call is
 * interrupted or adding fails, it pushes an error event into errors instead of producing a view
 * state. setContactToAdd has to run before onAddCaller, because getAddCallerFlow reads the inputs
 * once, at the moment it starts.
 */
package co.renmetor.calling.addCaller.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.addCaller.domain.AddCallerUseCase
import co.renmetor.calling.addCaller.presentation.AddCallerMessageProvider
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.data.CallState
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.domain.usecase.CallStateUseCase
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.domain.usecase.callactions.GetContactUseCase
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.EventWrapper
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*

/**
 * Manages the UI for the Add Caller initiation screen.
 * It orchestrates the flow of creating a new call, monitoring its state, and
 * propagating events to merge the calls.
 *
 * In general:
 * - User input events trigger parameter flows (via a state StateFlow)
 * - These parameter flows are wired to the start of io result flows (e.g. call resource flow, and call state flow)
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class AddCallerViewModel(
    private val addCallerUseCase: AddCallerUseCase,
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val selectedCallUseCase: SelectedCallUseCase,
    private val callStateUseCase: CallStateUseCase,
    private val contactsUseCase: GetContactUseCase,
    private val interruptionUseCase: CallOperationInterruptionUseCase,
    private val hangupUseCase: HangupUseCase,
    private val messageProvider: AddCallerMessageProvider,
) : ViewModel() {

    // Inputs
    private val _callUuid = MutableStateFlow("")
    // Stays empty until setContactToAdd passes its checks; the isNotEmpty filters below keep the
    // derived flows silent until then.
    private val _contactToAddKey = MutableStateFlow("")
    // Never filtered for emptiness, since it may stay blank when a contact key is given.
    // participants and getAddCallerFlow read only its current value, so changing it alone triggers
    // nothing.
    private val _dialNumber = MutableStateFlow("")

    /** The UUID of the merged call currently being processed */
    private val _mergedCallUUID = MutableStateFlow("")

    // Written only when the add-caller resource succeeds. getCancelFlow reads it to decide whether
    // a hangup is needed, and callControls starts emitting once it is non-blank.
    val mergedCallUuid = _mergedCallUUID.asStateFlow()

    /** Error events for the UI */
    private val _errorStates = MutableStateFlow<EventWrapper<AddCallerErrorState>?>(null)
    val errors = _errorStates.asStateFlow()

    /**
     * User interaction events
     */
    private val userInputs = MutableStateFlow<EventWrapper<UserInput>?>(null)

    /**
     * Flow that returns current call
     */
    val selectedCall = _callUuid.filter { it.isNotEmpty() }.flatMapLatest { callUuid ->
        selectedCallUseCase.getCall(callUuid)
    }.filterNotNull().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // A plain cold map, so each collector of callId runs the repository lookup again for the
    // current uuid.
    val callId = _callUuid.filter { it.isNotEmpty() }.map { callUuid ->
        activeCallRepository.getCallIdByUuid(callUuid)
    }

    // Emits only after both the selected call and a non-empty contact key exist. The triple is
    // (contact to add, contact key of the current call, dial number), with the dial number sampled
    // when the combine runs. Replay of 1 lets viewState's first() calls get the latest triple.
    val participants = selectedCall.combine(_contactToAddKey.filter { it.isNotEmpty() }) { selectedCall, contactToAddKey ->
        Triple(contactToAddKey, selectedCall.contactKey2, _dialNumber.value)
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val callControls = mergedCallUuid.filterNot { it.isBlank() }.map {
        // The main call's uuid is paired with a fixed set of three controls, whatever the merged
        // call's state.
        _callUuid.value to listOf(CallControlType.MUTE, CallControlType.KEYPAD, CallControlType.AUDIO)
    }

    /**
     * Whether the main call is interrupted
     */
    private val mainCallInterruption = _callUuid.filter { it.isNotEmpty() }.flatMapLatest { callUuid ->
        interruptionUseCase.shouldInterrupt(callUuid)
    }

    /**
     * Lifecycle of the call start and merge flow:
     * start -> creating/outgoing -> connected/failed -> ending/ended
     */
    private val mergedCallState: StateFlow<MergedCallState> =
        userInputs.mapNotNull { it?.getContentIfNotHandled() }.distinctUntilChanged().flatMapLatest { input ->
            appLog.logDebug(TAG, "userInput: $input")
            // distinctUntilChanged on the unwrapped input means a second ADD_CALLER right after
            // the first is dropped, so a double tap starts only one flow. A switch to CANCEL
            // cancels the running add flow through flatMapLatest.
            when (input) {
                UserInput.ADD_CALLER -> getAddCallerFlow()
                UserInput.CANCEL -> getCancelFlow()
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, MergedCallState.NONE)

    /**
     * Calculates the view state based on the state of the merged call
     */
    val viewState: StateFlow<AddCallerViewState> =
        combine(mainCallInterruption, mergedCallState) { mainCallInterruption, mergedCallState ->
            appLog.logDebug(TAG, "viewState combine: mainCallInterruption=$mainCallInterruption, mergedCallState=$mergedCallState")
            // combine waits for both sources. mainCallInterruption only starts once a call uuid is
            // set, so until then viewState keeps its Idle initial value.
            when {
                mainCallInterruption -> {
                    // Suspends until participants has emitted at least once; afterwards it returns
                    // the replayed latest triple.
                    val (contactToAddKey, contactToAddedWithKey2, _) = participants.first()
                    val contactToAddedWith = contactsUseCase.getDisplayContact(contactToAddedWithKey2).first()?.displayName.orEmpty()
                    // If the merged call is already ringing or connected, the error carries the
                    // merged call uuid and both names so the UI can deal with the added party.
                    // Otherwise it carries only the name of the main call's contact.
                    when (mergedCallState) {
                        MergedCallState.OUTGOING, MergedCallState.CONNECTED -> {
                            val contactToAdded = contactsUseCase.getDisplayContact(contactToAddKey).first()?.displayName.orEmpty()
                            _errorStates.value = EventWrapper(
                                content = AddCallerErrorState.MainCallEndedAddCallerInitiated(
                                    mergedCallUuid.value,
                                    contactToAdded,
                                    contactToAddKey,
                                    contactToAddedWith,
                                ),
                            )
                        }
                        else -> {
                            _errorStates.value = EventWrapper(
                                content = AddCallerErrorState.MainCallEnded(contactToAddedWith),
                            )
                        }
                    }
                    // Null is removed by filterNotNull, so viewState keeps its previous value
                    // while the error goes out through errors.
                    null
                }
                else -> when (mergedCallState) {
                    MergedCallState.NONE -> AddCallerViewState.Idle
                    // Adding(false) covers the time the creation resource is loading; Adding(true)
                    // follows once the new call is ringing or connecting.
                    MergedCallState.CREATING_CALL -> AddCallerViewState.Adding(false)
                    MergedCallState.OUTGOING -> AddCallerViewState.Adding(true)
                    MergedCallState.CONNECTED -> {
                        val (contactToAddKey, _, _) = participants.first()
                        // Only the added contact's name is shown here, looked up from the first
                        // element of the triple.
                        val contactToAddedWith = contactsUseCase.getDisplayContact(contactToAddKey).first()?.displayName.orEmpty()
                        AddCallerViewState.Added(contactToAddedWith)
                    }
                    MergedCallState.CANCELLING -> AddCallerViewState.Cancelling
                    MergedCallState.CANCELLED -> AddCallerViewState.Cancelled
                    // Failure produces only a generic error event; the view state stays at its
                    // last value.
                    MergedCallState.FAILED -> {
                        _errorStates.value = EventWrapper(
                            content = AddCallerErrorState.GenericError(messageProvider.addCallerMessage),
                        )
                        null
                    }
                    // An ended merged call looks the same to the UI as a cancelled one.
                    MergedCallState.ENDED -> AddCallerViewState.Cancelled
                }
            }
        }.filterNotNull().distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Lazily, AddCallerViewState.Idle)

    /**
     * Flow to create the merged call and track the resulting call state
     */
    private fun getAddCallerFlow(): Flow<MergedCallState> {
        // The inputs are read once. A later setContactToAdd does not change a flow that is already
        // running.
        val callUuid = _callUuid.value
        val contactToAddKey = _contactToAddKey.value
        val dialNumber = _dialNumber.value
        // Needs a call uuid plus either a contact key or a dial number. For example, uuid "a" with
        // a blank key and a blank number yields FAILED at once. The dial number is masked in the
        // log whenever it is non-blank.
        if (callUuid.isBlank() || (contactToAddKey.isBlank() && dialNumber.isBlank())) {
            appLog.logError(
                tag = TAG,
                message = "getAddCallerFlow: Cannot begin add caller flow with params uuid=$callUuid, contactToAddKey=$contactToAddKey, dialNumber=${if (dialNumber.isNotBlank()) "<redacted>" else dialNumber}",
            )
            return flowOf(MergedCallState.FAILED)
        }
        // Each new resource replaces the previous inner flow. Loading maps to CREATING_CALL, and
        // Success switches to observing the new call's state.
        return addCallerUseCase.addCaller(callUuid, contactToAddKey, dialNumber).flatMapLatest { r: Resource<String> ->
            appLog.logDebug(TAG, "addCallerFlow: resource=${r::class.java.simpleName}, data=${r.data}")
            when (r) {
                is Resource.Loading -> flowOf(MergedCallState.CREATING_CALL)
                is Resource.Error -> flowOf(MergedCallState.FAILED)
                is Resource.Success -> {
                    val mergedCallUUID = r.data!!
                    // Stored before state observation starts, so a cancel that arrives while the
                    // call rings can hang it up.
                    _mergedCallUUID.value = mergedCallUUID
                    getMergedCallState(mergedCallUUID)
                }
            }
        }.distinctUntilChanged().onEach { appLog.logDebug(TAG, "addCallerFlow: mergedCallState=$it") }
    }

    // Maps the hangup resource of the merged call to CANCELLING and then CANCELLED.
    private fun getCancelFlow(): Flow<MergedCallState> {
        val mergedCallUuid = _mergedCallUUID.value
        appLog.logDebug(TAG, "getCancelFlow: mergedCallUUID=$mergedCallUuid")
        // Without a merged call uuid there is nothing to hang up, so the flow goes straight to
        // CANCELLED.
        if (mergedCallUuid.isNotBlank()) {
            return mergedCallUuid.let { mergedCallUUID ->
                appLog.logInfo(TAG, "Executing hangup for call $mergedCallUUID")
                hangupUseCase.observeHangup(mergedCallUUID).map { r ->
                    appLog.logDebug(TAG, "hangupFlow: resource=${r::class.java.simpleName}")
                    // Both Error and Success end in CANCELLED, so a failed hangup still leaves the
                    // cancel state.
                    when (r) {
                        is Resource.Loading -> MergedCallState.CANCELLING
                        is Resource.Error -> MergedCallState.CANCELLED
                        is Resource.Success -> MergedCallState.CANCELLED
                    }
                }.onEach { appLog.logDebug(TAG, "hangupFlow: mergedCallState=$it") }
            }
        } else {
            return flowOf(MergedCallState.CANCELLED)
        }
    }

    // Translates the merged call's CallState stream into the narrower MergedCallState.
    private fun getMergedCallState(mergeCallUUID: String): Flow<MergedCallState> {
        appLog.logDebug(TAG, "getMergedCallState: mergedCallUUID=$mergeCallUUID")
        return callStateUseCase.observeState(callUuid = mergeCallUUID).map { stateResource ->
            appLog.logDebug(TAG, "getMergedCallStateFlow: stateResource=${stateResource::class.java.simpleName}, data=${stateResource.data}")
            // Data wins over the resource type. For example, a resource that carries Connected
            // data gives CONNECTED regardless of its kind. With no data, Loading counts as
            // OUTGOING and anything else as FAILED.
            stateResource.data?.let { state ->
                when (state) {
                    is CallState.Ringing, is CallState.Connecting -> MergedCallState.OUTGOING
                    is CallState.Connected -> MergedCallState.CONNECTED
                    is CallState.Ending, is CallState.End -> MergedCallState.ENDED // Ending is not tracked separately, it maps to ended immediately
                    is CallState.Failed -> MergedCallState.FAILED
                }
            } ?: when (stateResource) {
                is Resource.Loading -> MergedCallState.OUTGOING
                else -> MergedCallState.FAILED
            }
        }.onEach { appLog.logDebug(TAG, "getMergedCallStateFlow: mergedCallState=$it") }
    }

    // Each call wraps the input in a new EventWrapper, so the mergedCallState pipeline reads it as
    // a fresh event.
    fun onAddCaller() {
        userInputs.value = EventWrapper(UserInput.ADD_CALLER)
    }

    /**
     * Starts the canceling flow.
     */
    fun onCancel() {
        // The CANCEL event replaces any running add flow, including one that is still creating the
        // call.
        userInputs.value = EventWrapper(UserInput.CANCEL)
    }

    /**
     * Sets the contact to add and starts the initialization flow
     */
    fun setContactToAdd(callUUID: String, contactToAddKey: String, dialNumber: String) {
        // Unlike getAddCallerFlow, this check requires a contact key even when a dial number is
        // given. A rejected call leaves all inputs unchanged.
        if (callUUID.isBlank() || contactToAddKey.isBlank()) {
            appLog.logError(TAG, "setContactToAdd: Required parameters are blank callUUID=$callUUID, contactToAddKey=$contactToAddKey")
            _errorStates.value = EventWrapper(content = AddCallerErrorState.GenericError(messageProvider.addCallerMessage))
            return
        }
        // The dial number is set first, so when the new contact key makes participants emit, the
        // triple already holds the new number.
        _dialNumber.value = dialNumber
        _callUuid.value = callUUID
        _contactToAddKey.value = contactToAddKey
    }

    /**
     * Internal state of the adding caller flow.
     * Follows CallState and Resource<> but is more specific for the merge workflow.
     */
    private enum class MergedCallState {
        /**
         * Default state
         */
        NONE,

        /**
         * Call initiating and resource is loading
         */
        CREATING_CALL,

        /**
         * The merged caller is ringing
         */
        OUTGOING,

        /**
         * The merged caller answered
         */
        CONNECTED,

        /**
         * The call is being hung up
         */
        CANCELLING,

        /**
         * The call has been cancelled
         */
        CANCELLED,

        /**
         * The call ended
         */
        ENDED,

        /**
         * The call failed to be created (either the resource or state outgoing call failed)
         */
        FAILED,
    }

    // Values of the one-shot events that onAddCaller and onCancel post into userInputs.
    private enum class UserInput {
        ADD_CALLER,
        CANCEL,
    }

    companion object {
        /**
         * Log tag shared by every log line in this class.
         */
        private val TAG = "ActiveCall: ${AddCallerViewModel::class.java.simpleName}"
    }
}
