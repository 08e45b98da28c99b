/*
 * Turns each emitted Registered call into a TelecomAudioState for the downstream collector.
 * Nothing is emitted when the call is null, when it has no currentCallEndpoint, or when
 * impl.createAudioEndpointFor maps that endpoint to null. The mute flag comes from call.muted.
 */
package co.renmetor.calling.telecom.jetpack

import Oi.FlowCollector
import com.garbeno.telecom.TelecomAudioState

internal class CallAudioStateCollector(
    val collector: FlowCollector<TelecomAudioState>,
    val impl: TelecomJetpackRepositoryImpl
) : FlowCollector<TelecomJetpackCall.Registered?> {

    override suspend fun emit(value: TelecomJetpackCall.Registered?) {
        value?.let { call ->
            call.currentCallEndpoint?.let { endpoint ->
                val currentAudioEndpoint = impl.createAudioEndpointFor(
                    endpoint,
                    call.callUuid
                )

                // Available endpoints are converted only once the current one maps. Any that map
                // to null are dropped, so three available endpoints with one unmappable yield a
                // two-element list.
                currentAudioEndpoint?.let {
                    val availableAudioEndpoints = call.availableCallEndpoints.mapNotNull { endpoint ->
                        impl.createAudioEndpointFor(
                            endpoint,
                            callUuid = call.callUuid
                        )
                    }
                    collector.emit(
                        TelecomAudioState(
                            currentAudioEndpoint,
                            availableAudioEndpoints,
                            isMuted = call.muted
                        )
                    )
                }
            }
        }
    }
}
