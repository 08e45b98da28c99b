/*
 * Makes a nullable channel flow non-null: each collection passes upstream values through
 * FallbackChannelCollector, which swaps null for a channel built from view model state.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class  FallbackChannelFlow(
  val upstream: Flow<Channel?>,
  val channelViewModel: ChannelViewModel
) : Flow<Channel> {
  override suspend fun collect(collector: FlowCollector<Channel>) {
    upstream.collect(FallbackChannelCollector(collector, channelViewModel))
  }
}
