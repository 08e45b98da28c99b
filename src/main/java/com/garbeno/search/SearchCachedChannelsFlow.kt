/*
 * Searches locally cached channels for the query and reports to the collector as Loading followed
 * by one terminal result. The inner flow builds a channel query, reads the matching rows from the
 * channel DAO, and converts them to domain models and then to queried channel items with text
 * matches. A query that builds to null yields Empty without touching the DAO. Failures other than
 * cancellation are reported with the filter and surfaced as Error.
 */
package com.garbeno.search

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.util.buildChannelQuery
import com.garbeno.search.util.toQueriedSearchChannels
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CancellationException

suspend fun searchCachedChannelsFlow(
        query: String,
        searchRepositoryImpl: SearchRepositoryImpl,
        filter: SearchFilter,
        flowCollector: FlowCollector<SearchResults<QueriedSearchItem>>
) {
    // Loading is emitted before the caught flow, so collectors always see it first, even when the
    // result ends up Empty or Error.
    flowCollector.emit(SearchResults.Loading)

    flowCollector.emitAll(flow<SearchResults<QueriedSearchItem>> {
        val searchQuery = buildChannelQuery(query) ?: run {
            emit(SearchResults.Empty)
            return@flow
        }

        val channelData = searchRepositoryImpl.channelDao.queryChannels(searchQuery)
        val log = channelData
            .map {
                it.asDomainModel()
            }
            .run {
                toQueriedSearchChannels(
                    calculateTextMatches = searchRepositoryImpl.calculateTextMatchesUseCase,
                    query = query
                ).toImmutableList()
            }

        if (log.isEmpty()) {
            emit(SearchResults.Empty)
        } else {
            emit(SearchResults.Complete(log))
        }
    }.catch { e ->
        if (e is CancellationException || e !is Exception) throw e
        searchRepositoryImpl.reportCachedSearchError(query, filter, e)
        emit(SearchResults.Error(e))
    })
}
