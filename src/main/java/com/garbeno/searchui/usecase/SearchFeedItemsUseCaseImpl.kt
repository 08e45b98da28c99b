/*
 * Runs a channel feed search. It reads one snapshot each of the current user and the group styles,
 * then passes both to the search repository along with the query and filters.
 */
package com.garbeno.searchui.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.SearchResults

class SearchFeedItemsUseCaseImpl(
    private val searchRepository: SearchRepository,
    private val userRepository: UserRepository,
) : SearchFeedItemsUseCase {

    override suspend operator fun invoke(
        query: String,
        filterFromKeys: Set<String>?,
        filterWithKeys: Set<String>?,
        onlyMyChannel: Boolean?,
    ): Flow<SearchResults<QueriedSearchFeedItem>> {
        // first() suspends until the user flow emits, so the search uses that single value and
        // does not follow later updates.
        val user = userRepository.observeUser().first()
        val groupStyles = userRepository.observeGroupStyles().first()
        return searchRepository.searchFeedForChannel(
            query = query,
            user = user,
            getGroupStyle = groupStyles::get,
            filterFromKeys = filterFromKeys.orEmpty(),
            filterWithKeys = filterWithKeys.orEmpty(),
            onlyMyChannel = onlyMyChannel
        )
    }
}
