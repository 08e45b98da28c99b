/*
 * Maps ICE candidate type codes to enum entries by scanning value; unmatched codes such as 7
 * return ANY.
 */
package com.garbeno.switchrtc

import androidx.annotation.Keep

@Keep
enum class IceCandidateType(val value: Int) {
    RELAY(0),
    SRFLX(1),
    PRFLX(2),
    HOST(3),
    ANY(0xFFFF);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): IceCandidateType {
            for (m in values()) {
                if (m.value == value) return m
            }
            return ANY
        }
    }
}
