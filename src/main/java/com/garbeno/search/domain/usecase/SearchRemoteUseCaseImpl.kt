/*
 * Runs a remote contact search as a cold flow that emits Loading, reads the current user once,
 * then emits either the repository's results for a non-empty query or one Complete list for an
 * empty query. Ordinary exceptions from that search stage are logged and become an Error result,
 * while cancellation and non-Exception throwables still reach the collector.
 */
package com.garbeno.search.domain.usecase

import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.emptyImmutableSet
import com.garbeno.logging.AppLog
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal class SearchRemoteUseCaseImpl(
    private val appLog: AppLog,
    private val calculateTextMatchesUseCase: CalculateTextMatchesUseCase,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val contactRepository: ContactRepository,
    private val repo: SearchRepository,
    private val userRepository: UserRepository,
    private val clock: Clock
) : SearchRemoteUseCase {

    override fun search(
        query: String,
        filter: SearchFilter
    ): Flow<SearchResults<QueriedSearchItem>> = flow {
        // Loading goes out before any other work, so the collector sees it even if the user read
        // below throws.
        emit(SearchResults.Loading)

        // Read once, uncaught, so a failure here reaches the collector instead of becoming
        // an Error result.
        val user = userRepository.observeUser().first()

        // The catch below covers only this inner flow, so Loading and the user read sit outside
        // it.
        emitAll(flow<SearchResults<QueriedSearchItem>> {
            if (query.isNotEmpty()) {
                // Each repository emission is forwarded as is, and no Complete result is added on
                // this path.
                emitAll(repo.searchContacts(query, filter))
            } else {
                // Empty query: fall back to frequent contacts unless the experiment disables them
                val result = if (isTractorSupplyExperimentEnabled.isEnabled()) {
                    emptyImmutableSet()
                } else {
                    getTop10FrequentContacts(
                        calculateTextMatchesUseCase = calculateTextMatchesUseCase,
                        contactRepository = contactRepository,
                        user = user,
                        filter = filter,
                        query = query,
                        clock = clock
                    )
                }
                // An empty set here gives a Complete result holding an empty list.
                emit(SearchResults.Complete(result.toImmutableList()))
            }
        }.catch { e ->
            if (e is CancellationException || e !is Exception) throw e
            // Only non-cancellation Exceptions get here, and the error is logged with the query
            // text before Error is emitted.
            appLog.logError(TAG, "Could not search remote contacts with query $query", e)
            emit(SearchResults.Error(e))
        })
    }

    companion object {
        /**
         * The tag is taken from the interface, not from this implementing class.
         */
        private val TAG = SearchRemoteUseCase::class.java.simpleName
    }
}
