/*
 * Given a socket id, authorizes and subscribes the channel names fixed at construction in one bulk
 * repository call.
 */
package co.renmetor.core.data

import co.renmetor.core.data.pusher.PusherClient

internal class ReplaceChannelsSubscriber(
    private val repository: ChannelRepositoryImpl,
    private val toAdd: List<String>,
) {
    suspend operator fun invoke(socketId: PusherClient.SocketId) {
        repository.bulkAuthAndSubscribeToPrivateChannels(
            socketId = socketId,
            channelNames = toAdd
        )
    }
}
