package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.model.ContactWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that turns each list of contacts with details emitted by [source]
 * into a list of their internal representation.
 */
class ContactToInternalFlow(
    private val source: Flow<List<ContactWithDetails>>,
) : Flow<List<InternalContact>> {
    /**
     * No state is held between emissions. Every source list is mapped in full, keeping order and
     * size.
     */
    override suspend fun collect(collector: FlowCollector<List<InternalContact>>) {
        source.collect(ContactToInternalCollector(collector))
    }
}
