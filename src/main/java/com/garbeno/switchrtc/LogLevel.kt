package com.garbeno.switchrtc

import android.util.Log as AndroidLog
import androidx.annotation.Keep

@Keep
enum class LogLevel(val value: Int, val androidLevel: Int) {
    Silent( 0, AndroidLog.VERBOSE), // No output
    Fatal( 1, AndroidLog.ERROR), // Critical errors, software module can not recover on its own
    Error( 2, AndroidLog.ERROR), // Error conditions
    Warn( 3, AndroidLog.WARN), // May indicate that an error will occur if action is not taken
    Info( 4, AndroidLog.INFO), // Normal operational messages that require no action
    Debug( 5, AndroidLog.DEBUG), // Information useful to developers for debugging
    Trace( 6, AndroidLog.VERBOSE); // Information useful to developers for debugging

    companion object{
        @JvmStatic
        fun fromInt(value: Int): LogLevel {
            val values = values()
            if (value in 0..(values.size - 1)) {
                return values[value]
            }
            return Trace
        }
    }
}
