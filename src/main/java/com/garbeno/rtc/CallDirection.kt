package com.garbeno.rtc

/**
 * Call direction relative to current client.
 */
enum class CallDirection {
    /**
     * INBOUND means the call reached this client; OUTBOUND that this client placed it.
     */
    INBOUND,
    OUTBOUND
}
