/*
 * Chooses what the contacts search section shows from its load state: a filtered result list, an
 * empty-result message for the query, a loading bar, an error message, or nothing while idle.
 * Every branch draws inside one Box with the theme's surface background, aligned to the top start.
 * Callers can narrow successful results with filter, which keeps every item by default. Clicks
 * pass through unchanged as GlobalSearchEvent values.
 */
package com.garbeno.searchui.contacts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garbeno.searchui.R
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.contacts.model.SearchContactUiModel
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.shared.SearchEmptyDisplay
import com.garbeno.searchui.shared.SearchErrorDisplay
import com.garbeno.searchui.shared.SearchLoadingBar
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SearchContactsScreen(
    screenState: SearchSectionLoadState<SearchContactUiModel>,
    onClick: (GlobalSearchEvent) -> Unit,
    modifier: Modifier = Modifier,
    filter: (SearchContactUiModel) -> Boolean = { true },
) {
    Box(
        modifier = modifier.dialtoneBackground(DialtoneTheme.colors.semantic.background.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // Idle adds nothing inside the Box, so only the surface background shows.
        when (screenState) {
            is SearchSectionLoadState.Success -> {
                SearchContactItemsList(
                    contacts = screenState.items.filter {
                        filter(it)
                    }.toImmutableList(),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick
                )
            }

            is SearchSectionLoadState.Empty -> {
                SearchEmptyDisplay(
                    screenState.query,
                    R.string.contact_search_empty_message,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is SearchSectionLoadState.Loading -> {
                SearchLoadingBar(modifier = Modifier.fillMaxHeight())
            }

            is SearchSectionLoadState.Error -> {
                SearchErrorDisplay(
                    screenState.messageStringRes,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is SearchSectionLoadState.Idle -> {}
        }
    }
}
