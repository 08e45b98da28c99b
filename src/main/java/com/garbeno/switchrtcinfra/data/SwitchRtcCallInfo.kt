package com.garbeno.switchrtcinfra.data

/**
 * This data class contains the information needed to make a call on the client side SDK.
 *
 * uuid: unique id of the call
 * callId: current call id
 * contactKey: key of the contact being called
 * targetKey: key of the call target
 * number: the number to call
 * headers: these are the sip headers sent with the call
 * callOrigin: origin of the call
 */
data class SwitchRtcCallInfo(
    val uuid: String,
    val callId: Long?,
    val contactKey: String?,
    val targetKey: String?,
    val number: String,
    val headers: Map<String, String>,
    val callOrigin: CallOrigin
)
