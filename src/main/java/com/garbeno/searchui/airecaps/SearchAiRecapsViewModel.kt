/*
 * Drives a search screen for AI recaps. The raw query typed by the user is held in a state flow,
 * then trimmed, deduplicated and debounced. It is paired with the user's group styles, and each
 * new pair restarts a repository search whose emissions become a screen state. Callers push text
 * through updateQuery and observe screenState. The nested factory builds the view model from
 * creation extras, which must first be filled by its companion's withProperties.
 */
package com.garbeno.searchui.airecaps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchAiRecap
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.searchui.R
import com.garbeno.searchui.airecaps.model.SearchAiRecapDepartment
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.airecaps.model.SearchAiRecapsScreenState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds

class SearchAiRecapsViewModel(
    private val initialQuery: String?,
    private val onAiRecapClick: (QueriedSearchAiRecap) -> Unit,
    private val searchDebounce: Int,
    private val searchRepository: SearchRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * A null initial query becomes an empty string, so the first search runs with "".
     */
    private val queryState = MutableStateFlow(initialQuery.orEmpty())

    /**
     * Holds null until the repository emits. Because it is a StateFlow with an initial value, the
     * combine below never waits for styles to load.
     */
    private val groupStyles: StateFlow<Map<String, GroupStyle>?> =
        userRepository.getGroupStylesFlow().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null,
        )

    /**
     * Trimming before distinctUntilChanged means typing "abc" then "abc " starts no second search.
     * With searchDebounce = 300, changes less than 300 ms apart emit only the last one.
     * flatMapLatest cancels the running search whenever the query or the styles change.
     */
    val screenState: StateFlow<SearchAiRecapsScreenState> =
        queryState.map(String::trim)
            .distinctUntilChanged()
            .debounce(searchDebounce.milliseconds)
            .combine(groupStyles, { query, styles -> query to styles })
            .flatMapLatest { queryAndGroupStyles ->
                searchRepository.search(queryAndGroupStyles.first).map {
                    // Each emission of the search flow is mapped, so Loading can appear again
                    // between results of the same query.
                    mapToScreenState(
                        results = it,
                        queryAndGroupStyles = queryAndGroupStyles
                    )
                }
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = SearchAiRecapsScreenState.Loading,
            )

    fun updateQuery(newQuery: String) {
        // Stored untrimmed; trimming and debouncing happen in the screenState pipeline.
        queryState.value = newQuery
    }

    /**
     * Empty carries the trimmed query, and Error always uses the same string resource whatever the
     * failure.
     */
    private fun mapToScreenState(
        results: SearchResults<QueriedSearchAiRecap>,
        queryAndGroupStyles: Pair<String, Map<String, GroupStyle>?>
    ) = when (results) {
        is SearchResults.Complete -> SearchAiRecapsScreenState.Success(
            results.results.map { it.toUIModel(queryAndGroupStyles.second) }.toPersistentList()
        )

        is SearchResults.Empty -> SearchAiRecapsScreenState.Empty(queryAndGroupStyles.first)
        is SearchResults.Loading -> SearchAiRecapsScreenState.Loading
        is SearchResults.Error -> SearchAiRecapsScreenState.Error(R.string.search_ai_recaps_error)
    }

    /**
     * The department is shown only when isDepartmentAi is set and a title exists. Its style stays
     * null while the styles have not loaded or have no entry for departmentId. onClick captures
     * this recap.
     */
    private fun QueriedSearchAiRecap.toUIModel(
        groupStyles: Map<String, GroupStyle>?
    ) = SearchAiRecapUIModel(
        name = name,
        callId = callId,
        department = if (isDepartmentAi && department != null) SearchAiRecapDepartment(
            title = department!!,
            groupStyle = groupStyles?.get(departmentId)?.toUI()
        ) else null,
        queryMatch = queryMatch,
        callDate = callDate,
        onClick = { onAiRecapClick(this) }
    )

    class Factory(
        private val searchDebounce: Int,
        private val searchRepository: SearchRepository,
        private val userRepository: UserRepository,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Throws IllegalStateException unless the extras came from withProperties.
            val properties = extras[PropertiesKey] ?: error("Required value was null.")
            @Suppress("UNCHECKED_CAST")
            return SearchAiRecapsViewModel(
                initialQuery = properties.initialQuery,
                onAiRecapClick = properties.onAiRecapClick,
                searchDebounce = searchDebounce,
                searchRepository = searchRepository,
                userRepository = userRepository,
            ) as T
        }

        companion object {
            /**
             * Copies the given extras and adds this screen's properties alongside them.
             */
            fun withProperties(
                creationExtras: CreationExtras,
                initialQuery: String?,
                onAiRecapClick: (QueriedSearchAiRecap) -> Unit,
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                this[PropertiesKey] = Properties(
                    initialQuery = initialQuery,
                    onAiRecapClick = onAiRecapClick
                )
            }

            /**
             * Private, so withProperties is the only way to supply Properties.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }

        private data class Properties(
            val initialQuery: String?,
            val onAiRecapClick: (QueriedSearchAiRecap) -> Unit,
        )
    }
}
