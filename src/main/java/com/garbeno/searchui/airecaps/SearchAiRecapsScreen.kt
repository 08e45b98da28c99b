/*
 * Renders the AI recaps search section by choosing one composable for each load state of the given
 * SearchSectionLoadState, inside a Box painted with the theme's surface background and aligned to
 * the top start. Success passes the recap items and the click callback to SearchAiRecapsList.
 * Empty shows the query with a fixed empty-results message. Loading shows a progress bar, and
 * Error shows the message resource carried by the state.
 */
package com.garbeno.searchui.airecaps

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garbeno.searchui.R
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.shared.SearchEmptyDisplay
import com.garbeno.searchui.shared.SearchErrorDisplay
import com.garbeno.searchui.shared.SearchLoadingBar
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme

@Composable
fun SearchAiRecapsScreen(
    screenState: SearchSectionLoadState<SearchAiRecapUIModel>,
    onClick: (GlobalSearchEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only this Box uses the caller's modifier, so any caller size or padding is applied once;
    // each child starts from a plain Modifier and fills the Box.
    Box(
        modifier = modifier
            .dialtoneBackground(color = DialtoneTheme.colors.semantic.background.surface),
        contentAlignment = Alignment.TopStart
    ) {
        when (screenState) {
            is SearchSectionLoadState.Success -> {
                // onClick is passed through unchanged, so any GlobalSearchEvent comes from the
                // list, not from this screen.
                SearchAiRecapsList(
                    aiRecaps = screenState.items,
                    modifier = Modifier.fillMaxSize(),
                    onClick = onClick
                )
            }

            is SearchSectionLoadState.Empty -> {
                SearchEmptyDisplay(
                    query = screenState.query,
                    messageResId = R.string.search_ai_recaps_empty,
                    modifier = Modifier.fillMaxSize()
                )
            }

            is SearchSectionLoadState.Loading -> {
                // The bar fills only the width, so with TopStart alignment it sits at the top of
                // the Box instead of covering the whole area.
                SearchLoadingBar(
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is SearchSectionLoadState.Error -> {
                // Unlike Empty, the message here comes from the state, so each error can show its
                // own text.
                SearchErrorDisplay(
                    messageResId = screenState.messageStringRes,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Idle draws no content, leaving only the background Box visible.
            SearchSectionLoadState.Idle -> {}
        }
    }
}
