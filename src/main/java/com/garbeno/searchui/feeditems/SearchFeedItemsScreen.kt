/*
 * Draws the feed items search section on a surface-coloured background, choosing content from the
 * load state. Success lists the results. Empty shows the query with a no-results message. Error
 * shows the resource id held by the state. Loading shows a progress bar. Clicks from the list go
 * unchanged to onClick.
 */
package com.garbeno.searchui.feeditems

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.searchui.R
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.shared.SearchEmptyDisplay
import com.garbeno.searchui.shared.SearchErrorDisplay
import com.garbeno.searchui.shared.SearchLoadingBar
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme

@Composable
fun SearchFeedItemsScreen(
    screenState: SearchSectionLoadState<SearchFeedItemUIModel>,
    onClick: (GlobalSearchEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background sits on the outer Box so it shows behind every state.
    Box(
        modifier = modifier.dialtoneBackground(
            color = DialtoneTheme.colors.semantic.background.surface
        )
    ) {
        when (screenState) {
            is SearchSectionLoadState.Success -> {
                SearchFeedItemsList(
                    modifier = Modifier.fillMaxSize(),
                    feedItems = screenState.items,
                    onClick = onClick
                )
            }

            is SearchSectionLoadState.Empty -> {
                SearchEmptyDisplay(
                    query = screenState.query,
                    messageResId = R.string.x,
                    modifier = Modifier.fillMaxSize()
                )
            }

            is SearchSectionLoadState.Loading -> {
                // Only the loading bar takes fillMaxHeight rather than fillMaxSize, so it does not
                // stretch to the full width like the other states.
                SearchLoadingBar(modifier = Modifier.fillMaxHeight())
            }

            is SearchSectionLoadState.Error -> {
                SearchErrorDisplay(
                    messageResId = screenState.messageStringRes,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Idle adds no content, leaving just the themed background visible.
            SearchSectionLoadState.Idle -> { /* Do nothing */ }
        }
    }
}
