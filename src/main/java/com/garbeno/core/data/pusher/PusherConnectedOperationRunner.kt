/*
 * Declares a way to run suspend work once the connection is up.
 */
package com.garbeno.core.data.pusher

internal interface PusherConnectedOperationRunner {

    fun runWhenConnected(
        operation: suspend (socketId: PusherClient.SocketId) -> Unit,
    )
}
