/*
 * Forwards java.util.logging records to AppLog, tagged with each record's logger name.
 */
package com.garbeno.loginmicrosoft

import com.garbeno.logging.AppLog
import java.util.logging.Handler
import java.util.logging.LogRecord

/**
 * Pass MAM logs to AppLog
 */
class MicrosoftLogHandler(private val appLog: AppLog) : Handler() {

    override fun publish(record: LogRecord) {
        appLog.logVerbose(record.loggerName, "[${record.level}] ${record.message}")
        // A record with a throwable is logged twice: once as verbose text and once as an error
        // entry carrying the exception.
        record.thrown?.let {
            appLog.logError(record.loggerName, "MAM Error", it)
        }
    }

    override fun close() = Unit
    override fun flush() = Unit
}
