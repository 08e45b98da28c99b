/*
 * Contract for running a suspending operation once a socket id exists.
 */
package co.renmetor.core.data.pusher

interface PusherConnectedOperationRunner {
    fun runWhenConnected(operation: suspend (PusherClient.SocketId) -> Unit)
}
