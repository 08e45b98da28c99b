package com.garbeno.switchrtcinfra.data

/**
 * A SwitchRtc agnostic representation of actions on a leg.
 */
sealed class LegResult {
    data class Success(val uuid: String) : LegResult()
    /**
     * Besides message, only legError is required; uuid and exception default to null.
     */
    data class Error(val message: String, val uuid: String? = null, val legError: LegError, val exception: Throwable? = null) : LegResult()
}
