package com.garbeno.switchrtc

/** Receives every log line of the calling engine (see [Logger.observer]). */
interface LogObserver {
    fun logLine(level: LogLevel, message: String)
}
