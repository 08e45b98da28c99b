/*
 * Writes each active-endpoint value from a flow into the call identified by callUuid. It does this
 * by passing impl.updateCurrentCall a mapping that copies the Registered call with
 * currentCallEndpoint replaced, and emit just forwards to that update.
 */
package co.renmetor.calling.telecom.jetpack

import J1.d_2
import Oi.FlowCollector

internal class ActiveEndpointUpdateCollector(
    private val impl: TelecomJetpackRepositoryImpl,
    private val callUuid: String
) : FlowCollector<d_2> {
    /**
     * The map lambda runs with the Registered call as its receiver, and that same call is passed
     * again as the explicit argument.
     */
    private suspend fun updateActiveEndpoint(endpoint: d_2) = impl.updateCurrentCall(
        callUuid = callUuid,
        map = {
            copyWithActiveEndpoint(
                endpoint,
                this
            )
        }
    )

    private fun TelecomJetpackCall.copyWithActiveEndpoint(
        endpoint: d_2,
        call: TelecomJetpackCall.Registered
    ): TelecomJetpackCall = call.copy(currentCallEndpoint = endpoint)

    override suspend fun emit(value: d_2) {
        updateActiveEndpoint(value)
    }
}
