package co.renmetor.core.data

import co.renmetor.core.data.pusher.PusherClient
import kotlinx.coroutines.flow.first

/**
 * Subscribes a socket to every stored channel by reading the DAO's current channel list and bulk
 * authorizing their private channel names.
 */
internal class SocketIdSubscriber(
    private val repository: ChannelRepositoryImpl,
) {
    suspend operator fun invoke(socketId: PusherClient.SocketId) {
        repository.channelDao.getChannels()
            .first()
            .map { it.asDomainModel().privateChannelName }
            .also {
                repository.bulkAuthAndSubscribeToPrivateChannels(
                    socketId = socketId,
                    channelNames = it
                )
            }
    }
}
