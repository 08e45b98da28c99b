/*
 * LazyList extension that emits an optional header item and then one clickable row per AI recap,
 * with dividers between rows, turning clicks into GlobalSearchEvent.AiRecapClicked with the recap
 * URL.
 */
package com.garbeno.searchui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.garbeno.searchui.airecaps.SearchAiRecapRow
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.global.GlobalSearchEvent
import kotlinx.collections.immutable.ImmutableList

internal fun LazyListScope.aiRecapItems(
    info: HeaderInfo? = null,
    items: ImmutableList<SearchAiRecapUIModel>,
    onClick: (GlobalSearchEvent) -> Unit,
    keyGenerator: ((index: Int, item: SearchAiRecapUIModel) -> Any)? = null
) {
    if (info != null) {
        item(key = info.uniqueKey()) {
            info.compose()
        }
    }
    // With no keyGenerator, no key lambda is passed and Compose keys rows by position; otherwise
    // each index is mapped to its item before the generator is called.
    items(
        count = items.size,
        key = keyGenerator?.let { generator -> { index: Int -> generator(index, items[index]) } },
        contentType = { null }
    ) { index ->
        val item = items[index]
        SearchAiRecapRow(
            item,
            Modifier.fillMaxWidth(),
            onClick = {
                onClick(GlobalSearchEvent.AiRecapClicked(item.recapUrl))
            }
        )
        // A divider follows every row but the last, so three recaps give two dividers.
        if (index != items.lastIndex) { SearchDivider() }
    }
}
