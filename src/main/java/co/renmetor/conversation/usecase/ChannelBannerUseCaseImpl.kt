/*
 * Holds banner visibility in a state flow and passes action requests through a conflated coroutine
 * channel. The banner is visible exactly when no channel is active.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.channels.Channel as CoroutineChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import com.garbeno.core.domain.ActionRequestState
import com.garbeno.core.domain.model.Channel

internal class ChannelBannerUseCaseImpl : ChannelBannerUseCase {
    /**
     * CONFLATED keeps only the newest unread request, so send never suspends and older pending
     * requests are dropped. receiveAsFlow hands each request to just one collector.
     */
    private val actionRequestChannel = CoroutineChannel<ActionRequestState>(CoroutineChannel.CONFLATED)
    private val sharedActionRequests: Flow<ActionRequestState> = actionRequestChannel.receiveAsFlow()
    private val bannerVisibleState = MutableStateFlow(false)

    override val bannerVisible: StateFlow<Boolean> = bannerVisibleState
    override fun updateBannerVisibility(activeChannel: Channel?) {
        bannerVisibleState.value = activeChannel == null
    }

    override val actionRequests: Flow<ActionRequestState>
        get() = sharedActionRequests

    override suspend fun submitActionRequest(state: ActionRequestState) {
        actionRequestChannel.send(state)
    }
}
