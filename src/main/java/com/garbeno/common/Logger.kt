package com.garbeno.common

import android.util.Log
import timber.log.Timber

/**
 * Static logging calls of the older classes (Logger.log, logAndWriteToFile, writeMessageToFile).
 * Every line goes to Timber, whose planted trees print it and, through FileLoggingTree, write it
 * to the log files.
 */
object Logger {

    enum class LEVEL(val priority: Int) {
        V(Log.VERBOSE),
        D(Log.DEBUG),
        I(Log.INFO),
        W(Log.WARN),
        E(Log.ERROR),
    }

    @JvmStatic
    @JvmOverloads
    fun log(tag: String, message: String, level: LEVEL = LEVEL.D) {
        Timber.tag(tag).log(level.priority, message)
    }

    @JvmStatic
    @JvmOverloads
    fun log(tag: String, throwable: Throwable, level: LEVEL = LEVEL.D) {
        Timber.tag(tag).log(level.priority, throwable)
    }

    @JvmStatic
    fun logAndWriteToFile(tag: String, message: String) {
        Timber.tag(tag).i(message)
    }

    /** level is a level name ("ERROR", "WARN", "DEBUG", "VERBOSE"); any other writes at info. */
    @JvmStatic
    @JvmOverloads
    fun writeMessageToFile(message: String, tag: String? = null, level: String? = null) {
        val priority = when (level) {
            "ERROR" -> Log.ERROR
            "WARN" -> Log.WARN
            "DEBUG" -> Log.DEBUG
            "VERBOSE" -> Log.VERBOSE
            else -> Log.INFO
        }
        if (tag != null) Timber.tag(tag).log(priority, message) else Timber.log(priority, message)
    }

    @JvmStatic
    fun getStackTraceStringFromThrowable(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}
