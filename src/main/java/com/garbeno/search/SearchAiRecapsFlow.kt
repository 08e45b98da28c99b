/*
 * Searches moments for the query and, when the user has an uberconference id, runs a DM moment
 * search alongside it. The main results are awaited first so that their target keys can drive a
 * single snapshot read of groups, and groups and group styles are read once. Items mapped from
 * both searches are merged newest first, and either Empty or Complete is emitted. Because both
 * searches run in one coroutineScope, a failure in either one fails the whole call.
 */
package com.garbeno.search

import com.garbeno.core.domain.model.User
import com.garbeno.search.data.network.SearchAiRecapMomentFeedItem
import com.garbeno.search.domain.model.QueriedSearchAiRecap
import com.garbeno.search.domain.model.SearchResults
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun searchAiRecapsFlow(
    authUser: User,
    searchRepositoryImpl: SearchRepositoryImpl,
    flowCollector: FlowCollector<SearchResults<QueriedSearchAiRecap>>,
    query: String
) = coroutineScope {
    val dialpadMomentsAsync = async {
        searchRepositoryImpl.searchApi.searchMoments(query)
    }
    // Stays null without an uberconference id, so no second request is made and the DM side
    // contributes an empty list.
    val uberconfMomentsAsync: Deferred<List<SearchAiRecapMomentFeedItem>>? =
        if (authUser.uberconferenceId != null) {
            async {
                searchRepositoryImpl.searchApi.searchMoments(
                    query = query,
                    isDm = true
                )
            }
        } else {
            null
        }

    val dialpadMoments: List<SearchAiRecapMomentFeedItem> = dialpadMomentsAsync.await()
    val groups = searchRepositoryImpl.userRepository
        .observeGroupsByKeys(dialpadMoments.map { it.targetKey }.toSet())
        .first()
    val groupStyles = searchRepositoryImpl.userRepository.observeGroupStyles().first()

    // Awaited only after the groups and styles are read, so the DM search can overlap with those
    // lookups.
    val uberconfMoments: List<SearchAiRecapMomentFeedItem>? = uberconfMomentsAsync?.await()
    val queriedDialpadAiRecaps = dialpadMoments.mapNotNull {
        searchRepositoryImpl.toQueriedAiRecap(
            entity = it,
            groupStyles = groupStyles,
            groups = groups,
            query = query,
            authUserKey = authUser.key
        )
    }
    val queriedUberconfMoments =
        uberconfMoments?.mapNotNull {
            searchRepositoryImpl.toQueriedMeetingRecap(it, query, authUser.uberconferenceId)
        }.orEmpty()

    val items = (queriedDialpadAiRecaps + queriedUberconfMoments)
        .sortedByDescending { it.date }
        .toImmutableList()

    if (items.isEmpty()) {
        flowCollector.emit(SearchResults.Empty)
    } else {
        flowCollector.emit(SearchResults.Complete(items))
    }
}
