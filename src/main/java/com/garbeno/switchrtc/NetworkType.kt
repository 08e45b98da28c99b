package com.garbeno.switchrtc

import androidx.annotation.Keep

/**
 * Network kind of an RTP connection (RtpNetworkConnectionStatus); Unknown when not reported.
 */
@Keep
enum class NetworkType {
    Unknown;
}
