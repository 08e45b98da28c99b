/*
 * Wraps an untyped upstream flow so that collectors receive only each contact's type, and each
 * collect starts a fresh collection of upstream.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream ContactWithDetails to the type of its contact.
internal class ConversationViewModelMap1(
    private val upstream: Flow<Any?>,
) : Flow<ContactType> {
    override suspend fun collect(collector: FlowCollector<ContactType>) =
        upstream.collect(Map2(collector))

    /**
     * T is unchecked, so the cast in emit is what enforces the element type.
     */
    class Map2<T>(
        private val downstream: FlowCollector<ContactType>,
    ) : FlowCollector<T> {
        // A value that is not a ContactWithDetails throws ClassCastException and ends the
        // collection.
        override suspend fun emit(`value`: T) =
            downstream.emit((`value` as ContactWithDetails).contact.type)
    }
}
