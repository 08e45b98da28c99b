/*
 * Holds one combined snapshot of contact items, query text, add-number state and search results,
 * so the adapter renders from one value.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchResults

internal class AdapterListResult internal constructor(
    val items: List<ContactSelectionItemViewModel>,
    val query: String,
    val addNumberState: ContactSelectionViewModel.AddNumberState?,
    val results: SearchResults<QueriedSearchItem>,
)
