/*
 * Produces quick search results by merging two repository searches into one stream of
 * SearchResults. The flow always emits Loading first. For a non-empty query it combines
 * searchItems and searchFilteredItems, reports Loading while either is still loading, and
 * otherwise joins their Complete data into Complete or Empty. A failure becomes a single Error,
 * while cancellation is rethrown.
 */
package com.garbeno.searchui.usecase

import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CancellationException

class GetQuickResultsUseCaseImpl(
    private val searchRepository: SearchRepository
) : GetQuickResultsUseCase {

    override suspend fun getQuickResults(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>> = flow {
        emit(SearchResults.Loading)

        // An empty query skips both repository calls and emits Empty right after Loading.
        if (query.isNotEmpty()) {
            val itemsFlow = searchRepository.searchItems(query, filter)
            val filteredItemsFlow = searchRepository.searchFilteredItems(query, filter)

            // combine emits once both sources have emitted, then again whenever either one does,
            // pairing the new value with the latest value of the other.
            itemsFlow.combine(filteredItemsFlow) { itemsResult, filteredItemsResult ->
                if (itemsResult is SearchResults.Loading || filteredItemsResult is SearchResults.Loading) {
                    SearchResults.Loading
                } else {
                    // Error results add no items, so if one source fails and the other completes
                    // with 3 items, the result is Complete with those 3; plain items come before
                    // filtered ones.
                    val combinedItems = extractItems(itemsResult) + extractItems(filteredItemsResult)
                    if (combinedItems.isEmpty()) {
                        SearchResults.Empty
                    } else {
                        SearchResults.Complete(combinedItems.toImmutableList())
                    }
                }
            }.collect { result ->
                emit(result)
            }
        } else {
            emit(SearchResults.Empty)
        }
    }.catch { throwable ->
        // Don't catch cancellation exceptions - let them propagate
        if (throwable is CancellationException) {
            throw throwable
        }
        // Any other failure ends the flow with one Error that keeps the original throwable as its
        // cause.
        emit(SearchResults.Error(Exception("Failed to get quick results", throwable)))
    }

    private fun extractItems(result: SearchResults<QueriedSearchItem>): List<QueriedSearchItem> {
        return when (result) {
            is SearchResults.Complete -> result.data
            SearchResults.Empty, is SearchResults.Error, SearchResults.Loading -> emptyList()
        }
    }
}
