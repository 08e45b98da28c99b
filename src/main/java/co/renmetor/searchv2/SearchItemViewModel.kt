/*
 * Sealed base for search result rows. isSameItem and isSameContent let callers check identity and
 * content separately.
 */
package co.renmetor.searchv2

import com.garbeno.search.domain.model.QueryTextMatch

sealed class SearchItemViewModel {
    abstract val id: Long?
    abstract fun isSameItem(other: SearchItemViewModel): Boolean
    abstract fun isSameContent(other: SearchItemViewModel): Boolean

    abstract val title: String
    abstract val subtitle: String
    abstract val queryTextMatch: QueryTextMatch
    abstract val targetClickListener: () -> Unit
}
