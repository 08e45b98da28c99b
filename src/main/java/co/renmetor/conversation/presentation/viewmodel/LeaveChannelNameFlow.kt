package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of the private channel name of each upstream channel
internal class LeaveChannelNameFlow(private val upstream: Flow<Channel?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Emits exactly one name per upstream value, with null for a null channel.
        upstream.collect(LeaveChannelNameCollector(collector))
    }
}
