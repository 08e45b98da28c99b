/*
 * Each contact becomes one Boolean from isUserOrUsersOnlyGroup, emitted downstream in the order
 * contacts arrive, the same mapping Map2Collector performs.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.util.isUserOrUsersOnlyGroup
import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector

class Map7Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ContactWithDetails> {
    override suspend fun emit(
        value: ContactWithDetails
    ) {
        collector.emit(isUserOrUsersOnlyGroup(value))
    }
}
