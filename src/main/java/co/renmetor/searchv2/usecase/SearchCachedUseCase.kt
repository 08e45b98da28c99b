/*
 * Declares a search that takes a query, filter, channel flag, clock and expiration threshold and
 * streams SearchResults states as a Flow.
 */
package co.renmetor.searchv2.usecase

import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow
import java.time.Clock

interface SearchCachedUseCase {

    fun search(
        query: String,
        filter: SearchFilter,
        includeChannels: Boolean,
        clock: Clock,
        expirationThreshold: Long,
    ): Flow<SearchResults<QueriedSearchItem>>

}
