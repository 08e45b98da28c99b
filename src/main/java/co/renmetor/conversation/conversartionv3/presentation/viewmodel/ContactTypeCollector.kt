/*
 * Turns a flow of contacts with details into a flow of their contact types. Each collect of
 * ContactTypeFlow collects the source again, wrapping the downstream collector in a
 * ContactTypeCollector.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails

class ContactTypeFlow(
    private val source: Flow<ContactWithDetails>
) : Flow<ContactType> {
    override suspend fun collect(collector: FlowCollector<ContactType>) {
        source.collect(
            ContactTypeCollector(collector)
        )
    }
}

class ContactTypeCollector(
    private val collector: FlowCollector<ContactType>
) : FlowCollector<ContactWithDetails> {
    override suspend fun emit(value: ContactWithDetails) {
        // Emits once per upstream value, and equal types in a row are not filtered out.
        collector.emit(value.contact.type)
    }
}
