/*
 * Maps each incoming contact to a Boolean that says whether its contact type is GROUP, and passes
 * that result straight to the downstream collector.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector

internal class GroupContactCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<ContactWithDetails> {
    /**
     * One Boolean is emitted per contact, in arrival order, so repeated contacts produce repeated
     * values.
     */
    override suspend fun emit(value: ContactWithDetails) {
        val type = value.contact.type
        downstream.emit(type == ContactType.GROUP)
    }
}
