/*
 * Outcome of receiving a call: either the call's uuid and e2e timestamp, or the exception that
 * stopped it.
 */
package com.garbeno.switchrtcinfra.rtc.dp

sealed class ReceivedCallResult {
    data class Success(val uuid: String, val e2eTimestamp: String) : ReceivedCallResult()
    data class Failure(val exception: Exception) : ReceivedCallResult()
}
