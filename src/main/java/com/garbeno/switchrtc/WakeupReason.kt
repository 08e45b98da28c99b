package com.garbeno.switchrtc

import androidx.annotation.Keep

/**
 * Why the script engine wakes the app (Engine's native wakeup passes the value).
 */
@Keep
enum class WakeupReason(val value: Int) {
    BACK_FROM_IDLE(0),
    INCOMING_CALL(1);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): WakeupReason {
            for (m in values()) {
                if (m.value == value) return m
            }
            return BACK_FROM_IDLE
        }
    }
}
