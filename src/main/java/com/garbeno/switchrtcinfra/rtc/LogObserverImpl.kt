/*
 * Routes SwitchRTC library log lines into AppLog under one fixed tag, picking the AppLog method by
 * level and prefixing each message with its level in brackets.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogObserver

class LogObserverImpl(private val appLog: AppLog) : LogObserver {
    override fun logLine(level: LogLevel, message: String) {
        when (level) {
            LogLevel.Silent -> {}
            // Fatal shares the error path with Error, and Silent lines are dropped.
            LogLevel.Fatal,
            LogLevel.Error -> appLog.logError(
                TAG,
                "[$level] $message"
            )

            LogLevel.Warn -> appLog.logWarning(TAG, "[$level] $message")
            LogLevel.Info -> appLog.logInfo(TAG, "[$level] $message")
            LogLevel.Debug -> appLog.logDebug(TAG, "[$level] $message")
            LogLevel.Trace -> appLog.logVerbose(TAG, "[$level] $message")
        }
    }

    companion object {
        private const val TAG = "ActiveCall: SwitchRtc"
    }
}
