/*
 * Declares the checks that decide how a call from the server relates to the locally stored active
 * calls, such as conflicts, swaps and replacement. The list and call arguments may be null.
 */
package co.renmetor.calling.domain.repository

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.model.ActiveCall

interface CallDataSourceConditions {
    fun hasLocalConflict(
        networkCall: Call,
        localActiveCalls: List<ActiveCall>?
    ): Boolean

    suspend fun shouldTerminateCrashedActiveCall(networkCall: Call): Boolean
    suspend fun isCallCenterMonitorCall(
        networkCall: Call,
        localActiveCalls: List<ActiveCall>?
    ): Boolean

    suspend fun isOutgoingCall(networkCall: Call): Boolean
    fun canSwapCalls(matchedCall: ActiveCall?, swappableCall: ActiveCall?): Boolean
    suspend fun shouldSwapCall(
        networkCall: Call,
        matchedCall: ActiveCall?,
        localActiveCalls: List<ActiveCall>?,
        swappableCall: ActiveCall?
    ): Boolean
    /**
     * The annotation only shapes how the return type appears to Java callers.
     */
    fun canReplaceCall(
        swappableCall: ActiveCall?,
        networkCall: Call
    ): @kotlin.jvm.JvmSuppressWildcards Boolean
}
