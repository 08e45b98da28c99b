/*
 * Chooses what the transcripts section shows from its load state: nothing while idle, a
 * full-height loading bar, the result list, an empty message for the query, or an error message
 * from the state's string resource. Every branch draws inside one Box painted with the theme's
 * surface background, so the background is the same in every state.
 */
package com.garbeno.searchui.transcripts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.searchui.R
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.shared.SearchEmptyDisplay
import com.garbeno.searchui.shared.SearchErrorDisplay
import com.garbeno.searchui.shared.SearchLoadingBar
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme

@Composable
internal fun SearchTranscriptsScreen(screenState: SearchSectionLoadState<SearchTranscriptUIModel>, modifier: Modifier = Modifier, onclick: (GlobalSearchEvent) -> Unit) {
    Box(
        modifier = modifier.dialtoneBackground(DialtoneTheme.colors.semantic.background.surface),
    ) {
        when (screenState) {
            // Idle draws nothing, leaving only the surface background visible.
            SearchSectionLoadState.Idle -> {}
            SearchSectionLoadState.Loading -> {
                SearchLoadingBar(modifier = Modifier.fillMaxHeight())
            }
            is SearchSectionLoadState.Success -> {
                // Children get fresh Modifier instances, so the caller's modifier affects only the
                // outer Box.
                SearchTranscriptsList(
                    transcripts = screenState.items,
                    onClick = onclick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            is SearchSectionLoadState.Empty -> {
                // The empty message pairs the transcripts-specific string with the query carried
                // by the state.
                SearchEmptyDisplay(
                    query = screenState.query,
                    messageResId = R.string.search_transcripts_empty,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            is SearchSectionLoadState.Error -> {
                SearchErrorDisplay(
                    messageResId = screenState.messageStringRes,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
