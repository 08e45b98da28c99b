// Stand-in for the calling engine's observer interface (com.garbeno.switchrtc, native WebRTC/SIP
// side, not served by any registry): the configuration the engine reads from its host and the
// callbacks the engine makes. Only the members the project implements.
package com.garbeno.switchrtc

interface SwitchRTCObserver {
    /** Read by [SwitchRTC.configure]. */
    val mediaConfig: MediaConfig
    val sipConfig: SipConfig
    val shouldRegister: Boolean
    /** Available networks (bit mask) and whether IPv6 is used. */
    val networkStatus: Pair<Int, Boolean>

    fun logLine(level: Int, data: String)
    fun logSipRsx(message: String)
    fun logSipTsx(message: String)

    fun onGetStats(stats: List<RTCStats>)
    fun onCallStarted()
    fun onCallDisconnected(errorType: ErrorType, cause: Int)
    fun onCallHandoverStateChange(state: Handover.State, reason: Handover.Reason)
    fun onQualityOfServiceUpdate(qualityOfService: QualityOfService)
    fun onDtmf(dtmf: String)
    fun onIncomingCall(desc: String, headers: HashMap<String, String>)
    fun onRemoteRinging(headers: HashMap<String, String>)
    fun onRegistered(accountId: Int)
    fun onSIPNotify(body: String, headers: HashMap<String, String>)
    fun onUnregistered(accountId: Int)
    fun onNetworkChanged(availableNetworks: Int, useIPv6: Boolean)
    fun onOutgoingCall()
}
