/*
 * Captures the invite action, user ids and channel id, then sends them in one repository call.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.data.ChannelInviteAction

// Sends the channel invite through the repository and returns its result
internal class InviteToChannelSuccess(
    private val viewModel: ChannelViewModel,
    private val action: ChannelInviteAction,
    private val userIds: List<String>,
    private val channelId: String,
) {
    suspend fun invoke(): Boolean {
        // The acting user id is read from the view model when the call runs, not when this object
        // is built.
        return viewModel.channelRepository.inviteToChannel(
            inviteAction = action,
            userIds = userIds,
            channelId = channelId,
            userId = viewModel.currentUserId()
        )
    }
}
