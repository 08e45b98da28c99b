/*
 * Decides, for a network call being reconciled with locally stored active calls, whether to swap,
 * replace, terminate or flag it, through seven separate yes/no checks. canSwapCalls,
 * hasLocalConflict, canReplaceCall and shouldSwapCall depend only on their arguments. The other
 * checks read the active-call DAO, the user repository, the leg connection manager or the sync
 * helper's call type resolution. Crash termination is a chain: call state and leg status first,
 * then call type, and only then the user lookup that fixes the call's location. Apart from the
 * injected collaborators, no state is kept between calls.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.calling.data.findEntryPointOutgoingCall
import com.garbeno.core.data.isHere
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.dao.ActiveCallDao
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.ConnectedEndpoint
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * see [CallDataSourceConditions]
 */
class CallDataSourceConditionsImpl(
    private val appLog: AppLog,
    private val callDao: ActiveCallDao,
    private val userRepository: UserRepository,
    private val switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
    private val helper: CallDataSourceSyncHelper,
) : CallDataSourceConditions {

    companion object {
        // Companion object for logging
        private val LOG_TAG = "ActiveCall: " + CallDataSourceConditions::class.java.simpleName
    }

    override fun canSwapCalls(
        matchedCall: ActiveCall?,
        swappableCall: ActiveCall?
    ): Boolean {
        // True only when a local match exists and there is nothing to swap with; a matched call
        // with a null swappable call gives true, and both present gives false.
        return matchedCall != null && swappableCall == null
    }

    override fun hasLocalConflict(
        networkCall: Call,
        localActiveCalls: List<ActiveCall>?
    ): Boolean {
        // A null list gives false, because the safe call makes the whole expression null;
        // otherwise any call that findEntryPointOutgoingCall returns counts as a conflict.
        return localActiveCalls?.findEntryPointOutgoingCall(networkCall) != null
    }

    override suspend fun shouldTerminateCrashedActiveCall(networkCall: Call): Boolean {
        val callState = RemoteCallState.fromString(networkCall.state)
        // Only calls in an active state other than HOLD, with no active leg connection, go on to
        // the type and location checks.
        if (callState != RemoteCallState.HOLD && callState.isActive() && !this.hasActiveLegConnection()) {
            val callType = helper.resolveCallType(networkCall)
            // Remote call center operator calls are never terminated here; for other types the
            // result depends on whether the call's location resolves to this device.
            if (callType != CallType.OPERATOR_REMOTE_CALL_CENTER_CALL) {
                // Check if the call is being connected to this device
                return isCallLocationHere(networkCall)
            }
        }
        return false
    }

    override fun canReplaceCall(swappableCall: ActiveCall?, networkCall: Call): Boolean {
        if (swappableCall == null) return false

        // A differing id, including a null swap_call_id on the network call, means the swap has
        // not happened yet, so replacement is allowed; an equal id is logged and refused.
        if (swappableCall.id != networkCall.swap_call_id) {
            return true
        } else {
            appLog.logInfo(
                LOG_TAG,
                "Call already swapped no need to swap again local call uuid:${swappableCall.uuid}, id: ${swappableCall.id}, network Swap call id: ${networkCall.swap_call_id} and id: ${networkCall.id}",
            )
            return false
        }
    }

    override suspend fun shouldSwapCall(
        networkCall: Call,
        matchedCall: ActiveCall?,
        localActiveCalls: List<ActiveCall>?,
        swappableCall: ActiveCall?
    ): Boolean {
        // The explicit null check stops a null swap_call_id from counting as already swapped; in
        // addition, matchedCall must be null and the network state must be neither terminal nor
        // VOICEMAIL.
        val isAlreadySwapped = swappableCall != null && networkCall.swap_call_id != null && swappableCall.id == networkCall.swap_call_id
        val isTerminal = RemoteCallState.fromString(networkCall.state).isTerminal()
        val isVoicemail = RemoteCallState.fromString(networkCall.state) == RemoteCallState.VOICEMAIL
        return !isAlreadySwapped && matchedCall == null && !isTerminal && !isVoicemail
    }

    override suspend fun isCallCenterMonitorCall(
        networkCall: Call,
        localActiveCalls: List<ActiveCall>?
    ): Boolean {
        val parentCallId = networkCall.entry_point_call_id
        // Takes the first DAO emission for the entry point call, or null; a null
        // entry_point_call_id skips the lookup entirely.
        val originalParentCall = parentCallId?.let { id ->
            callDao.observeById(id).firstOrNull()
        }
        // A monitor call needs a stored parent whose targetKey equals the network call's
        // entry_point_target_key, a non-null local list and an OUTBOUND direction.
        if (originalParentCall != null && localActiveCalls != null
            && originalParentCall.targetKey == networkCall.entry_point_target_key
            && networkCall.direction == Direction.OUTBOUND.toString()
        ) {
            appLog.logInfo(
                LOG_TAG,
                "Call ${networkCall.id} is an outbound monitor call of call center call with id ${originalParentCall.id} and target key ${originalParentCall.targetKey}"
            )
            return true
        }
        return false
    }

    override suspend fun isOutgoingCall(networkCall: Call): Boolean {
        // Non-outbound calls return before the DAO is queried.
        if (networkCall.direction != Direction.OUTBOUND.toString()) {
            return false
        }

        return getOutgoingCall(networkCall) != null
    }

    /**
     * Among stored calls matching the endpoint, contact key and target key, the first non-null new
     * outgoing call not already linked to this network call as its entry point is returned.
     */
    private suspend fun getOutgoingCall(networkCall: Call): ActiveCall? {
        // Check if the call is already in the call data source
        return callDao.findMatching(
            networkCall.external_endpoint,
            networkCall.contact_key,
            networkCall.target_key
        ).find { call ->
            call != null && call.isNewOutgoingCall() && call.entryPointCallId != networkCall.id
        }
    }

    private suspend fun isCallLocationHere(networkCall: Call): Boolean {
        val connectedEndpoint = networkCall.connected_endpoint
        // CONNECTED calls with a non-blank connected_endpoint build the location from that
        // endpoint and the first emitted user; every other case fetches the user and uses its
        // stored call location.
        val callLocation = if (networkCall.state == RemoteCallState.CONNECTED.toString() && !connectedEndpoint.isNullOrBlank()) {
            // For CONNECTED calls containing a connected endpoint, grab location based off on connected endpoint
            val user = userRepository.observeUser().first()
            val connectedEndpointLocation =
                ConnectedEndpoint(connectedEndpoint).toCallLocation(
                    user.deviceUsername,
                    user.devicePhoneNumber,
                    user.userId
                )
            appLog.logInfo(LOG_TAG, "Determining call location from call push payload: $connectedEndpointLocation")
            connectedEndpointLocation
        } else {
            // For NON-CONNECTED calls or general calls that report "" for connected endpoint
            val user = userRepository.fetchUser()
            val userRemoteCallLocation =
                user.callLocation
            appLog.logInfo(LOG_TAG, "Determining call location from user fetch: $userRemoteCallLocation")
            userRemoteCallLocation
        }
        return callLocation.isHere()
    }

    /**
     * Check if there is an active leg connection
     * @return true if there is an active leg connection, false otherwise
     */
    private fun hasActiveLegConnection(): Boolean {
        return switchRTCLegConnectionManager.isActive()
    }
}
