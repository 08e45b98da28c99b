/*
 * Defines a source of audio events as a Flow of wrapped boolean values.
 */
package co.renmetor.calling.rtc

import com.garbeno.core.util.EventWrapper
import kotlinx.coroutines.flow.Flow

interface CallAudioMonitor {

    fun getAudioEvents(): Flow<EventWrapper<Boolean>>
}
