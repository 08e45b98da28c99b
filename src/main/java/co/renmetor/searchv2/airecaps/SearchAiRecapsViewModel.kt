/*
 * Runs AI recap searches for typed query text and exposes the outcome as two state flows: the
 * result list and a RequestState. Each new non-empty query cancels the running search job and
 * launches a new one in viewModelScope, so only the latest query keeps writing state. An empty
 * query cancels the job and resets everything to Idle.
 */
package co.renmetor.searchv2.airecaps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.searchv2.RequestState
import co.renmetor.searchv2.airecaps.usecase.SearchAiRecapsUseCase
import com.garbeno.search.domain.model.SearchResults
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class SearchAiRecapsViewModel(private val searchAiRecaps: SearchAiRecapsUseCase) :
    ViewModel() {
    /**
     * Replaced only on Complete or Empty results. Loading and Error leave the previous list in
     * place.
     */
    private val mutableResults = MutableStateFlow<List<SearchAiRecapResultViewModel>>(emptyList())
    val results: StateFlow<List<SearchAiRecapResultViewModel>> = mutableResults

    private val mutableRequestState = MutableStateFlow<RequestState>(RequestState.Idle)
    val requestState: StateFlow<RequestState> = mutableRequestState

    /**
     * The search launched for currentQuery. It is cancelled whenever the query changes or is
     * cleared.
     */
    private var currentJob: Job? = null

    private var currentQuery: String? = null

    suspend fun onQueryTextChanged(queryText: String) {
        if (queryText.isEmpty()) {
            currentJob?.cancel()
            currentQuery = null
            mutableResults.value = emptyList()
            mutableRequestState.value = RequestState.Idle
            return
        }

        // The comparison uses the untrimmed text, so typing "abc " after "abc" still restarts a
        // search for the trimmed "abc".
        if (currentQuery == queryText) {
            return
        }

        if (currentJob?.isActive == true) {
            currentJob?.cancel()
        }

        currentQuery = queryText
        currentJob = viewModelScope.launch {
            val trimmedSearchTerm = queryText.trim()

            try {
                // Each emitted SearchResults maps to exactly one RequestState. Complete and Empty
                // also overwrite the result list.
                searchAiRecaps.search(trimmedSearchTerm).collectLatest { result ->
                    val newState = when (result) {
                        is SearchResults.Complete -> {
                            mutableResults.value = result.data
                            RequestState.SuccessWithResults
                        }

                        is SearchResults.Empty -> {
                            mutableResults.value = emptyList()
                            RequestState.SuccessEmpty(trimmedSearchTerm)
                        }

                        is SearchResults.Error -> {
                            RequestState.Failed(trimmedSearchTerm)
                        }

                        is SearchResults.Loading -> {
                            RequestState.Loading
                        }
                    }
                    mutableRequestState.value = newState
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                mutableRequestState.value = RequestState.Failed(trimmedSearchTerm)
            }
        }
    }
}
