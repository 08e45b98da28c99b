package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import co.renmetor.conversation.util.isUserOrUsersOnlyGroup

import com.garbeno.core.domain.model.ContactWithDetails

/**
 * Cold flow: every collect re-collects source, emitting one Boolean per contact from
 * isUserOrUsersOnlyGroup.
 */
class UserOrUsersOnlyGroupFlow(
    private val source: Flow<ContactWithDetails>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            UserOrUsersOnlyGroupCollector(collector)
        )
    }
}

class UserOrUsersOnlyGroupCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ContactWithDetails> {
    /**
     * No distinct filtering, so consecutive equal results reach the downstream collector each
     * time.
     */
    override suspend fun emit(value: ContactWithDetails) {
        collector.emit(value.isUserOrUsersOnlyGroup())
    }
}
