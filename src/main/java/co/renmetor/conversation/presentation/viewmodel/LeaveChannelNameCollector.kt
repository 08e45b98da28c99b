package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Channel
import kotlinx.coroutines.flow.FlowCollector

// Maps each channel (or null) to its private channel name
internal class LeaveChannelNameCollector<T>(private val downstream: FlowCollector<String?>) : FlowCollector<T?> {
    /**
     * A null channel emits null downstream rather than being skipped.
     */
    override suspend fun emit(value: T?) { downstream.emit((value as Channel?)?.privateChannelName) }
}
