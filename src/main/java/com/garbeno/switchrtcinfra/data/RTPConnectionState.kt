/*
 * Pairs each RTP state with a nullable connected flag and maps a flag back to its state, so null
 * gives NONE.
 */
package com.garbeno.switchrtcinfra.data

enum class RTPConnectionState(val isRtpConnected: Boolean?) {
    CONNECTED(true),
    DISCONNECTED(false),
    NONE(null);

    companion object {
        fun fromRtpConnected(isRtpConnected: Boolean?): RTPConnectionState {
            return values().firstOrNull { it.isRtpConnected == isRtpConnected } ?: NONE
        }
    }
}
