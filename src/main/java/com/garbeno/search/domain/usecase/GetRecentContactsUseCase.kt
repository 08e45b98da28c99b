package com.garbeno.search.domain.usecase

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow

/**
 * Interface defining the contract for a use case that retrieves the user's recent contacts.
 */
interface GetRecentContactsUseCase {

    /**
     * Retrieve a list of recently interacted users.
     * @param limit the number of recent contacts to return. Default is 20.
     * @return flow of [SearchResults] holding the list of ContactWithDetails.
     */
    fun observeRecent(
        limit: Int = 20,
        refresh: Boolean = true,
    ): Flow<SearchResults<ContactWithDetails>>
}
