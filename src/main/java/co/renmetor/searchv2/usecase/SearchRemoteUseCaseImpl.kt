/*
 * Builds a cold flow of search results. It first emits Loading and reads the current user once. An
 * empty query then completes with a contact list, and a non-empty one streams the remote
 * repository search. Any failure other than cancellation is logged and emitted as an Error, so
 * collectors get a result instead of an exception.
 */
package co.renmetor.searchv2.usecase

import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.emptyImmutableList
import com.garbeno.logging.AppLog
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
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
    private val clock: Clock,
) : SearchRemoteUseCase {

    companion object {
        private val tag = SearchRemoteUseCase::class.java.simpleName
    }

    private fun logSearchFailure(query: String, exception: Exception) {
        appLog.error(
            tag = tag,
            message = "Could not search remote contacts with query $query",
            throwable = exception,
        )
    }

    override fun search(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>> = flow {
        emit(SearchResults.Loading)

        // The user is read before the try block, so a failure here reaches the collector rather
        // than becoming an Error result.
        val user = userRepository.observeCurrentUser().first()

        try {
            if (query.isEmpty()) {
                // With the experiment enabled, an empty query completes with an empty list.
                // Otherwise the top frequent contacts are computed with the empty query passed
                // through.
                val results = if (isTractorSupplyExperimentEnabled()) {
                    emptyImmutableList()
                } else {
                    getTop10FrequentContacts(
                        calculateTextMatchesUseCase = calculateTextMatchesUseCase,
                        contactRepository = contactRepository,
                        user = user,
                        filter = filter,
                        query = query,
                        clock = clock,
                    )
                }

                emit(SearchResults.Complete(results))
            } else {
                val results = repo.search(query, filter)

                // The repository flow's emissions are forwarded as they come, and an exception
                // raised while collecting it is also handled by the catches below.
                emitAll(results)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation stopping the flow, instead of being logged
            // and reported as a search Error.
            throw e
        } catch (e: Exception) {
            logSearchFailure(query, e)

            emit(SearchResults.Error(e))
        }
    }
}
