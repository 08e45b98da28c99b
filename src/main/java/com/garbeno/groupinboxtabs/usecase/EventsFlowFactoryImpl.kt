/*
 * Builds paged flows of a group's contacts for the event lists of the group inbox. The event type
 * picks which contact endpoint each page request calls. Each call to `createFlow` creates its own
 * pager with a page size of 30.
 */
package com.garbeno.groupinboxtabs.usecase

import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.getMessageContacts
import com.garbeno.core.data.network.api.getRecentContacts
import com.garbeno.core.data.network.api.getUnreadContacts
import com.garbeno.core.data.network.model.Contact
import com.garbeno.paging.Pager
import com.garbeno.paging.PagingConfig
import com.garbeno.paging.PagingData
import com.garbeno.paging.createGenericNetworkPager
import kotlinx.coroutines.flow.Flow

/**
 * Pages the group's contacts for one event list: unread, recent or message contacts of the group
 * (the group id is sent as target key, each page's key as cursor and its load size as limit).
 * Built by EventsFlowFactoryImpl_Factory.
 */
internal class EventsFlowFactoryImpl(
    private val contactApi: ContactApi,
    private val pagerFactory: Pager.Factory<String, Contact>,
) : EventsFlowFactory {

    /**
     * The type is captured in the request lambda, so every page of one flow, including refreshes,
     * calls the same endpoint.
     */
    override fun createFlow(groupId: String, type: EventType): Flow<PagingData<Contact>> =
        pagerFactory.createGenericNetworkPager(
            apiRequest = { params ->
                when (type) {
                    // Unread and message requests send no projection.
                    EventType.UNREAD -> contactApi.getUnreadContacts(
                        cursor = params.key,
                        limit = params.loadSize,
                        projection = null,
                        targetKey = groupId,
                    )
                    EventType.ALL -> contactApi.getRecentContacts(
                        cursor = params.key,
                        limit = params.loadSize,
                        targetKey = groupId,
                    )
                    // Message contacts are asked to include their last message.
                    EventType.MESSAGES -> contactApi.getMessageContacts(
                        cursor = params.key,
                        limit = params.loadSize,
                        projection = null,
                        includeLastMessage = true,
                        targetKey = groupId,
                    )
                }
            },
            config = PAGING_CONFIG,
            extractItems = { this },
        ).flow

    private companion object {
        /**
         * A page size of 30 is shared by all three lists.
         */
        val PAGING_CONFIG = PagingConfig(pageSize = 30)
    }
}
