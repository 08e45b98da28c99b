/*
 * Coroutine block that has the view model's channel repository invite the listed members,
 * returning the repository's Boolean result.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.data.ChannelInviteAction
import kotlinx.coroutines.CoroutineScope

internal class InviteToChannelSuccess(
    private val model: ThreadViewModel,
    private val action: ChannelInviteAction,
    private val list: List<String>,
    private val s: String
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The thread id is fetched from the model when the block runs.
     */
    public override suspend operator fun invoke(scope: CoroutineScope): Boolean =
        model.channelRepository.inviteMembers(
            action,
            list,
            s,
            model.threadId()
        )
}
