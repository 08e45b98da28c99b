/*
 * Picks what the search items screen shows from its state: the result list on success, an
 * empty-results message with the query, a loading bar, or an error message. All content sits on
 * the theme's primary surface colour.
 */
package com.garbeno.searchui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garbeno.searchui.R
import com.garbeno.searchui.items.model.SearchItemsScreenState
import com.garbeno.searchui.shared.SearchEmptyDisplay
import com.garbeno.searchui.shared.SearchErrorDisplay
import com.garbeno.searchui.shared.SearchLoadingBar
import theme.SearchTheme

/**
 * Search Screen for items.
 */
@Composable
fun SearchItemsScreen(
    screenState: SearchItemsScreenState,
    modifier: Modifier = Modifier
) {
    // Top-centre alignment keeps the full-width loading bar at the top instead of the middle.
    Box(
        modifier = modifier
            .background(SearchTheme.colors.base.surface.primary),
        contentAlignment = Alignment.TopCenter
    ) {
        // Any state not matched below leaves the box showing only its background.
        when (screenState) {
            is SearchItemsScreenState.Success -> {
                SearchItemsList(
                    contacts = screenState.items,
                    modifier = Modifier.fillMaxSize()
                )
            }
            is SearchItemsScreenState.Empty -> {
                // Unlike the error case, the empty message uses a fixed string resource, and only
                // the query comes from the state.
                SearchEmptyDisplay(
                    query = screenState.query,
                    messageStringRes = R.string.x,
                    modifier = Modifier.fillMaxSize()
                )
            }
            is SearchItemsScreenState.Loading -> {
                SearchLoadingBar(Modifier.fillMaxWidth())
            }
            is SearchItemsScreenState.Error -> {
                SearchErrorDisplay(
                    messageStringRes = screenState.messageStringRes,
                    modifier = Modifier.fillMaxSize()
                )
            }
            else -> {
            }
        }
    }
}
