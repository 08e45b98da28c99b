package co.renmetor.calling.contacts.presentation.viewModel

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Bundles the latest values of the four inputs of the adapter list. */
internal fun adapterList(
    items: Flow<List<ContactSelectionItemViewModel>>,
    query: Flow<String>,
    addNumberState: Flow<ContactSelectionViewModel.AddNumberState?>,
    results: Flow<SearchResults<QueriedSearchItem>>,
): Flow<AdapterListResult> =
    combine(items, query, addNumberState, results) { items, query, addNumberState, results ->
        AdapterListResult(items, query, addNumberState, results)
    }
