/*
 * Wraps a Boolean typing flow so that every flag it emits reaches collectors as a pair with the
 * given contact.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.ContactWithDetails

class ContactTypingMapFlow(
    private val upstream: Flow<Boolean>,
    private val details: ContactWithDetails
) : Flow<Pair<ContactWithDetails, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<ContactWithDetails, Boolean>>) {
        // Each collect call builds its own wrapping collector, so no state is shared between
        // collections.
        upstream.collect(ContactTypingMapCollector(collector, details))
    }
}
