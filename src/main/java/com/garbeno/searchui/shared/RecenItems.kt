/*
 * Adds an optional header and one row per stored recent search term to a lazy list. Rows show the
 * term text at full width, with no dividers and no click handling here.
 */
package com.garbeno.searchui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garbeno.core.data.store.model.RecentSearchTerm
import com.garbeno.searchui.recentsearches.RecentSearchTermRow
import kotlinx.collections.immutable.ImmutableList

internal fun LazyListScope.recentItems(
    info: HeaderInfo?,
    items: ImmutableList<RecentSearchTerm>,
    keyGenerator: ((Int, RecentSearchTerm) -> Any)?
) {
    if (info != null) {
        item(key = info.uniqueKey()) {
            info.compose()
        }
    }
    // A null keyGenerator leaves row keys to list position.
    items(
        count = items.size,
        key = keyGenerator?.let { { index -> it(index, items[index]) } }
    ) { index ->
        val item = items[index]
        // The test tag uses the row's index, not its term, so tags such as recent-search-0 move to
        // a different term whenever the list changes order.
        RecentSearchTermRow(
            text = item.term,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("recent-search-$index")
        )
    }
}
