package com.garbeno.switchrtc

import androidx.annotation.Keep

/**
 * Causes reported with ErrorType.WEBRTC and ErrorType.SWITCHRTC; value is the native code. fromInt
 * maps a code it does not know to UNKNOWN.
 */
@Keep
enum class SwitchRTCErrorCode(val value: Int) {
    SUCCESS(0),
    NORMAL_CLEARING(1),
    HANGUP_REQUESTED(2),
    CALL_IN_PROGRESS(3),
    INVALID_CID(4),
    INVALID_DID(5),
    FAILED_TO_CREATE_ENDPOINT(6),
    ICE_GATHERING_FAILED(7),
    NO_ICE_CANDIDATES(8),
    ICE_CONNECTION_CLOSED(9),
    FAILED_TO_PERFORM_DNS_RESOLUTION(10),
    NO_ADDRESSES_FROM_DNS_RESOLUTION(11),
    CANCELLED_DNS_RESOLUTION(12),
    UNKNOWN(0xFFFF);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): SwitchRTCErrorCode {
            for (m in values()) {
                if (m.value == value) return m
            }
            return UNKNOWN
        }
    }
}
