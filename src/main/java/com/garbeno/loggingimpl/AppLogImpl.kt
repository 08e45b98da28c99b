package com.garbeno.loggingimpl

import com.garbeno.common.Utils
import com.garbeno.logging.AppLog
import timber.log.Timber

class AppLogImpl : AppLog {

    private var enabled = false

    override fun logVerbose(tag: String, message: String) {
        if (isEnabled()) {
            Timber.tag(tag).v(message)
        }
    }

    override fun logDebug(tag: String, message: String) {
        if (isEnabled()) {
            Timber.tag(tag).d(message)
        }
    }

    /**
     * Info, warning, error and varz lines ignore the enabled flag.
     */
    override fun logInfo(tag: String, message: String) {
        Timber.tag(tag).i(message)
    }

    override fun logWarning(
        tag: String,
        message: String,
    ) {
        Timber.tag(tag).w(message)
    }

    override fun logError(
        tag: String,
        message: String,
        error: Throwable?,
    ) {
        Timber.tag(tag).e(error, message)
    }

    override fun logVarz(message: String) {
        // All varz lines share the fixed tag "VARZ:".
        Timber.tag("VARZ:").i(message)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Debug-signed builds always pass verbose and debug lines, whatever setEnabled was given.
     */
    fun isEnabled(): Boolean = enabled || Utils.isDebugSigned()
}
