package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import kotlinx.coroutines.flow.FlowCollector

class  FallbackChannelCollector(
  val downstream: FlowCollector<Channel>,
  val channelViewModel: ChannelViewModel
) : FlowCollector<Channel?> {
  // Without a stored channel, one is built from the view model's own state.
  override suspend fun emit(value: Channel?) {
    // A non-null channel passes through unchanged; otherwise PRIVATE is used when isPrivateChannel
    // is true, PUBLIC when false.
    downstream.emit(value ?: Channel(channelViewModel.channelKey, channelViewModel.channelName, channelViewModel.draftText, if (channelViewModel.isPrivateChannel) ChannelPrivacy.PRIVATE else ChannelPrivacy.PUBLIC))
  }
}
