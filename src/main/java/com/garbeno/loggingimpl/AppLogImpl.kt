/*
 * Sends every AppLog call to Timber under the given tag, and serves both the garbeno and
 * co.renmetor logging interfaces by mapping their short names onto the same methods. Verbose and
 * debug lines must pass isEnabled, while info, warning, error and varz lines are always forwarded.
 */
package com.garbeno.loggingimpl

import com.garbeno.common.Utils
import com.garbeno.logging.AppLog
import timber.log.Timber

/** Also the co.renmetor layer's AppLog (the same lines under its shorter names). */
class AppLogImpl : AppLog, co.renmetor.core.util.AppLog {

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
        Timber.tag("VARZ:").i(message)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Verbose and debug output passes when setEnabled(true) was called or Utils.isDebugSigned()
     * returns true; the flag starts false.
     */
    fun isEnabled(): Boolean = enabled || Utils.isDebugSigned()

    override fun d(tag: String, message: String) = logDebug(tag, message)

    override fun i(tag: String, message: String) = logInfo(tag, message)

    override fun e(tag: String, message: String, error: Throwable?) = logError(tag, message, error)

    /**
     * A null tag falls back to SIP, and the line then goes through the gated debug path.
     */
    override fun sip(message: String, tag: String?) = logDebug(tag ?: "SIP", message)

    override fun varz(message: String) = logVarz(message)
}
