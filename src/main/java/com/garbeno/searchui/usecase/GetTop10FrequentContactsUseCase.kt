/*
 * Declares a suspending lookup that returns an immutable list of frequent contacts matching a
 * query and a search filter.
 */
package com.garbeno.searchui.usecase

import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.SearchFilter
import kotlinx.collections.immutable.ImmutableList

interface GetTop10FrequentContactsUseCase {
    suspend fun getTop10FrequentContacts(query: String, filter: SearchFilter): ImmutableList<QueriedSearchContact>
}
