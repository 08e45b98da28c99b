package com.garbeno.connectivity

/**
 * Log sink that the host app hands to [DialpadConnectivityManager.create]; the connectivity
 * classes log through it when one is given.
 */
interface Logger {
    fun d(tag: String, message: String)

    fun e(tag: String, message: String)

    /** Plain log line; written like a debug line unless the sink says otherwise. */
    fun log(tag: String, message: String) = d(tag, message)
}
