package com.garbeno.switchrtc

/**
 * Receives every log line of the calling engine (see [Logger.observer]); written from its callers
 * (Logger's Android observer, switchrtcinfra's LogObserverImpl).
 */
interface LogObserver {
    fun logLine(level: LogLevel, message: String)
}
