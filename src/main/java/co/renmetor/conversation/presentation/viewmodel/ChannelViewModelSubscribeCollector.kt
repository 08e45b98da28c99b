/*
 * For each channel, unsubscribes pusherSubscriptionManager from privateChannelName plus "-update",
 * then subscribes ablySubscriptionManager to ablyChannelName plus ":update".
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class  ChannelViewModelSubscribeCollector(
  val channelViewModel: ChannelViewModel
) : FlowCollector<Channel?> {
  override suspend fun emit(value: Channel?) {
    emitChannel(value)
  }

  suspend fun emitChannel(channel: Channel?) {
    // A null channel is ignored, touching neither manager.
    if (channel == null) return
    channelViewModel.pusherSubscriptionManager.unsubscribe(channel.privateChannelName + "-update")
    channelViewModel.ablySubscriptionManager.subscribeToChannel(channel.ablyChannelName + ":update")
  }
}
