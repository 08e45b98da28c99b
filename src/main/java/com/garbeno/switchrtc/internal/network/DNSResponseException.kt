package com.garbeno.switchrtc.internal.network

import com.garbeno.switchrtc.SwitchRTCErrorCode

/** A DNS answer with a non-zero response code ([rcode]); reported to the engine as a failed resolution. */
class DNSResponseException(val rcode: Int) : Exception("DNS response code $rcode") {
    val errorCode: SwitchRTCErrorCode get() = SwitchRTCErrorCode.FAILED_TO_PERFORM_DNS_RESOLUTION
}
