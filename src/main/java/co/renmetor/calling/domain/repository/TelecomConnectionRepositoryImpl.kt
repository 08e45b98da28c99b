/*
 * Bridges the app's own call state to Android Telecom Connection objects, one per call uuid.
 * getAndManageConnection creates or reuses a connection in connectionMap and launches a collector,
 * stored in jobs. The collector combines the call's local state with the user's call location. On
 * each pair it refreshes audio state, moves the connection through ringing, dialing, active, hold
 * or disconnected, and may hold or reactivate it by location. Per-call audio route and hold status
 * live in callAudioStateMap, written by updateAudioState and read by getTelecomCallAudio.
 */
package co.renmetor.calling.domain.repository

import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.DisconnectCause

import co.renmetor.calling.data.TelecomAudioStates
import co.renmetor.calling.data.TelecomVoipConnection
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase
import co.renmetor.calling.domain.usecase.callactions.UpdateLocalCallStateUseCase
import co.renmetor.calling.notifications.view.CallNotificationAction
import co.renmetor.calling.notifications.view.CallingNotificationsActions
import co.renmetor.calling.receiver.PhoneStateProvider
import co.renmetor.core.data.isVoipHere
import co.renmetor.core.data.store.model.CallLocationNetworkType
import co.renmetor.core.data.store.model.UserCallLocation
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.model.SimpleLocalCallState
import co.renmetor.core.domain.repository.ActiveCallRepository
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.AppLog

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest

@AppScope
class TelecomConnectionRepositoryImpl @Inject constructor(
    private val appLog: AppLog,
    private val callRepo: ActiveCallRepository,
    private val userRepository: UserRepository,
    private val phoneStateProvider: PhoneStateProvider,
    private val holdCallUseCase: HoldCallUseCase,
    private val hangupUseCase: HangupUseCase,
    private val updateLocalCallStateUseCase: UpdateLocalCallStateUseCase,
    private val callingNotificationsActions: CallingNotificationsActions,
    @AppCoroutineScope private val externalScope: CoroutineScope
) : TelecomConnectionRepository {

    /**
     * Passed to every launch in this class so that uncaught failures in those coroutines are
     * logged under TAG.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, t -> appLog.e(TAG, "Error in coroutine!", t) }

    /**
     * Live connections keyed by call uuid; entries are added by getOrCreateConnection and removed
     * by disconnect or deleteAllActiveConnections.
     */
    private val connectionMap = mutableMapOf<String, Connection>()
    /**
     * Per-call audio state flows, created lazily by whichever of updateAudioState or
     * getTelecomCallAudio runs first for a uuid.
     */
    private val callAudioStateMap = mutableMapOf<String, MutableStateFlow<TelecomAudioStates>>()
    /**
     * Collector jobs started by getAndManageConnection, keyed by uuid so that disconnect can
     * cancel the one belonging to a call.
     */
    private val jobs = mutableMapOf<String, Job>()

    /**
     * Returns the connection at once, and state syncing happens asynchronously. combine emits only
     * after both flows have emitted once, then again whenever either changes, so a location change
     * alone re-runs all three steps with the latest call state. A null local state is skipped.
     */
    override fun getAndManageConnection(uuid: String): Connection {
        val connection = getOrCreateConnection(uuid)
        jobs[uuid] = externalScope.launch(exceptionHandler) {
            callRepo.getLocalCallState(uuid).combine(userRepository.getCallLocation() ) { localCallState, userCallLocation -> localCallState to userCallLocation }
                .onCompletion { appLog.d(TAG, "Call $uuid completed!") }
                .collect { (localCallState, userCallLocation) ->
                    if (localCallState != null) {
                        // Runs first, so the hold flag in the audio flow reflects this emission
                        // even when the next step disconnects the call.
                        refreshAudioStates(localCallState)
                        observeCallLocalState(localCallState, uuid, connection)
                        // Runs after the state switch, so for a CONNECTED call a non-Voip location
                        // overrides the setActive just made with setOnHold.
                        observeCallLocation(localCallState, userCallLocation, connection)
                    }
                }
        }
        return connection
    }

    /**
     * Keeps the route currently reported by the connection and recomputes only the available
     * routes and hold flag; a HOLD state yields isOnHold = true.
     */
    private suspend fun refreshAudioStates(call: SimpleLocalCallState) {
        appLog.d(TAG, "Refreshing audio states for ${call.uuid}!")
        updateAudioState(call.uuid, currentAudioRoute(call.uuid), call.localCallState == LocalCallState.HOLD)
    }

    /**
     * Maps each local call state onto one Telecom transition; the same state arriving again calls
     * the same setter again.
     */
    private fun observeCallLocalState(call: SimpleLocalCallState, uuid : String, connection: Connection) {
        when(call.localCallState) {
            LocalCallState.INCOMING -> {
                appLog.d(TAG, "Set connection to incoming for call ${uuid}!")
                connection.setRinging()
            }
            LocalCallState.CONNECTED -> {
                appLog.d(TAG, "Connected, set connection to active for call ${uuid}!")
                connection.setActive()
            }
            LocalCallState.HOLD -> {
                appLog.d(TAG, "Set connection to hold for call ${uuid}!")
                connection.setOnHold()
            }
            LocalCallState.OUTGOING -> {
                appLog.d(TAG, "Set connection to initialized for call ${uuid}!")
                connection.setDialing()
            }
            LocalCallState.ACCEPT -> {
                appLog.d(TAG, "Set connection to answer for call ${uuid}!")
                // ACCEPT invokes the connection's own answer callback rather than setting a state
                // directly.
                connection.onAnswer()
            }
            LocalCallState.LOCAL_HANGUP, LocalCallState.VOICEMAIL,LocalCallState.FINALIZE -> {
                appLog.d(TAG, "Set connection to disconnected for call ${uuid}!")
                // For example, VOICEMAIL becomes REJECTED, while FINALIZE falls to REMOTE.
                val disconnectCause = when(call.localCallState) {
                    LocalCallState.LOCAL_HANGUP -> DisconnectCause.LOCAL
                    LocalCallState.VOICEMAIL  -> DisconnectCause.REJECTED
                    else -> DisconnectCause.REMOTE
                }
                // This cancels the running collector from inside itself; cancellation takes effect
                // at the next suspension point, so observeCallLocation still runs for this
                // emission.
                disconnect(uuid, connection, disconnectCause)
            }
            else -> {
                appLog.d(TAG,"No matching connection state for ${call.localCallState} of call $uuid")
            }
        }
    }
    /**
     * Only a CONNECTED call is changed. Carrier, elsewhere, unknown or missing-call locations put
     * it on hold, and a Voip location here makes it active. For example, CONNECTED with
     * Here(Carrier) leads to setOnHold, while INCOMING with the same location only passes through.
     */
    private fun observeCallLocation(call: SimpleLocalCallState,callLocation : UserCallLocation, connection: Connection) {
        val shouldPutCallOnHoldDueToLocation= callLocation == UserCallLocation.CallDoesNotExist
                || callLocation == UserCallLocation.Unknown
                ||  callLocation == UserCallLocation.Here(CallLocationNetworkType.Carrier )
                || callLocation == UserCallLocation.Elsewhere
        when {
            shouldPutCallOnHoldDueToLocation -> {
                if(call.localCallState == LocalCallState.CONNECTED) {
                    appLog.d(TAG,"Call location is not here or unknown: $callLocation")
                    connection.setOnHold()
                }
            }
            callLocation == UserCallLocation.Here(CallLocationNetworkType.Voip) -> {
                if(call.localCallState == LocalCallState.CONNECTED) {
                    appLog.d(TAG,"Call location is here Voip: $callLocation")
                    connection.setActive()
                }
            }
            else -> {
                appLog.d(TAG,"Call location: $callLocation")
            }
        }

    }
    /**
     * Reuses the stored connection for a uuid, so repeated calls return the same object. A new
     * connection starts in the initializing state and is registered before it is returned.
     */
    private fun getOrCreateConnection(uuid: String): Connection {
        val connection = connectionMap[uuid] ?: run {
            TelecomVoipConnection(uuid, this, appLog).apply {
                setInitializing()
                connectionMap[uuid] = this
            }
        }
        return connection
    }

    /**
     * The job is cancelled and the map entry dropped before Telecom is told, so
     * getVoipRtcConnection returns null for this uuid from here on and the collector stops.
     */
    private fun disconnect(
        uuid: String,
        connection: Connection,
        cause: Int
    ) {
        appLog.d(TAG, "Cleaning up telecom connection for call $uuid")
        jobs.remove(uuid)?.cancel()
        connectionMap.remove(uuid)
        // The Int code is wrapped in a DisconnectCause before destroy releases the connection.
        connection.setDisconnected(DisconnectCause(cause))
        connection.destroy()
    }

    override fun getVoipRtcConnection(uuid: String): Connection? {
        return connectionMap[uuid]
    }

    /**
     * Does nothing when no connection exists for uuid; EARPIECE, UNKNOWN and any other value fall
     * to ROUTE_EARPIECE through else.
     */
    override fun changeAudioRoute(uuid: String, audioState: Call.AudioState) {
        val connection = connectionMap[uuid]
        connection?.setAudioRoute(
            when (audioState) {
                Call.AudioState.ROUTE_WIRED_OR_EARPIECE -> CallAudioState.ROUTE_WIRED_OR_EARPIECE
                Call.AudioState.BLUETOOTH -> CallAudioState.ROUTE_BLUETOOTH
                Call.AudioState.SPEAKER -> CallAudioState.ROUTE_SPEAKER
                Call.AudioState.WIRED_HEADSET -> CallAudioState.ROUTE_WIRED_HEADSET
                else -> CallAudioState.ROUTE_EARPIECE
            }
        )
    }

    /**
     * Gives UNKNOWN when there is no connection or when Telecom has not yet reported an audio
     * state.
     */
    override fun currentAudioRoute(uuid: String): Call.AudioState {
        return telecomAudioStateToDialpadAudioState(connectionMap[uuid]?.callAudioState)
    }

    /**
     * Decodes the supportedRouteMask bit flags into a list in the fixed order earpiece, bluetooth,
     * wired headset, speaker. A missing connection or audio state gives an empty list, and a zero
     * mask gives [UNKNOWN]. For example, ROUTE_EARPIECE or ROUTE_SPEAKER gives [EARPIECE,
     * SPEAKER].
     */
    private fun availableAudioRoutes(uuid: String): List<Call.AudioState> {
        val supportedAudioRoutes = connectionMap[uuid]?.callAudioState?.supportedRouteMask
        val audioStates = mutableListOf<Call.AudioState>()
        if (supportedAudioRoutes == null) return audioStates
        when {
            supportedAudioRoutes == 0 || supportedAudioRoutes and 0 != 0 -> {
                audioStates.add(Call.AudioState.UNKNOWN)
            }
        }
        if (supportedAudioRoutes and CallAudioState.ROUTE_EARPIECE == CallAudioState.ROUTE_EARPIECE) {
            audioStates.add(Call.AudioState.EARPIECE)
        }
        if (supportedAudioRoutes and CallAudioState.ROUTE_BLUETOOTH == CallAudioState.ROUTE_BLUETOOTH) {
            audioStates.add(Call.AudioState.BLUETOOTH)
        }
        if (supportedAudioRoutes and CallAudioState.ROUTE_WIRED_HEADSET == CallAudioState.ROUTE_WIRED_HEADSET) {
            audioStates.add(Call.AudioState.WIRED_HEADSET)
        }
        if (supportedAudioRoutes and CallAudioState.ROUTE_SPEAKER == CallAudioState.ROUTE_SPEAKER) {
            audioStates.add(Call.AudioState.SPEAKER)
        }

        return audioStates
    }

    /**
     * ROUTE_WIRED_OR_EARPIECE is a combined mask, so it matches only when route equals that exact
     * combination; null and any other value give UNKNOWN.
     */
    private fun telecomAudioStateToDialpadAudioState(audioState: CallAudioState?): Call.AudioState {
        return when (audioState?.route) {
            CallAudioState.ROUTE_EARPIECE -> Call.AudioState.EARPIECE
            CallAudioState.ROUTE_WIRED_HEADSET -> Call.AudioState.WIRED_HEADSET
            CallAudioState.ROUTE_SPEAKER -> Call.AudioState.SPEAKER
            CallAudioState.ROUTE_BLUETOOTH -> Call.AudioState.BLUETOOTH
            CallAudioState.ROUTE_WIRED_OR_EARPIECE -> Call.AudioState.ROUTE_WIRED_OR_EARPIECE
            else -> Call.AudioState.UNKNOWN
        }
    }

    /**
     * Unlike deleteConnection, this leaves job cancellation to disconnect and reports the cause as
     * UNKNOWN. The hangup is launched without being awaited, so the connection may be gone before
     * it completes.
     */
    override fun deleteAndDisconnectConnectionDueToFailureInService(uuid: String) {
        appLog.d(TAG, "Something went wrong, deleting connection $uuid!")
      externalScope.launch(exceptionHandler) {
            hangupUseCase.execute(uuid)
        }
        getVoipRtcConnection(uuid)?.run {
            disconnect(uuid, this, DisconnectCause.UNKNOWN)
        }
    }

    override fun deleteConnection(uuid: String) {
        // This cancels the collector, requests a hangup, and disconnects and removes the
        // connection.
        jobs.remove(uuid)?.cancel()
        // Launched without waiting, so the local disconnect below proceeds whether or not the
        // hangup succeeds.
        externalScope.launch(exceptionHandler) {
            hangupUseCase.execute(uuid)
        }
        getVoipRtcConnection(uuid)?.run {
            disconnect(uuid, this, DisconnectCause.LOCAL)
        }
    }

    /**
     * Calls onHold on every stored connection, discards the mapped results, and returns true in
     * every case, even when there are no connections.
     */
    override fun putAllActiveConnectionsOnHold() : Boolean{
        connectionMap.values.map { it.onHold() }
        return true
    }

    /**
     * Does nothing unless the call is Voip here and PSTN is active. Both flows are read once with
     * first, so the method suspends until each has emitted, and collect drives the hold flow to
     * its end.
     */
    override suspend fun putCallOnHold(uuid: String, isOnHold: Boolean) {
        val callLocation = userRepository.getCallLocation().first()
        val phoneState = phoneStateProvider.getPhoneState().first()
        when {
            !isVoipHere(callLocation) || !phoneState.isPstnActive -> {
                return
            }
            // Only reached when both earlier conditions held, so this branch always matches here.
            isVoipHere(callLocation) -> {
                appLog.d(TAG, "Connection is going to hold for $uuid, Call is Here, therefore can execute hold ")
                holdCallUseCase.execute(uuid, isOnHold).collect {}
            }
        }
    }

    override suspend fun silenceIncomingCallNotification(uuid: String) {
        callingNotificationsActions.addNotificationAction(
            CallNotificationAction.SilenceCallAction(uuid)
        )
    }

    /**
     * An explicit isOnHold wins. A null falls back to the first value of the call flow, and a
     * missing call counts as not on hold. The placeholder made by getOrPut is replaced at once
     * with the given route, the routes read from the connection and the resolved hold flag.
     */
    override suspend fun updateAudioState(uuid: String, state: Call.AudioState ,isOnHold : Boolean?) {
        val availableRoutes = availableAudioRoutes(uuid)
        val isCallOnHold = isOnHold ?: (callRepo.getCallFlow(uuid).firstOrNull()?.localCallState == LocalCallState.HOLD)
        val callAudioState = callAudioStateMap.getOrPut(uuid) { MutableStateFlow(
            TelecomAudioStates(
                audioState = Call.AudioState.EARPIECE,
        availableAudioRoutes = emptyList(),
        isOnHold = isCallOnHold
        )) }
        callAudioState.value = TelecomAudioStates(
            audioState = state,
            availableAudioRoutes = availableRoutes,
            isOnHold = isCallOnHold
        )
    }
    /**
     * Null when the call or its contact is not found.
     */
    override suspend fun getCallerDisplayName(uuid: String): String? {
        return callRepo.getSimpleCall(uuid)?.contact?.displayName
    }

    /**
     * For each call emission, transformLatest cancels the previous emitAll and re-subscribes to
     * the same per-uuid StateFlow, so collectors see every updateAudioState write. The placeholder
     * applies only if no flow exists yet and takes its hold flag from that emission.
     */
    override fun getTelecomCallAudio(uuid: String): Flow<TelecomAudioStates> =
        callRepo.getCallFlow(uuid).transformLatest {
            emitAll(callAudioStateMap.getOrPut(uuid) {
                MutableStateFlow(
                    TelecomAudioStates(
                        audioState = Call.AudioState.EARPIECE,
                        availableAudioRoutes = emptyList(),
                        isOnHold = it.localCallState == LocalCallState.HOLD
                    )
                )
            })
        }

    /**
     * Returns true in every case. It uses each connection's onDisconnect callback rather than
     * setDisconnected, and the loop iterates over a toList copy, so it is independent of the map
     * while those callbacks run.
     */
    override fun deleteAllActiveConnections(): Boolean {
        appLog.d(TAG,"Connection Service destroyed deleting all connection in map")
        // Each collector is cancelled, each connection is disconnected and destroyed, and the
        // entries are removed from connectionMap and jobs.
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        connectionMap.values.toList().forEach { conn ->
            conn.onDisconnect()
            conn.destroy()
        }
        connectionMap.clear()
        return true
    }

    companion object {
        /**
         * Log tag shared by every log line in this class.
         */
        private val TAG = "ActiveCall: TelecomConnectionRepositoryImpl"
    }
}
