/*
 * Stores each list of available endpoints from a flow into the call with callUuid via
 * impl.updateCurrentCall. It copies the Registered call with availableCallEndpoints replaced
 * wholesale, so an empty list clears them.
 */
package co.renmetor.calling.telecom.jetpack

import J1.d_2
import Oi.FlowCollector

internal class EndpointsUpdateCollector(
    val impl: TelecomJetpackRepositoryImpl,
    val callUuid: String
) : FlowCollector<List<d_2>> {
    private suspend fun updateEndpoints(
        endpoints: List<d_2>
    ) = impl.updateCurrentCall(
        callUuid = callUuid,
        map = { copyWithEndpoints(endpoints, this) }
    )

    private fun TelecomJetpackCall.copyWithEndpoints(
        endpoints: List<d_2>,
        call: TelecomJetpackCall.Registered
    ): TelecomJetpackCall = call.copy(availableCallEndpoints = endpoints)

    override suspend fun emit(value: List<d_2>) {
        updateEndpoints(value)
    }
}
