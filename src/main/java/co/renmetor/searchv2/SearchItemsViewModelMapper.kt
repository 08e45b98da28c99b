/*
 * Turns queried search items into a flow of row view models for a variant.
 */
package co.renmetor.searchv2

import com.garbeno.search.domain.model.QueriedSearchItem
import kotlinx.coroutines.flow.Flow

interface SearchItemsViewModelMapper {
    fun map(
        data: List<QueriedSearchItem>,
        variant: SearchVariant
    ): Flow<List<SearchItemViewModel>>
}
