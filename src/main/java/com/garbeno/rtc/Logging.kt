/*
 * Sends log, error and varz messages to a replaceable Delegate. The default delegate discards
 * everything, so nothing appears until another one is assigned.
 */
package com.garbeno.rtc

object Logging {
    var delegate: Delegate = object : Delegate {
        override fun log(log: String) {

        }

        override fun logError(error: String) {

        }

        override fun logVarz(message: String) {

        }
    }

    fun log(log: String) {
            delegate.log(log)
    }

    /**
     * Logs the call's string form when CallManager holds that index. Otherwise it logs a message
     * naming the index.
     */
    fun logCall(methodName: String, callIndex: Int) {
        CallManager.instance.getCall(callIndex)?.let {
            log("$methodName:$it")
            return
        }
        log("$methodName: CallManager doesn't have call with index $callIndex")
    }

    fun logError(log: String) {
            delegate.logError(log)
    }

    fun logVarz(message: String) {
            delegate.logVarz(message)
    }

    interface Delegate {
        fun log(log: String)
        fun logError(error: String)
        fun logVarz(message: String)
    }
}
