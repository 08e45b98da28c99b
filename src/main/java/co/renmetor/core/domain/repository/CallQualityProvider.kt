/*
 * Declares a provider that takes call quality and RTC statistics through callbacks and exposes
 * them to observers as flows.
 */
package co.renmetor.core.domain.repository

import co.renmetor.core.domain.model.CallQuality
import com.garbeno.switchrtc.RTCStats
import kotlinx.coroutines.flow.Flow

interface CallQualityProvider {

    fun onCallQuality(quality: CallQuality?)

    fun onCallStats(stats: List<RTCStats?>?)

    fun getCallQuality(): Flow<CallQuality>

    fun getCallStats(): Flow<List<RTCStats>>

}
