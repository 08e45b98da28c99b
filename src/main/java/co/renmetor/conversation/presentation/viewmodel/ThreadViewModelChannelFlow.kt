/*
 * Cold adapter: collecting it collects source through a ThreadViewModelChannelCollector, so the
 * view model updates run in the collecting coroutine just before each value reaches the caller.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every channel through unchanged after copying its details into [viewModel].
 */
internal class ThreadViewModelChannelFlow(
    private val source: Flow<Channel?>,
    private val viewModel: ThreadViewModel,
) : Flow<Channel?> {
    override suspend fun collect(collector: FlowCollector<Channel?>) {
        // Each new collector starts its own source collection, so the updates repeat per
        // collector.
        source.collect(
            ThreadViewModelChannelCollector(
                collector = collector,
                viewModel = viewModel
            ),
        )
    }
}
