/*
 * Holds the latest call quality and call stats in app-scoped state flows, starting from NONE and
 * an empty list; each callback replaces the previous value, so collectors only see the newest
 * report.
 */
package co.renmetor.calling.rtc

import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.CallQuality
import co.renmetor.core.domain.repository.CallQualityProvider
import com.garbeno.switchrtc.RTCStats
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@AppScope
class CallQualityProviderImpl @Inject constructor() : CallQualityProvider {
    override val callStats: MutableStateFlow<List<RTCStats>> = MutableStateFlow(emptyList())
    override val callQuality: MutableStateFlow<CallQuality> = MutableStateFlow(CallQuality.NONE)

    override fun onCallQuality(quality: CallQuality) {
        callQuality.value = quality
    }

    override fun onCallStats(stats: List<RTCStats>) {
        callStats.value = stats
    }
}
