/*
 * Turns a flow of users into a flow of their direct-reply flags. Each collect of
 * DirectReplyEnabledFlow collects the source again through a DirectReplyEnabledCollector, which
 * forwards one flag per user.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.garbeno.core.domain.model.User

class DirectReplyEnabledFlow(
    private val source: Flow<User>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            DirectReplyEnabledCollector(collector)
        )
    }
}

class DirectReplyEnabledCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        // Repeated equal flags are all passed on.
        collector.emit(value.isDirectReplyEnabled)
    }
}
