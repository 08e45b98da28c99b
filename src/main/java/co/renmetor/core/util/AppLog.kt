package co.renmetor.core.util

/**
 * Logging for the co.renmetor classes: debug, info and error lines under a tag, SIP stack lines,
 * and varz lines.
 */
interface AppLog {

    fun d(tag: String, message: String)

    fun i(tag: String, message: String)

    /**
     * error defaults to null, so a message can be logged without a throwable.
     */
    fun e(tag: String, message: String, error: Throwable? = null)

    fun sip(message: String, tag: String? = null)

    fun varz(message: String)
}
