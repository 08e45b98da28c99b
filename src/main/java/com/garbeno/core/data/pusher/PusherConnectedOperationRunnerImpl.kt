/*
 * Runs an operation on the external scope once the client reports CONNECTED, and passes it the
 * socket id. runWhenConnected itself returns immediately.
 */
package com.garbeno.core.data.pusher

import com.pusher.client.connection.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class PusherConnectedOperationRunnerImpl(
    private val pusherClient: PusherClient,
    private val externalScope: CoroutineScope,
) : PusherConnectedOperationRunner {

    override fun runWhenConnected(
        operation: suspend (socketId: PusherClient.SocketId) -> Unit,
    ) {
        externalScope.launch {
            // This returns at once if the client is already CONNECTED; otherwise it waits for the
            // next CONNECTED state.
            pusherClient.connectionState.first { it == ConnectionState.CONNECTED }
            // A null socket id skips the operation without notice.
            pusherClient.socketId
                ?.let { socketId ->
                    operation(PusherClient.SocketId(socketId))
                }
        }
    }
}
