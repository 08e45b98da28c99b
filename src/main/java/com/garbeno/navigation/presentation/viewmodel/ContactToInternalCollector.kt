package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that turns a list of contacts with details
 * into a list of their internal representation.
 */
class ContactToInternalCollector(
    private val downstream: FlowCollector<List<InternalContact>>,
) : FlowCollector<List<ContactWithDetails>> {
    override suspend fun emit(value: List<ContactWithDetails>) {
        value.map {
            // This is called once per contact, in list order, and the whole list is converted
            // before anything is emitted downstream.
            it.toInternalContact()
        }.also {
            downstream.emit(it)
        }
    }
}
