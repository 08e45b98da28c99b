/*
 * Declares the contract for running a filtered search query, returning queried search item results
 * wrapped in g_2.
 */
package co.renmetor.searchv2.usecase

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import lf.g_2

interface SearchRemoteUseCase {
    fun search(query: String, filter: SearchFilter): g_2<SearchResults<QueriedSearchItem>>
}
