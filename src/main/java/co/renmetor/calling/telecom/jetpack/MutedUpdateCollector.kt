/*
 * Writes each mute flag from a flow into the call with callUuid through impl.updateCurrentCall,
 * copying the Registered call with isMuted set. Every emission triggers an update, even one that
 * repeats the previous value.
 */
package co.renmetor.calling.telecom.jetpack

import Oi.FlowCollector

internal class MutedUpdateCollector(
    private val impl: TelecomJetpackRepositoryImpl,
    private val callUuid: String
) : FlowCollector<Boolean> {
    private suspend fun updateMuted(muted: Boolean) = impl.updateCurrentCall(
        callUuid = callUuid,
        map = {
            copyWithMuted(muted, this)
        }
    )

    private fun TelecomJetpackCall.copyWithMuted(
        muted: Boolean,
        call: TelecomJetpackCall.Registered
    ): TelecomJetpackCall = call.copy(
        isMuted = muted
    )

    override suspend fun emit(value: Boolean) {
        updateMuted(value)
    }
}
