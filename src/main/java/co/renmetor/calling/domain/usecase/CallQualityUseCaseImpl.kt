/*
 * Reports call quality per call uuid, passing the provider's live quality only to the call whose
 * leg it currently monitors. The lazy flow pairs connection state with the provider's call id to
 * find that uuid, and getCallQuality switches on whether it matches.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.switchrtcinfra.data.CallQuality
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import com.garbeno.switchrtcinfra.rtc.dp.CallQualityProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CallQualityUseCaseImpl(
    private val callQualityProvider: CallQualityProvider,
    switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
) : CallQualityUseCase {
    // UUID of the call whose leg the quality provider is currently monitoring, or null
    private val callBeingMonitoredUuid by lazy {
        switchRTCLegConnectionManager.connectionState.combine(callQualityProvider.callId) { connectionState, callId ->
            if(connectionState?.cid == callId) connectionState?.uuid else null
        }
    }

    /**
     * flatMapLatest cancels the old inner flow on each change, so a call that stops being
     * monitored falls back to NONE at once.
     */
    override fun getCallQuality(uuid: String): Flow<CallQuality> =
        callBeingMonitoredUuid.map { monitoredUuid -> monitoredUuid == uuid }
            .flatMapLatest { monitored ->
                if(monitored) callQualityProvider.callQuality
                else flowOf(CallQuality.NONE)
            }
}
