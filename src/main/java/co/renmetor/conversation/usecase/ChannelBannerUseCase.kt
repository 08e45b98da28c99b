/*
 * Declares banner visibility as observable state driven by the active channel, plus a stream of
 * action requests that callers submit by suspending.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import com.garbeno.core.domain.ActionRequestState
import com.garbeno.core.domain.model.Channel

interface ChannelBannerUseCase {
    val bannerVisible: StateFlow<Boolean>
    fun updateBannerVisibility(activeChannel: Channel?)

    val actionRequests: Flow<ActionRequestState>

    suspend fun submitActionRequest(state: ActionRequestState)
}
