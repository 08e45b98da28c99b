/*
 * Declares a search that maps a query string to a flow of AI recap result sets.
 */
package co.renmetor.searchv2.airecaps.usecase

import kotlinx.coroutines.flow.Flow
import co.renmetor.searchv2.airecaps.SearchAiRecapResultViewModel
import com.garbeno.search.domain.model.SearchResults

interface SearchAiRecapsUseCase {
    fun search(query: String): Flow<SearchResults<SearchAiRecapResultViewModel>>
}
