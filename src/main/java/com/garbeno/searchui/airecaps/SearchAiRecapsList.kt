/*
 * Shows AI recap search results in a lazy vertical list, delegating row creation to aiRecapItems.
 */
package com.garbeno.searchui.airecaps

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.shared.aiRecapItems
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SearchAiRecapsList(
    aiRecaps: ImmutableList<SearchAiRecapUIModel>,
    modifier: Modifier = Modifier,
    onClick: (GlobalSearchEvent) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        // Items are keyed by feedKey so the list can track rows across recompositions; clicks are
        // forwarded as GlobalSearchEvent values.
        aiRecapItems(
            items = aiRecaps,
            onClick = onClick
        ) { _, model -> model.feedKey }
    }
}
