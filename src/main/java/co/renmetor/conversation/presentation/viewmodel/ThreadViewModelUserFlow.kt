package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each user to whether direct reply is enabled for them.
 */
internal class ThreadViewModelUserFlow(
    private val source: Flow<User>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The source is collected again for each downstream collector, with mapping done in the
        // wrapping collector.
        source.collect(ThreadViewModelUserCollector(collector = collector))
    }
}
