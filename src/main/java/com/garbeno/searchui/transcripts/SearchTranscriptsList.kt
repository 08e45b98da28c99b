/*
 * Shows transcript search results in a lazily composed vertical list, leaving item rendering and
 * click wiring to the shared transcriptItems builder.
 */
package com.garbeno.searchui.transcripts

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.shared.transcriptItems
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SearchTranscriptsList(transcripts: ImmutableList<SearchTranscriptUIModel>, modifier: Modifier = Modifier, onClick: (GlobalSearchEvent) -> Unit) {
    LazyColumn(
        modifier = modifier,
    ) {
        transcriptItems(
            items = transcripts,
            keyGenerator = { _, transcript -> transcript.viewId },
            onClick = onClick,
        )
    }
}
