/*
 * Shows the global search screen: a focused search field above the tabbed result scaffold, inside
 * the Dialtone theme of the given variant. The query text and all section states come in as
 * parameters. The field and the tab row only report back, to the view model's setQuery and
 * setSelectedTab, so what is shown changes only when the caller passes new state. Result events go
 * to the event handler together with the current activity, its lifecycle scope and the query.
 */
package com.garbeno.searchui.global

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garbeno.common.search.SearchBar
import com.garbeno.searchui.R
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.all.model.SearchSectionState
import com.garbeno.searchui.contacts.model.SearchContactUiModel
import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel
import dialtone.theme.DialtoneTheme
import dialtone.theme.ThemeVariant
import kotlinx.collections.immutable.ImmutableList

/**
 * The global search screen of [GlobalSearchActivity]: the search field over the tabbed results.
 * The view model is the one the activity already created in its own store; the query typed and
 * the tab picked go to it, and each result event goes to [eventHandler] with the query it was
 * found for.
 */
@Composable
fun GlobalSearchContent(
    themeVariant: ThemeVariant,
    eventHandler: GlobalSearchEventHandler,
    query: String,
    sectionStates: ImmutableList<SearchSectionState<*>>,
    contactsScreenState: SearchSectionLoadState<out SearchContactUiModel>,
    feedItemsScreenState: SearchSectionLoadState<out SearchFeedItemUIModel>,
    aiRecapsScreenState: SearchSectionLoadState<out SearchAiRecapUIModel>,
    transcriptsScreenState: SearchSectionLoadState<SearchTranscriptUIModel>,
) {
    val viewModel: GlobalSearchViewModel = viewModel()
    // LocalActivity is null when no activity hosts the composition; the onEvent lambda below then
    // drops every event instead of calling the handler.
    val activity = LocalActivity.current
    // Coroutines the handler launches in this scope are cancelled when the lifecycle owner is
    // destroyed.
    val lifecycleScope = LocalLifecycleOwner.current.lifecycleScope
    DialtoneTheme(themeVariant) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The field shows the query passed in, not state of its own, and onDone does nothing;
            // typing reaches the view model only through onQueryChanged.
            SearchBar(
                query = query,
                onQueryChanged = viewModel::setQuery,
                placeholder = stringResource(R.string.search_hint),
                onDone = {},
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                focused = true,
            )
            // onEvent captures the query of this composition, so each event carries the query that
            // was current when these results were composed.
            GlobalSearchScaffold(
                allScreenSectionStates = sectionStates,
                contactsScreenState = contactsScreenState,
                aiRecapScreenState = aiRecapsScreenState,
                transcriptsScreenState = transcriptsScreenState,
                feedItemsScreenState = feedItemsScreenState,
                onTabSelect = viewModel::setSelectedTab,
                onEvent = { event ->
                    activity?.let { eventHandler.handleEvent(event, it, lifecycleScope, query) }
                },
            )
        }
    }
}
