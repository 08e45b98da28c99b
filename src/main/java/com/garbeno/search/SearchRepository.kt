/*
 * Declares the searches the feature can run, each returning a Flow of SearchResults typed by what
 * it finds: contacts, filter contacts, AI recaps, items, device contacts or feed items. Callers
 * collect the flows; the interface holds no state and requires no call order.
 */
package com.garbeno.search

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.User
import com.garbeno.search.domain.model.DeviceContact
import com.garbeno.search.domain.model.QueriedSearchAiRecap
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchFilterContact
import com.garbeno.search.domain.model.SearchResults

interface SearchRepository {
    /**
     * limit is optional and defaults to null; the interface leaves its meaning to implementations.
     */
    fun searchContacts(
        query: String,
        filter: SearchFilter,
        limit: Int? = null
    ): Flow<SearchResults<QueriedSearchItem>>

    fun searchFilterContacts(
        query: String,
        filter: SearchFilter,
        limit: Int? = null
    ): Flow<SearchResults<SearchFilterContact>>

    fun searchAiRecaps(query: String): Flow<SearchResults<QueriedSearchAiRecap>>

    fun searchItems(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>>

    fun searchFilteredItems(
        query: String,
        filter: SearchFilter
    ): Flow<SearchResults<QueriedSearchItem>>

    fun searchDeviceContacts(query: String): Flow<SearchResults<DeviceContact>>

    /**
     * getGroupStyle maps a channel id to its style or null; filterFromKeys and filterWithKeys
     * arrive as separate key sets.
     */
    fun searchFeed(
        query: String,
        user: User,
        getGroupStyle: (channelId: String) -> GroupStyle?,
        filterFromKeys: Set<String>,
        filterWithKeys: Set<String>
    ): Flow<SearchResults<QueriedSearchFeedItem>>

    /**
     * Takes the same inputs as searchFeed plus the nullable onlyMyChannel flag.
     */
    fun searchFeedForChannel(
        query: String,
        user: User,
        getGroupStyle: (channelId: String) -> GroupStyle?,
        filterFromKeys: Set<String>,
        filterWithKeys: Set<String>,
        onlyMyChannel: Boolean?
    ): Flow<SearchResults<QueriedSearchFeedItem>>
}
