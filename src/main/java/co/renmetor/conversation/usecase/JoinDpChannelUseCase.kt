/*
 * Declares joining a channel by key, reporting the result as ActionRequestState.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.domain.ActionRequestState

interface JoinDpChannelUseCase {
    suspend fun joinChannel(channelKey: String): ActionRequestState
}
