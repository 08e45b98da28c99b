/*
 * Lists what an RTC stack must provide: its type, observers, account and transport settings, call
 * placing, and call control by index. CallObserver reads isHandoverInProgress, and its onCallEnded
 * calls destroyEndpoint through Phone.
 */
package com.garbeno.rtc

import com.garbeno.rtc.provider.Account
import com.garbeno.rtc.provider.Transport

interface RtcStack<T : Callee, S, R> {

    @Phone.Companion.RtcType
    val type: Int

    /**
     * The observers can be null, so a stack may have no observer set.
     */
    var accountObserver: AccountObserver?
    var callObserver: CallObserver<T, S, R>?

    var account: Account
    var transport: Transport

    val isHandoverInProgress: Boolean

    fun tearDown()

    /**
     * The result comes back through onSuccess or onFailure, not as a return value.
     */
    fun call(
        did: String,
        headers: HashMap<String, String>,
        direction: CallDirection,
        onSuccess: (Int) -> Unit,
        onFailure: (Int) -> Unit
    )

    fun configure(account: Account, transport: Transport)

    fun hangup(index: Int, headers: HashMap<String, String>)

    fun reject(index: Int)

    fun sendDtmf(index: Int, dtmf: Int)

    fun refreshConversationStatistics(index: Int)

    fun setAudioPlayout(isPlayoutEnabled: Boolean)

    fun setAudioRecording(enabled: Boolean)

    fun destroyEndpoint()

}
