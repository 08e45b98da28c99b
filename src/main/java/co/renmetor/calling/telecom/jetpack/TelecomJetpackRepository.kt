/*
 * Queries calls by uuid string: audio state as a stream, suspending hold and mute checks, plus
 * service readiness.
 */
package co.renmetor.calling.telecom.jetpack

import com.garbeno.telecom.TelecomAudioState
import flows.Flow2

interface TelecomJetpackRepository {
    fun observeAudioState(uuid: String): Flow2<TelecomAudioState>
    fun isServiceReady(): Boolean
    suspend fun isCallOnHold(uuid: String): Boolean
    suspend fun isCallMuted(uuid: String): Boolean
}
