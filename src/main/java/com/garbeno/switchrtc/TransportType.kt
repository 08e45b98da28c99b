package com.garbeno.switchrtc

import androidx.annotation.Keep

/**
 * SIP / RTP transport of a connection.
 */
@Keep
enum class TransportType(val value: Int) {
    UDP(0),
    TCP(1),
    TLS(2);
}
