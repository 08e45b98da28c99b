/*
 * A cold flow: each collect starts its own collection of the upstream call flow and passes it
 * through CallAudioStateCollector.
 */
package co.renmetor.calling.telecom.jetpack

import Oi.Flow
import Oi.FlowCollector
import com.garbeno.telecom.TelecomAudioState

internal class CallAudioStateFlow(
    val upstream: Flow<TelecomJetpackCall.Registered?>,
    val impl: TelecomJetpackRepositoryImpl
) : Flow<TelecomAudioState> {
    override suspend fun collect(collector: FlowCollector<TelecomAudioState>) {
        upstream.collect(CallAudioStateCollector(collector, impl))
    }
}
