/*
 * Abstract file-backed log sink exposing its directory, rolled-file lists, forced rollover and
 * uproot.
 */
package com.garbeno.logging

import kotlinx.coroutines.flow.Flow

abstract class FileLoggingTree {

    abstract val rolloverFiles: Flow<List<String>>

    abstract val logDirectory: String

    abstract fun uproot()

    abstract suspend fun rollover()

    companion object
}
