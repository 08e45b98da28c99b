/*
 * Runs a search as a flow that first emits Loading, then emits either getTop10FrequentContacts for
 * an empty query or results from the search repository. When channels are included, the contact
 * and channel result flows are combined, and each new pair becomes Loading, Error or one merged
 * Complete list. Failures other than cancellation are logged through appLog and emitted as an
 * Error. The current user is read once per collection and passed only to the empty-query path.
 */
package co.renmetor.searchv2.usecase

import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SearchCachedUseCaseImpl(
    private val appLog: AppLog,
    private val calculateTextMatchesUseCase: CalculateTextMatchesUseCase,
    private val contactRepository: ContactRepository,
    private val repo: SearchRepository,
    private val userRepository: UserRepository,
) : SearchCachedUseCase {

    companion object {
        /**
         * Built from the interface's simple name, so log entries are tagged SearchCachedUseCase
         * rather than the Impl class.
         */
        private val TAG = SearchCachedUseCase::class.java.simpleName
    }

    /**
     * Precondition: result must be Empty or Complete, because any other subtype fails the cast;
     * the combine branch only calls this after ruling out Loading and Error.
     */
    private fun toQueriedItems(result: SearchResults<QueriedSearchItem>): List<QueriedSearchItem> =
        if (result is SearchResults.Empty) listOf() else (result as SearchResults.Complete<QueriedSearchItem>).items

    private fun logSearchError(query: String, exception: Exception) =
        appLog.error(TAG, "Could not search contacts with query $query", exception)

    /**
     * Declared as a collector extension so it can emit from inside the flow builder; it logs
     * first, then emits a fresh Error that carries the same exception.
     */
    private suspend fun FlowCollector<SearchResults<QueriedSearchItem>>.emitError(
        result: SearchResults.Error,
        query: String,
    ) {
        val error = result.exception
        logSearchError(query, error)
        emit(SearchResults.Error(error))
    }

    override fun search(
        query: String,
        filter: SearchFilter,
        includeChannels: Boolean,
        clock: Clock,
        expirationThreshold: Long,
    ): Flow<SearchResults<QueriedSearchItem>> = flow {
        emit(SearchResults.Loading)

        // first() suspends until the user flow emits, and it runs outside the try, so a failure
        // here reaches the collector without being logged or turned into an Error.
        val user = userRepository.currentUserFlow().first()

        try {
            if (query.isEmpty()) {
                emit(
                    SearchResults.Complete(
                        getTop10FrequentContacts(
                            calculateTextMatchesUseCase,
                            contactRepository,
                            user,
                            filter,
                            query,
                            clock,
                            expirationThreshold,
                        )
                    )
                )
            } else {
                if (includeChannels) {
                    // combine emits only after both flows have emitted once, then again on every
                    // new value from either flow, so the output can move between Loading and
                    // Complete more than once.
                    combine(
                        repo.search(
                            query,
                            filter,
                        ),
                        repo.searchChannels(
                            query,
                            filter,
                        ),
                    ) { results, channelResults ->
                        results to channelResults
                    }.collect { (results, channelResults) ->
                        when {
                            // Loading takes precedence over Error: contacts Error with channels
                            // Loading emits Loading, not Error.
                            results is SearchResults.Loading -> emit(SearchResults.Loading)

                            channelResults is SearchResults.Loading -> emit(SearchResults.Loading)

                            results is SearchResults.Error -> emitError(results, query)

                            channelResults is SearchResults.Error -> emitError(channelResults, query)

                            else -> {
                                // Contacts come before channels; 3 contact items and 2 channel
                                // items give a 5-item list in that order.
                                emit(
                                    SearchResults.Complete(
                                        (toQueriedItems(results) + toQueriedItems(channelResults))
                                            .toImmutableList()
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Repository states pass through unchanged, so a Loading from the repository
                    // follows the Loading already emitted.
                    emitAll(
                        repo.search(
                            query,
                            filter,
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e // Ensure we rethrow CancellationException to properly stop the coroutine
        } catch (e: Exception) {
            // An exception after items were already emitted still adds an Error at the end of the
            // stream.
            logSearchError(query, e)
            emit(SearchResults.Error(e))
        }
    }
}
