package com.garbeno.switchrtc

import androidx.annotation.Keep

/**
 * IP protocol of an RTP connection (RtpNetworkConnectionStatus).
 */
@Keep
enum class NetworkProtocol {
    Unknown;
}
