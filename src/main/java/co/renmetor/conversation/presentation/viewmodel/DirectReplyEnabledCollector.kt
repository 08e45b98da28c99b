/*
 * Maps each user to true only when isDirectReplyEnabled is set and channelViewModel.isBlocked is
 * false, read afresh per emission.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class  DirectReplyEnabledCollector(
  val downstream: FlowCollector<Boolean>,
  val channelViewModel: ChannelViewModel
) : FlowCollector<User> {
  override suspend fun emit(value: User) {
    downstream.emit(value.isDirectReplyEnabled && !channelViewModel.isBlocked)
  }
}
