/*
 * Declares the domain contract for active calls. It merges the API call actions and sync
 * operations of its two parent interfaces with call queries and updates. Flow-returning members
 * stream changing call data, while suspend members do one-shot lookups or writes.
 */
package co.renmetor.core.domain.repository

import co.renmetor.core.data.network.model.Call as NetworkCall
import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.model.SimpleLocalCallState
import co.renmetor.core.domain.model.SimpleRemoteCallState
import co.renmetor.core.util.api.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Domain layer interface for the repository that handles active calls.
 */
interface ActiveCallRepository : CallingRepositoryApiActions, ActiveCallRepositorySyncManager {

    /**
     * Emits the call wrapped in Resource, whereas getCallFlow emits bare Call values.
     */
    fun getCall(uuid: String): Flow<Resource<Call>>

    fun getCallFlow(uuid: String): Flow<Call>

    fun getLocalCallState(uuid: String): Flow<SimpleLocalCallState>

    fun getLocalCallStates(): Flow<List<SimpleLocalCallState>>

    fun getLocalCalls(): Flow<List<Call>>

    fun getRemoteCallState(uuid: String): Flow<SimpleRemoteCallState>

    fun getRemoteCallStates(): Flow<List<SimpleRemoteCallState>>

    /**
     * The vararg lets one collector watch a single count across several local states.
     */
    fun countCallsInState(vararg stateLocal: LocalCallState): Flow<Int>

    /**
     * This and getCallUuid translate between a call's numeric id and its uuid.
     */
    suspend fun getCallId(uuid: String): Long

    suspend fun getCallUuid(id: Long): String

    suspend fun getConnectedCall(): Call?

    suspend fun applyChangesForInterceptor(calls: List<NetworkCall>)

    @Throws(Exception::class)
    suspend fun updateState(uuid: String, stateLocal: LocalCallState)

    suspend fun updateErrorCode(uuid: String, errorCode: Int)

    @Deprecated(
        "The use case CallsOnHoldUseCase must be used instead of this method. It resides on the calling module, " +
            "so if you can no depend on the calling module the only solution is use this method, but" +
            "this should be avoided as much as possible"
    )
    fun getCallsOnHold(): Flow<List<Call>>

    suspend fun getSimpleCall(uuid: String): Call

    fun refreshActiveCallsObservable(): Flow<List<SimpleLocalCallState>>
}
