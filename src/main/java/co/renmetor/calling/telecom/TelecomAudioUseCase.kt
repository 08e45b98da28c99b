/*
 * Declares audio operations for a call picked by uuid: switching its output route and observing
 * its audio states.
 */
package co.renmetor.calling.telecom

import co.renmetor.calling.data.TelecomAudioStates
import co.renmetor.core.domain.model.Call
import kotlinx.coroutines.flow.Flow

interface TelecomAudioUseCase {
    fun changeAudioRoute(uuid: String, output: Call.AudioState)
    fun getCallAudio(uuid: String): Flow<TelecomAudioStates>
}
