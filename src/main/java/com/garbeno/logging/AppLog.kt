package com.garbeno.logging

/** Detailed logging interface. */
interface AppLog {

    fun logVerbose(tag: String, message: String)

    fun logDebug(tag: String, message: String)

    fun logInfo(
        tag: String,
        message: String
    )

    fun logWarning(
        tag: String,
        message: String
    )

    /**
     * error defaults to null, so a message can be logged without a throwable.
     */
    fun logError(
        tag: String,
        message: String,
        error: Throwable? = null
    )

    fun logVarz(message: String)

    fun setEnabled(enabled: Boolean)
}
