/*
 * Narrows a flow of all calls to the one Registered call matching callUuid. Each collect starts a
 * fresh upstream collection.
 */
package co.renmetor.calling.telecom.jetpack

import Oi.Flow
import Oi.FlowCollector

internal class TelecomCallFlow(
    val upstream: Flow<List<TelecomJetpackCall>>,
    val callUuid: String
) : Flow<TelecomJetpackCall.Registered?> {

    override suspend fun collect(collector: FlowCollector<TelecomJetpackCall.Registered?>) {
        upstream.collect(TelecomCallFlowCollector(collector, callUuid))
    }
}
