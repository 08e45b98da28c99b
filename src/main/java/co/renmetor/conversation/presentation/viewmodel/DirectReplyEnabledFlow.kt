/*
 * Turns a user flow into a Boolean flow; nothing runs until collected, and each collector gets its
 * own upstream collection through DirectReplyEnabledCollector.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class  DirectReplyEnabledFlow(
  val upstream: Flow<User>,
  val channelViewModel: ChannelViewModel
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(DirectReplyEnabledCollector(collector, channelViewModel))
  }
}
