/*
 * Defers an operation until the shared Pusher client reports CONNECTED, then hands it the current
 * socket id.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.AppScope
import com.pusher.client.connection.ConnectionState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AppScope
class PusherConnectedOperationRunnerImpl @Inject constructor(
    private val pusherClient: PusherClient,
    @AppCoroutineScope private val externalScope: CoroutineScope
) : PusherConnectedOperationRunner {
    override fun runWhenConnected(operation: suspend (PusherClient.SocketId) -> Unit) {
        // Each call starts its own coroutine and returns at once, and first() finishes immediately
        // if the StateFlow already holds CONNECTED.
        externalScope.launch {
            // Wait until connected
            pusherClient.connectionState.first { it == ConnectionState.CONNECTED }
            // If the socket id is null by then, the operation is dropped without retry.
            val socketId = pusherClient.socketId ?: return@launch
            operation(PusherClient.SocketId(socketId))
        }
    }
}
