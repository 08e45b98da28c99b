package co.renmetor.conversation.usecase

import com.garbeno.ably.data.AblySubscriptionManager
import com.garbeno.core.data.pusher.PusherSubscriptionManager
import com.garbeno.core.domain.repository.ChannelRepository

/**
 * The repository replaces the stored channels with the server's and names the private channels added
 * and removed; as JoinDpChannelUseCaseImpl does for one channel, an added channel is followed on
 * Ably and dropped from Pusher, and a removed one is dropped from both. The Ably name is the private
 * name without its "private-" prefix (Channel.ablyChannelName / privateChannelName).
 */
internal class RefreshAllChannelsUseCaseImpl(
    private val channelRepository: ChannelRepository,
    private val ablySubscriptionManager: AblySubscriptionManager,
    private val pusherSubscriptionManager: PusherSubscriptionManager,
) : RefreshAllChannelsUseCase {

    override suspend fun invoke() {
        val result = channelRepository.refreshLocalChannels()
        if (result !is ChannelRepository.RefreshLocalChannelsResult.Success) return

        if (result.addedChannels.isNotEmpty()) {
            ablySubscriptionManager.subscribeToChannels(result.addedChannels.map { it.removePrefix(PRIVATE_PREFIX) })
            pusherSubscriptionManager.unsubscribeAll(result.addedChannels)
        }
        if (result.deletedChannels.isNotEmpty()) {
            ablySubscriptionManager.unsubscribeFromChannels(result.deletedChannels.map { it.removePrefix(PRIVATE_PREFIX) })
            pusherSubscriptionManager.unsubscribeAll(result.deletedChannels)
        }
    }

    private companion object {
        const val PRIVATE_PREFIX = "private-"
    }
}
