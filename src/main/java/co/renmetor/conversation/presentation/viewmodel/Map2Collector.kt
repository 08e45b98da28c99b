/*
 * Turns each contact from the source into one Boolean from isUserOrUsersOnlyGroup and passes it
 * straight on, one emission per input.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.util.isUserOrUsersOnlyGroup
import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector

class Map2Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ContactWithDetails> {
    override suspend fun emit(
        value: ContactWithDetails
    ) {
        collector.emit(isUserOrUsersOnlyGroup(value))
    }
}
