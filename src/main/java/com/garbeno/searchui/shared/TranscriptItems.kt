/*
 * Adds transcript results to a lazy list: an optional header item first, then one row per
 * transcript with dividers between rows. A click on a row sends a TranscriptsClicked event, built
 * from that transcript's metadata keys, to the caller's onClick.
 */
package com.garbeno.searchui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.transcripts.SearchTranscriptRow
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel
import kotlinx.collections.immutable.ImmutableList

fun LazyListScope.transcriptItems(
    headerInfo: HeaderInfo? = null,
    items: ImmutableList<SearchTranscriptUIModel>,
    keyGenerator: ((Int, SearchTranscriptUIModel) -> Any)? = null,
    onClick: (GlobalSearchEvent) -> Unit
) {
    // The header is keyed by its own uniqueKey, separate from the row keys.
    headerInfo?.let {
        item(key = it.uniqueKey()) { it.compose() }
    }
    // When keyGenerator is null, Compose keys rows by position, so row state follows the index,
    // not the transcript.
    itemsIndexed(
        items = items,
        key = keyGenerator
    ) { index, item ->
        // Rows without transcript metadata are not clickable.
        val onClickEvent = item.transcriptMetadata?.let { meta ->
            remember(onClick, meta) {
                {
                    onClick(
                        GlobalSearchEvent.TranscriptsClicked(
                            contactKey = meta.contactKey,
                            feedKey = meta.feedKeyForNavigation,
                            targetKey = meta.targetKey
                        )
                    )
                }
            }
        }
        SearchTranscriptRow(
            modifier = Modifier.fillMaxWidth(),
            transcript = item,
            onClick = onClickEvent
        )
        // Dividers appear only between rows: with three items they follow indexes 0 and 1 but not
        // 2.
        if (index != items.lastIndex) {
            SearchDivider()
        }
    }
}
