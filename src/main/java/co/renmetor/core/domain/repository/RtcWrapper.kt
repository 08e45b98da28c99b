package co.renmetor.core.domain.repository

import co.renmetor.core.domain.model.SimpleLocalCallState

interface RtcWrapper {
    /**
     * Initiates an outgoing call based on the provided local call state.
     *
     * @param localCall The current state of the local call containing the information needed to start the call.
     */
    suspend fun outgoingCall(localCall: SimpleLocalCallState)

    /**
     * Sends a DTMF (Dual-Tone Multi-Frequency) tone during an ongoing call.
     *
     * @param value The DTMF tone to be sent.
     */
    suspend fun sendDtmf(value: Int)

    suspend fun preAnswer(localCall: SimpleLocalCallState)

    /**
     * Takes only a call uuid, not a full local call state.
     */
    suspend fun monitor(uuid: String)

    suspend fun takeItHere(localCall: SimpleLocalCallState)

    suspend fun accept(localCall: SimpleLocalCallState)

    fun resetHandoverTimer(message: String)

    /**
     * Not suspending, unlike the call actions, so callable outside a coroutine; both arguments
     * have defaults.
     */
    fun hangupSwitchRtc(message: String = "Terminating a call due to failure", uuid: String? = null)
}
