package com.garbeno.switchrtc

import android.util.Log
import androidx.annotation.Keep

@Keep
enum class LogLevel(val value: Int, val androidLevel: Int) {
    Silent( 0, Log.VERBOSE), // No output
    Fatal( 1, Log.ERROR), // Critical errors, software module can not recover on its own
    Error( 2, Log.ERROR), // Error conditions
    Warn( 3, Log.WARN), // May indicate that an error will occur if action is not taken
    Info( 4, Log.INFO), // Normal operational messages that require no action
    Debug( 5, Log.DEBUG), // Information useful to developers for debugging
    Trace( 6, Log.VERBOSE); // Information useful to developers for debugging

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
