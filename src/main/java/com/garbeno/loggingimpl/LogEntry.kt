/*
 * One queued Timber line, stamped with its tag color and log time.
 */
package com.garbeno.loggingimpl

internal data class LogEntry(
    val priority: Int,
    val tag: String,
    val color: String,
    val timeMilliseconds: Long,
    val logLine: String,
)
