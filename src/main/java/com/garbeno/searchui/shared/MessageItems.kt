/*
 * Adds an optional header and one row per search feed item to a lazy list, turning each item's
 * metadata into a click event. Message and recording items get their own row composables, and a
 * divider follows every row except the last. All clicks funnel into the single onClick callback as
 * GlobalSearchEvent.FeedItemClicked.
 */
package com.garbeno.searchui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.garbeno.searchui.feeditems.SearchMessageItemRow
import com.garbeno.searchui.feeditems.SearchRecordingItemRow
import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.global.GlobalSearchEvent
import kotlinx.collections.immutable.ImmutableList

internal fun LazyListScope.messageItems(
    info: HeaderInfo? = null,
    items: ImmutableList<SearchFeedItemUIModel>,
    keyGenerator: ((index: Int, item: SearchFeedItemUIModel) -> Any)? = null,
    onClick: (GlobalSearchEvent) -> Unit
) {
    // The header takes a key in the same key space as the rows, so a keyGenerator must never
    // return the header's uniqueKey value, because Compose rejects duplicate keys in one lazy
    // list.
    if (info != null) {
        item(key = info.uniqueKey()) {
            info.compose()
        }
    }
    // With no keyGenerator the key lambda is null and Compose keys rows by position. Otherwise
    // each index is looked up in items and passed with its item to the generator.
    items(
        count = items.size,
        key = keyGenerator?.let { { index -> it(index, items[index]) } }
    ) { index ->
        when (val item = items[index]) {
            is SearchFeedItemUIModel.SearchMessageItemUIModel -> {
                // With no feedItemMetadata the row gets a null onClick instead of a lambda. With
                // metadata, the lambda captures it and copies its five keys into the event when
                // clicked.
                SearchMessageItemRow(
                    messageItem = item,
                    onClick = item.feedItemMetadata?.let {
                        {
                            onClick(
                                GlobalSearchEvent.FeedItemClicked(
                                    contactKey = it.contactKey,
                                    targetKey = it.targetKey,
                                    feedKey = it.feedKey,
                                    parentFeedKey = it.parentFeedKey,
                                    conversationType = it.conversationType
                                )
                            )
                        }
                    }
                )
            }
            is SearchFeedItemUIModel.SearchRecordingItemUIModel -> {
                // Same event mapping as message rows, but this row also fills the width.
                SearchRecordingItemRow(
                    recordingItem = item,
                    onClick = item.feedItemMetadata?.let {
                        {
                            onClick(
                                GlobalSearchEvent.FeedItemClicked(
                                    contactKey = it.contactKey,
                                    targetKey = it.targetKey,
                                    feedKey = it.feedKey,
                                    parentFeedKey = it.parentFeedKey,
                                    conversationType = it.conversationType
                                )
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // The divider is emitted inside the row's own slot, so it scrolls and is keyed with that
        // row. For three items, dividers follow indexes 0 and 1 only.
        if (index != items.lastIndex) {
            SearchDivider()
        }
    }
}
