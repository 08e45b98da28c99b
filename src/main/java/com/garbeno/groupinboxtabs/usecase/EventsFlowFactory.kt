package com.garbeno.groupinboxtabs.usecase

import com.garbeno.core.data.network.model.Contact
import com.garbeno.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** Pages the contacts behind one contact-event list of a group inbox. */
interface EventsFlowFactory {
    fun createFlow(groupId: String, type: EventType): Flow<PagingData<Contact>>
}
