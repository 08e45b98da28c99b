/*
 * Pairs each typing flag from upstream with one fixed contact before passing it downstream.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.core.domain.model.ContactWithDetails

class ContactTypingMapCollector<T>(
    private val downstream: FlowCollector<Pair<ContactWithDetails, Boolean>>,
    private val details: ContactWithDetails
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Boolean makes this cast throw ClassCastException.
        return downstream.emit(Pair(details, value as Boolean))
    }
}
