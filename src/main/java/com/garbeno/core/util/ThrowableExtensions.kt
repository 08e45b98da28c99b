/*
 * Captures a throwable's printed stack trace as a single string.
 */
package com.garbeno.core.util

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Utilities for Throwable processing
 * */
fun Throwable.stackTraceToString(): String {
    val sw = StringWriter(256)
    val pw = PrintWriter(sw, false)
    printStackTrace(pw)
    // Autoflush is off, so flush before reading the buffer.
    pw.flush()
    return sw.toString()
}
