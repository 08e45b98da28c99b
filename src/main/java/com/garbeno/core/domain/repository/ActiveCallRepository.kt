package com.garbeno.core.domain.repository

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface ActiveCallRepository {
    suspend fun getCallById(id: Long): ActiveCall?
    /**
     * Returns the domain Call model, not the stored ActiveCall that most methods here use.
     */
    suspend fun getCurrentCall(): com.garbeno.core.domain.model.Call?
    suspend fun saveNetworkCall(networkCall: Call): ActiveCall?
    suspend fun getCall(uuid: String): ActiveCall?
    suspend fun updateCall(activeCall: ActiveCall)
    /** Stores the call as the server answered a change of it (a transfer, a park). */
    suspend fun updateCall(networkCall: Call) { saveNetworkCall(networkCall) }
    suspend fun updateCallError(uuid: String, errorCode: CallingErrorCode)
    /** A call that failed locally (its mute, its monitor call, its Telecom connection): its local state is FAILURE with [errorCode]. */
    suspend fun updateLocalStateForFailure(uuid: String, errorCode: CallingErrorCode): Unit = updateCallError(uuid, errorCode)
    /** The call is declined here: it can't be taken on this device. */
    suspend fun declineCall(uuid: String)
    suspend fun removeCall(uuid: String)
    /**
     * Declared to throw, so callers must catch exceptions as well as check the returned result.
     */
    @Throws(Exception::class)
    suspend fun updateLocalState(
        uuid: String,
        localState: LocalCallState,
        errorCode: CallingErrorCode? = null
    ): UpdateLocalStateResult
    suspend fun findCallByE2EKey(uuid: String, prefix: E2EKey): ActiveCall?
    suspend fun clearActiveCalls()

    fun observeCallById(id: Long): Flow<ActiveCall?>
    fun observeCall(uuid: String): Flow<ActiveCall?>
    /** The call once the server knows it (it has the server's id), else null. */
    fun observeCallInfo(uuid: String): Flow<ActiveCall?>
    /**
     * The emitted list itself may be null.
     */
    fun observeCalls(): Flow<List<com.garbeno.core.domain.model.Call>?>
    suspend fun getUuidById(id: Long): String?
    suspend fun loadCall(id: Long): ActiveCall?
    suspend fun findCallByE2eString(uuid: String, e2eString: String): ActiveCall
    suspend fun getCallIdByUuid(uuid: String): Long?
    /** The server's id of the call with this uuid, as CallControlsComponentViewModel asks it. */
    suspend fun getCallId(uuid: String): Long? = getCallIdByUuid(uuid)
    fun observeActiveCalls(): Flow<List<ActiveCall>>
    fun observeAllCalls(): Flow<List<ActiveCall>>
    fun observeCallsByEntryPoint(entryPointCallId: Long): Flow<List<ActiveCall>?>
    /** Each stored active call's uuid with its local state, as PhoneStateManager combines them with the carrier's. */
    val localCallStates: Flow<List<co.renmetor.core.domain.model.SimpleLocalCallState>>
        get() = observeActiveCalls().map { calls -> calls.map(co.renmetor.core.domain.model.SimpleLocalCallState::from) }
}
