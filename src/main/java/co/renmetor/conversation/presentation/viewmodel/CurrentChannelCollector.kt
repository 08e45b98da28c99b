package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits null first, then all values of the source channel flow
internal class CurrentChannelCollector(private val channelFlow: Flow<Channel>) {
    /**
     * Emits before the channel flow produces anything, so collectors always start with null.
     */
    suspend fun invoke(collector: FlowCollector<Channel?>) {
        // Null goes out first, and every channel then follows in order.
        collector.emit(null)
        collector.emitAll(channelFlow)
    }
}
