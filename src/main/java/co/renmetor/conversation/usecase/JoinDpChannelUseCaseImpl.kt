/*
 * Joins a channel through the repository, then reads the channel once to switch live delivery: it
 * subscribes to the channel's Ably name and unsubscribes its private Pusher name. A false join
 * result or a null channel returns Failed with the generic error string before any subscription
 * changes.
 */
package co.renmetor.conversation.usecase

import android.content.res.Resources
import com.garbeno.ably.data.AblySubscriptionManager
import com.garbeno.core.R
import com.garbeno.core.data.pusher.PusherSubscriptionManager
import com.garbeno.core.domain.ActionRequestState
import com.garbeno.core.domain.repository.ChannelRepository
import kotlinx.coroutines.flow.first

internal class JoinDpChannelUseCaseImpl(
    private val ablySubscriptionManager: AblySubscriptionManager,
    private val channelRepo: ChannelRepository,
    private val pusherSubscriptionManager: PusherSubscriptionManager,
    private val resources: Resources,
) : JoinDpChannelUseCase {

    override suspend fun joinChannel(channelKey: String): ActionRequestState {
        val result = channelRepo.joinChannel(channelKey)

        if (!result) return ActionRequestState.Failed(errorMessage = resources.getString(R.string.something_went_wrong))

        // first() suspends until the flow emits once. A null first value counts as failure.
        val channel = channelRepo.observeChannel(channelKey).first()
            ?: return ActionRequestState.Failed(resources.getString(R.string.something_went_wrong))

        ablySubscriptionManager.subscribeToChannel(channel.ablyChannelName)
        pusherSubscriptionManager.unsubscribe(channel.privateChannelName)

        return ActionRequestState.Success
    }
}
