/*
 * Outcome of a log send: success, nothing to send, or a failure carrying its cause.
 */
package com.garbeno.core.domain.usecase

sealed class SendLogsResponse {

    object Success : SendLogsResponse()
    object NoLogs : SendLogsResponse()
    class Failure(val error: Throwable) : SendLogsResponse()
}
