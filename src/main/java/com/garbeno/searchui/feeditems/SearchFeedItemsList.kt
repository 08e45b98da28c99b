package com.garbeno.searchui.feeditems

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.shared.messageItems
import kotlinx.collections.immutable.ImmutableList

/**
 * Composable that displays a list of feed item search results.
 *
 * The items are added to a [LazyColumn] through [messageItems].
 *
 * @param feedItems List of [SearchFeedItemUIModel] representing the feed items to display.
 * @param modifier [Modifier] applied to the root container of the list.
 * @param onClick Lambda invoked when a feed item row is clicked.
 */
@Composable
fun SearchFeedItemsList(
    feedItems: ImmutableList<SearchFeedItemUIModel>,
    modifier: Modifier = Modifier,
    onClick: (GlobalSearchEvent) -> Unit
) {
    // LazyColumn composes only the rows currently on screen.
    LazyColumn(
        modifier = modifier,
    ) {
        // Rows are keyed by viewId so row state follows its item when the list changes. viewId
        // must be unique in the list, because LazyColumn rejects duplicate keys.
        messageItems(
            items = feedItems,
            keyGenerator = { _, model -> model.viewId },
            onClick = onClick
        )
    }
}
