/*
 * Builds a flow of search results for a query: it emits Loading, reads the local user once, then
 * picks one of three paths. An empty query yields the list from getTop10FrequentContacts as a
 * single Complete. A non-empty query either passes searchItems through, or joins it with
 * searchFilteredItems into one merged list. Exceptions from the inner flow are logged and emitted
 * as Error, while cancellation and non-Exception throwables still propagate.
 */
package com.garbeno.search.domain.usecase

import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.model.SearchResults.Complete
import com.garbeno.search.domain.model.SearchResults.Empty
import com.garbeno.search.domain.model.SearchResults.Error
import com.garbeno.search.domain.model.SearchResults.Loading
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.milliseconds

class SearchCachedUseCaseImpl(
    private val appLog: AppLog,
    private val calculateTextMatchesUseCase: CalculateTextMatchesUseCase,
    private val contactRepository: ContactRepository,
    private val repo: SearchRepository,
    private val userRepository: UserRepository
) : SearchCachedUseCase {

    companion object {
        /**
         * The tag is taken from the interface, so log entries read SearchCachedUseCase, not the
         * implementation's class name.
         */
        private val TAG = SearchCachedUseCase::class.java.simpleName
    }

    /**
     * timeWindow is read as a count of milliseconds when it is passed on as a Duration.
     */
    override fun searchCached(
        query: String,
        filter: SearchFilter,
        includeFiltered: Boolean,
        clock: Clock,
        timeWindow: Long
    ): Flow<SearchResults<QueriedSearchItem>> = flow {
        // This is emitted before the user read, so collectors see Loading while that read is still
        // pending.
        emit(Loading)
        // Read outside the caught flow, so a failure here escapes instead of becoming an Error.
        // Only the first user value is used.
        val localUser = userRepository.observeUser().first()
        emitAll(flow<SearchResults<QueriedSearchItem>> {
            if (query.isEmpty()) {
                val complete = getTop10FrequentContacts(
                    calculateTextMatchesUseCase,
                    contactRepository,
                    localUser,
                    filter,
                    query,
                    clock,
                    timeWindow.milliseconds
                )
                emit(Complete(complete))
            } else if (includeFiltered) {
                // combine re-emits the latest pair whenever either source emits, so each update
                // from either side re-runs the branch below.
                repo
                    .searchItems(query, filter)
                    .combine(
                        repo.searchFilteredItems(query, filter)
                    ) { searchResults, filteredResults -> searchResults to filteredResults }
                    .collect { (searchResults, filteredResults) ->
                        when {
                            // Branch order sets priority: a Loading on either side beats any
                            // Error. For example, search Error with filtered Loading emits
                            // Loading, and the error is logged only once filtering settles.
                            searchResults is Loading -> emit(Loading)
                            filteredResults is Loading -> emit(Loading)
                            searchResults is Error -> {
                                logSearchError(query, searchResults.exception)
                                emit(Error(searchResults.exception))
                            }

                            filteredResults is Error -> {
                                logSearchError(query, filteredResults.exception)
                                emit(Error(filteredResults.exception))
                            }

                            else -> {
                                // Search items come first, then filtered ones; for example, 3 plus
                                // 2 gives 5. Two Empty results give a Complete with an empty list,
                                // not Empty.
                                val items = searchResults.itemsOf() + filteredResults.itemsOf()
                                emit(Complete(items.toImmutableList()))
                            }
                        }
                    }
            } else {
                // Results pass through unchanged here, so an Error from the repository is not
                // logged by this class.
                emitAll(repo.searchItems(query, filter))
            }
        }.catch { exception ->
            if (exception is CancellationException || exception !is Exception) throw exception
            logSearchError(query, exception)
            emit(Error(exception))
        })
    }

    /**
     * Returns all [QueriedSearchItem] items from a [Complete] result.
     *
     * - If the result is [Empty] an empty list is returned.
     * - Any other result is expected to be [Complete].
     */
    private fun SearchResults<QueriedSearchItem>.itemsOf(): List<QueriedSearchItem> =
        when (this) {
            is Empty -> emptyList()
            else -> (this as Complete<QueriedSearchItem>).data
        }

    private fun logSearchError(query: String, exception: Exception) {
        appLog.logError(TAG, "Could not search contacts with query $query", exception)
    }

}
