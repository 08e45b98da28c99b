/*
 * Maps numeric error categories to enum entries; WEBRTC and SWITCHRTC describe a cause with
 * SwitchRTCErrorCode, the others through a native toString.
 */
package com.garbeno.switchrtc

import androidx.annotation.Keep

@Keep
enum class ErrorType(val value: Int) {
    PJSIP(0),
    WEBRTC(1) {
        override fun toString(cause: Int): String {
            return "$name::" + SwitchRTCErrorCode.fromInt(cause)
        }
    },
    SWITCHRTC(2) {
        override fun toString(cause: Int): String {
            return "$name::" + SwitchRTCErrorCode.fromInt(cause)
        }
    },
    SIP(3);

    open fun toString(cause: Int): String = toString(value, cause)

    companion object {
        private const val FILENAME = "ErrorType.kt"

        @JvmStatic
        fun fromInt(value: Int): ErrorType {
            if (value < 0) {
                val error = "Using Private ErrorType $value"
                Logger.log(LogLevel.Fatal, LogTag.NONE, "fromInt", FILENAME, error)
                throw InternalError(error)
            }

            val values = values()
            if (value in 0..(values.size - 1)) {
                return values[value]
            }
            return PJSIP
        }

        @JvmStatic
        private external fun toString(type: Int, cause: Int): String
    }
}
