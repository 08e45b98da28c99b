/*
 * For every call list, emits the first Registered entry whose callUuid matches, or null when none
 * does. A missing call therefore reaches downstream as null, and later duplicates are ignored.
 */
package co.renmetor.calling.telecom.jetpack

import Oi.FlowCollector

internal class TelecomCallFlowCollector(
    val collector: FlowCollector<TelecomJetpackCall.Registered?>,
    val callUuid: String
) : FlowCollector<List<TelecomJetpackCall>> {
    override suspend fun emit(value: List<TelecomJetpackCall>) {
        collector.emit(
            value.firstOrNull { it is TelecomJetpackCall.Registered && it.callUuid == callUuid }
                    as TelecomJetpackCall.Registered?
        )
    }
}
