package co.renmetor.calling.contacts.presentation.viewModel

import com.garbeno.search.domain.model.SearchFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Pairs the search string with the search filter. The Int value is not used;
 * only its emissions cause a new pair.
 */
internal fun pairSearchInputs(
    searchString: Flow<String>,
    trigger: Flow<Int>,
    searchFilter: Flow<SearchFilter>,
): Flow<Pair<String, SearchFilter>> =
    combine(searchString, trigger, searchFilter) { searchString, _, filter ->
        searchString to filter
    }
