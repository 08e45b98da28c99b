/*
 * Declares the contract for managing Android telecom connections, each addressed by a uuid string.
 * It covers audio state and route, hold status, removal and the caller display name. A non-null
 * and a nullable Connection getter are offered, and the bulk hold and delete calls return a
 * Boolean.
 */
package co.renmetor.calling.domain.repository

import android.telecom.Connection
import co.renmetor.calling.data.TelecomAudioStates
import co.renmetor.core.domain.model.Call
import kotlinx.coroutines.flow.Flow

interface TelecomConnectionRepository {
    /**
     * A flow that emits changes in call audio state for the given [uuid].
     */
    fun getTelecomCallAudio(uuid: String): Flow<TelecomAudioStates>

    fun getAndManageConnection(uuid: String): Connection
    fun getVoipRtcConnection(uuid: String): Connection?

    fun putAllActiveConnectionsOnHold(): Boolean

    suspend fun putCallOnHold(uuid: String, isOnHold: Boolean)

    /**
     * isOnHold defaults to null, so callers may change the audio state without passing a hold
     * value.
     */
    suspend fun updateAudioState(uuid: String, state: Call.AudioState, isOnHold: Boolean? = null)
    fun deleteConnection(uuid: String)
    suspend fun silenceIncomingCallNotification(uuid: String)

    fun deleteAndDisconnectConnectionDueToFailureInService(uuid: String)
    suspend fun getCallerDisplayName(uuid: String): String?

    fun deleteAllActiveConnections(): Boolean

    fun currentAudioRoute(uuid: String): Call.AudioState
    fun changeAudioRoute(uuid: String, audioState: Call.AudioState)
}
