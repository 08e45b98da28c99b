/*
 * Takes one snapshot each of the current user and the group styles, then runs the repository's
 * general feed search rather than the channel-specific one used by the feed item search.
 */
package com.garbeno.searchui.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.SearchResults

class SearchTranscriptsUseCaseImpl(
    private val userRepository: UserRepository,
    private val searchRepository: SearchRepository,
) : SearchTranscriptsUseCase {

    override suspend operator fun invoke(
        query: String,
        filterFromKeys: Set<String>?,
        filterWithKeys: Set<String>?,
    ): Flow<SearchResults<QueriedSearchFeedItem>> {
        // Each first() call waits for one emission, so this call suspends until both values are
        // available.
        val user = userRepository.observeUser().first()
        val groupStyles = userRepository.observeGroupStyles().first()
        return searchRepository.searchFeed(
            query = query,
            user = user,
            getGroupStyle = groupStyles::get,
            filterFromKeys = filterFromKeys.orEmpty(),
            filterWithKeys = filterWithKeys.orEmpty(),
        )
    }
}
