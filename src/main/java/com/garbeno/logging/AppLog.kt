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

    /** Shorter names some callers use; they log through the methods above. */
    fun debug(tag: String, message: String) = logDebug(tag, message)

    fun d(tag: String, message: String) = logDebug(tag, message)

    /** A debug line under the calling tag, for callers that name none. */
    fun logDebug(message: String) = logDebug("ActiveCall", message)

    fun e(tag: String, message: String) = logError(tag, message)

    fun info(tag: String, message: String) = logInfo(tag, message)

    fun warn(tag: String, message: String) = logWarning(tag, message)

    fun error(tag: String, message: String, throwable: Throwable? = null) = logError(tag, message, throwable)

    fun log(tag: String, message: String) = logDebug(tag, message)

    fun setEnabled(enabled: Boolean)
}
