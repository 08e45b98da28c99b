/*
 * Runs a single call transfer for a screen and publishes its progress as flows. The factory reads
 * a transfer description and a transfer type from creation extras that withProperties adds. The
 * view model then picks the matching view case and collects its transfer-state stream eagerly in
 * viewModelScope. Each non-null state is republished through stateTransitionFlow. For warm
 * transfers, a state also points the selected-call lookup at the warm call and can raise an event
 * once the transferee's call is no longer active. Cancel and release are accepted only for warm
 * transfers.
 */
package co.renmetor.calling.transfer.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.presentation.viewModel.SelectedCall
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.TransferringState
import co.renmetor.calling.transfer.presentation.WarmTransferState
import co.renmetor.calling.transfer.presentation.viewcase.ColdTransferViewCase
import co.renmetor.calling.transfer.presentation.viewcase.HoldStateTransferViewCase
import co.renmetor.calling.transfer.presentation.viewcase.ParkCallViewCase
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfo
import co.renmetor.calling.transfer.presentation.viewcase.VoicemailTransferViewCase
import co.renmetor.calling.transfer.presentation.viewcase.WarmTransferViewCase
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.EventWrapper
import com.garbeno.logging.AppLog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import dagger.Lazy

@OptIn(ExperimentalCoroutinesApi::class)
internal class TransferringViewModel(
    transferInfo: TransferInfo,
    private val transferType: TransferType,
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val warmTransferViewCase: Lazy<WarmTransferViewCase>,
    private val coldTransferViewCase: Lazy<ColdTransferViewCase>,
    private val voicemailTransferViewCase: Lazy<VoicemailTransferViewCase>,
    private val holdStateTransferViewCase: Lazy<HoldStateTransferViewCase>,
    private val parkCallViewCase: Lazy<ParkCallViewCase>,
    private val selectedCallUseCase: SelectedCallUseCase
) : ViewModel() {

    /**
     * Starts at Transferring, so a collector has a state before the view case emits its first one.
     */
    private val _stateTransitionFlow: MutableStateFlow<StateTransitionEvent> =
        MutableStateFlow(StateTransitionEvent(TransferringState.Transferring))
    val stateTransitionFlow: StateFlow<StateTransitionEvent> = _stateTransitionFlow.asStateFlow()

    /**
     * The empty initial value is dropped by selectedCall, so no lookup runs until a warm state
     * writes a uuid here.
     */
    private val _selectedTransferToFlow: MutableStateFlow<String> = MutableStateFlow("")
    val selectedTransferToFlow = _selectedTransferToFlow.asStateFlow()

    /**
     * flatMapLatest cancels the previous selectedCallUseCase flow whenever a new non-empty uuid
     * arrives. Eager sharing with replay 1 keeps the lookup alive without collectors and gives a
     * later subscriber the last result.
     */
    val selectedCall = _selectedTransferToFlow
        .filter { it.isNotEmpty() }
        .flatMapLatest { selectedCallUseCase(it) }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    init {
        appLog.logDebug(TAG, "Starting transfer of call ${transferInfo.callUuid} to ${transferInfo.transferTo.key} of type $transferType")
    }

    /**
     * Shared from the view model's creation (the screen collects only [stateTransitionFlow], which this
     * feeds), so the transfer call runs only once and every collector sees the same states; replay 1
     * gives a late collector the latest state.
     */
    private val transferState: SharedFlow<TransferringState?> = flowOf(transferInfo)
        .flatMapLatest { info ->
            appLog.logDebug(TAG, "transferFlow: uuid=${info.callUuid}, info=${info}, type=$transferType")
            // The when covers every TransferType, and each branch returns that case's flow of
            // states. Calling get() on a dagger Lazy creates only the view case for this
            // transfer's type.
            when (transferType) {
                TransferType.COLD -> coldTransferViewCase.get().transfer(
                    uuid = info.callUuid,
                    transferTo = info.transferTo,
                    transferee = info.transferee
                )

                TransferType.VOICEMAIL -> voicemailTransferViewCase.get().transferToVoicemail(
                    uuid = info.callUuid,
                    transferTo = info.transferTo,
                    transferee = info.transferee
                )

                TransferType.HOLD_STATE -> holdStateTransferViewCase.get().transfer(
                    uuid = info.callUuid,
                    transferTo = info.transferTo,
                    transferee = info.transferee
                )

                TransferType.WARM -> warmTransferViewCase.get().transfer(
                    uuid = info.callUuid,
                    transferTo = info.transferTo,
                    transferee = info.transferee
                )

                TransferType.PARK -> {
                    val parkCase = parkCallViewCase.get()
                    // Parking needs the call's numeric id as well as its uuid; when the repository
                    // has no id for the uuid, 0L is passed instead.
                    val callId = activeCallRepository.getCallIdByUuid(info.callUuid)
                    parkCase.transfer(
                        id = callId ?: 0L,
                        uuid = info.callUuid,
                        transferTo = info.transferTo,
                        transferee = info.transferee
                    )
                }
            }

        }
        .distinctUntilChanged()
        .onEach { state ->
            appLog.logDebug(TAG, "onTransferSet: state=$state")

            // A null state changes neither flow. Both flows written here are declared above
            // transferState, which matters because eager sharing can start collecting while the
            // constructor is still running.
            state?.apply {
                // follow the warm call so the selected call flow picks it up
                if (state is WarmTransferState) {
                    // Writing the same uuid again does nothing, because MutableStateFlow ignores a
                    // value equal to its current one. The lookup is therefore not restarted on
                    // every warm state.
                    _selectedTransferToFlow.value = state.warmCallUUID
                }

                // A new StateTransitionEvent is built for each distinct state that passes the
                // distinctUntilChanged above.
                _stateTransitionFlow.value = StateTransitionEvent(state)
            }
        }
        // we want for single pipeline to be created which will subscribe to transfer flow
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Non-warm transfers get a single null, so they never produce a WarmTransfereeCallEnded. For
     * WARM this reuses the shared transferState instead of starting a second transfer.
     */
    val warmTransfereeCallEnded = (if (transferType != TransferType.WARM) {
        flowOf(null)
    } else {
        transferState
    })
        .distinctUntilChanged()
        .map { state ->
            appLog.logDebug(TAG, "warmTransfereeCallEnded flow: state=$state")
            // Example: a WarmTransferState with transfereeCallActive = false becomes an ended
            // event carrying the warm call's uuid and the names. Any other state, including a warm
            // state with the transferee still active, becomes null.
            if (state is WarmTransferState && !state.transfereeCallActive) {
                WarmTransfereeCallEnded(
                    warmCallUUID = state.warmCallUUID,
                    transfereeName = state.transferee.name,
                    transferToKey = state.transferTo.key,
                    transferToName = state.transferTo.name
                )
            } else null
        }
        .distinctUntilChanged()
        .map { EventWrapper(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, EventWrapper(null))

    /**
     * Dagger's Lazy hands back the same instance on every get(), so this cancels the same view
     * case whose transfer flow is being collected.
     */
    fun cancelWarmTransfer() {
        if (transferType != TransferType.WARM)
            throw IllegalStateException("Cancellation is only supported on a Warm transfer and the current transfer is ${transferType}!")

        warmTransferViewCase.get().cancel()
    }

    /**
     * Same WARM-only guard as cancelWarmTransfer. release() is sent to the view case that is
     * running the transfer.
     */
    fun selectTransferee() {
        if (transferType != TransferType.WARM)
            throw IllegalStateException("Transfer selection is only supported on a Warm transfer and the current transfer is ${transferType}!")

        warmTransferViewCase.get().release()
    }

    /**
     * Carries one TransferringState; the view model creates a fresh instance for each transition.
     */
    class StateTransitionEvent(
        private val state: TransferringState
    ) : EventWrapper<TransferringState>(state)

    /**
     * Being a data class, equality covers all four fields, which lets the second
     * distinctUntilChanged suppress repeats of an identical ended event.
     */
    data class WarmTransfereeCallEnded(
        val warmCallUUID: String,
        val transfereeName: String,
        val transferToKey: String,
        val transferToName: String
    )

    /**
     * Holds the dependencies shared by every instance, while each screen's transfer details arrive
     * through CreationExtras.
     */
    internal class Factory(
        private val appLog: AppLog,
        private val activeCallRepository: ActiveCallRepository,
        private val warmTransferViewCase: Lazy<WarmTransferViewCase>,
        private val coldTransferViewCase: Lazy<ColdTransferViewCase>,
        private val voicemailTransferViewCase: Lazy<VoicemailTransferViewCase>,
        private val holdStateTransferViewCase: Lazy<HoldStateTransferViewCase>,
        private val parkCallViewCase: Lazy<ParkCallViewCase>,
        private val selectedCallUseCase: SelectedCallUseCase
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not consulted: a TransferringViewModel is always built. requireNotNull
         * throws IllegalArgumentException if the extras were not produced by withProperties.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val properties = requireNotNull(extras[PropertiesKey])
            return TransferringViewModel(
                properties.transferInfo,
                properties.transferType,
                appLog,
                activeCallRepository,
                warmTransferViewCase,
                coldTransferViewCase,
                voicemailTransferViewCase,
                holdStateTransferViewCase,
                parkCallViewCase,
                selectedCallUseCase
            ) as T
        }

        /**
         * Private, so only withProperties can supply the values that create reads.
         */
        private data class Properties(val transferInfo: TransferInfo, val transferType: TransferType)

        companion object {
            /**
             * Copies the caller's extras and adds the transfer details under PropertiesKey. The
             * result must be handed to the ViewModelProvider for create to find them.
             */
            fun withProperties(
                creationExtras: CreationExtras,
                transferInfo: TransferInfo,
                transferType: TransferType
            ): CreationExtras =
                MutableCreationExtras(creationExtras).apply {
                    set(PropertiesKey, Properties(transferInfo, transferType))
                }

            /**
             * Being an object, the key exists once, so the set in withProperties and the lookup in
             * create use the same key.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }
    }

    companion object {
        /**
         * Prefixed so this class's log lines group with the other active-call logs.
         */
        private val TAG = "ActiveCall ${TransferringViewModel::class.java.simpleName}"
    }
}
