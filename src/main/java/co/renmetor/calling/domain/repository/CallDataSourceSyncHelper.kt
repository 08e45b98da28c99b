package co.renmetor.calling.domain.repository

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.CallType

/**
 * Helper giving access to the store of active calls and syncing them with network calls.
 */
interface CallDataSourceSyncHelper {
    /**
     * Resolve the call type of the given network call.
     *
     * @param networkCall The network call from which to resolve the call type.
     * @return The resolved call type.
     */
    suspend fun resolveCallType(networkCall: Call): CallType

    /**
     * Swap the active call with the given network call.
     */
    suspend fun swapActiveCall(networkCall: Call, swappableCall: ActiveCall): Call

    /**
     * Returns null when no local call matches; unlike the other lookups here it does not suspend.
     */
    fun findMatchingActiveCall(localActiveCalls: List<ActiveCall>?, networkCall: Call): ActiveCall?

    suspend fun findActiveCallByUuid(uuid: String, networkCall: Call): ActiveCall?

    suspend fun createActiveCall(networkCall: Call): ActiveCall

    /**
     * Unlike createActiveCall, also takes whether the network call is terminal.
     */
    suspend fun syncActiveCall(networkCall: Call, isTerminal: Boolean): ActiveCall?
}
