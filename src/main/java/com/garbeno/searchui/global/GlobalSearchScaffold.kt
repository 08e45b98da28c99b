/*
 * Builds the global search screen as one tab layout with six tabs: an all-results summary,
 * contacts, feed items, AI recaps, transcripts and group contacts. Each tab's content is a search
 * screen fed by one of the load-state parameters, and every tab but the first also shows a result
 * count beside its title. Clicks from every screen go to the single onEvent callback, while tab
 * changes reported by the layout go to onTabSelect as a GlobalSearchTab. A local selectedTabId
 * records the current tab only so the count indicators can colour the selected tab's number
 * differently.
 */
package com.garbeno.searchui.global

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.searchui.airecaps.SearchAiRecapsScreen
import com.garbeno.searchui.airecaps.model.SearchAiRecapUIModel
import com.garbeno.searchui.all.SearchAllScreen
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.all.model.SearchSectionState
import com.garbeno.searchui.contacts.SearchContactsScreen
import com.garbeno.searchui.contacts.model.SearchContactUiModel
import com.garbeno.searchui.feeditems.SearchFeedItemsScreen
import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.transcripts.SearchTranscriptsScreen
import com.garbeno.searchui.transcripts.model.SearchTranscriptUIModel
import kotlinx.collections.immutable.ImmutableList
import dialtone.dialpad.layouts.DialtoneTabLayout
import dialtone.dialpad.layouts.rememberDialtoneTabLayoutState
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * Holds no search logic of its own: it only routes the caller's states into screens and routes
 * screen clicks back out through onEvent, so whatever filtering or loading the tabs show is
 * decided by the states passed in.
 */
@Composable
fun GlobalSearchScaffold(
    allScreenSectionStates: ImmutableList<SearchSectionState<*>>,
    contactsScreenState: SearchSectionLoadState<out SearchContactUiModel>,
    aiRecapScreenState: SearchSectionLoadState<out SearchAiRecapUIModel>,
    transcriptsScreenState: SearchSectionLoadState<SearchTranscriptUIModel>,
    feedItemsScreenState: SearchSectionLoadState<out SearchFeedItemUIModel>,
    onTabSelect: (GlobalSearchTab) -> Unit,
    onEvent: (GlobalSearchEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The titles are resolved here, in composable scope, as plain strings so the remembered
    // content block can capture them; because each is also a remember key, a changed string
    // resource value rebuilds the tabs with the new text.
    val allTabTitle = stringResource(GlobalSearchTab.ALL.titleStringRes)
    val contactsTabTitle = stringResource(GlobalSearchTab.CONTACTS.titleStringRes)
    val feedItemsTabTitle = stringResource(GlobalSearchTab.FEED_ITEMS.titleStringRes)
    val aiRecapsTabTitle = stringResource(GlobalSearchTab.AI_RECAPS.titleStringRes)
    val transcriptsTabTitle = stringResource(GlobalSearchTab.TRANSCRIPTS.titleStringRes)

    // Resolved like the titles above; it only uses the named id argument.
    val groupContactsTabTitle =
        stringResource(id = GlobalSearchTab.GROUP_CONTACTS.titleStringRes)

    // The same state object drives the layout and is used by the all tab's view-all action to
    // scroll to another tab, so it is also a key of the content block.
    val tabLayoutState = rememberDialtoneTabLayoutState()
    // Starts on the all tab and is plain remember, so it keeps its value across recompositions but
    // not across a configuration change. In this function it is read only by the indicators'
    // isSelected checks; which tab is actually visible is held by tabLayoutState.
    val selectedTabId = remember { mutableStateOf(GlobalSearchTab.ALL.viewId) }

    // The tab content block is rebuilt whenever any state, title or callback it captures changes.
    // selectedTabId is not a key because the indicator lambdas read its value while composing.
    DialtoneTabLayout(
        modifier = modifier,
        true,
        onTabTitleChanged = remember(onTabSelect) {
            { viewId ->
                selectedTabId.value = viewId
                // Keyed on onTabSelect so the latest callback is always the one invoked. The local
                // selection is updated before the caller is told, so the indicators reflect the
                // new tab even if the callback does nothing.
                onTabSelect(GlobalSearchTab.fromViewId(viewId))
            }
        },
        state = tabLayoutState,
        content = remember(
            allTabTitle,
            allScreenSectionStates,
            onEvent,
            tabLayoutState,
            contactsTabTitle,
            contactsScreenState,
            feedItemsTabTitle,
            feedItemsScreenState,
            aiRecapsTabTitle,
            aiRecapScreenState,
            transcriptsTabTitle,
            transcriptsScreenState,
            groupContactsTabTitle
        ) {
            {
                // Tabs are added in the order of GlobalSearchTab's ordinals, because
                // SearchAllScreen's onTabSelect passes it.ordinal to scrollToTab as the tab index.
                // Reordering these tab calls without reordering the enum makes that jump open
                // the wrong tab.
                tab(
                    viewId = GlobalSearchTab.ALL.viewId,
                    title = allTabTitle,
                    content = { SearchAllScreen(
                        sectionStates = allScreenSectionStates,
                        onClick = { event -> onEvent(event) },
                        onViewAllClicked = {
                            selectedTabId.value = it.viewId
                            tabLayoutState.scrollToTab(it.ordinal)
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) }
                )
                // The same contactsScreenState feeds this tab and GROUP_CONTACTS. Contacts,
                // channels and groups are shown here, and departments are shown there. The
                // predicate in indicator and in content must stay identical, or the count will
                // disagree with the list shown.
                tab(
                    viewId = GlobalSearchTab.CONTACTS.viewId,
                    title = contactsTabTitle,
                    indicator = {
                        // Contacts Screen
                        contactsScreenState.getItemCount { uiModel: SearchContactUiModel ->
                            uiModel is SearchContactUiModel.SearchContactUIModel ||
                                    uiModel is SearchContactUiModel.SearchChannelUIModel ||
                                    uiModel is SearchContactUiModel.SearchGroupUIModel
                        }?.let {
                            // When getItemCount returns null, let is skipped and no indicator is
                            // composed, so the tab shows only its title; a count of zero still
                            // renders as 0.
                            TabCountIndicator(
                                count = it,
                                isSelected = selectedTabId.value == GlobalSearchTab.CONTACTS.viewId
                            )
                        }
                    },
                    content = {
                        // Contacts Screen
                        SearchContactsScreen(
                            screenState = contactsScreenState,
                            onClick = { event -> onEvent(event) },
                            modifier = Modifier.fillMaxWidth()
                        ) { uiModel: SearchContactUiModel ->
                            uiModel is SearchContactUiModel.SearchContactUIModel ||
                                    uiModel is SearchContactUiModel.SearchChannelUIModel ||
                                    uiModel is SearchContactUiModel.SearchGroupUIModel
                        }
                    }
                )
                // The feed items, AI recaps and transcripts tabs each use a single state without a
                // predicate, so their counts cover everything in that state; each tab is built the
                // same way, with an indicator and a screen.
                tab(
                    viewId = GlobalSearchTab.FEED_ITEMS.viewId,
                    title = feedItemsTabTitle,
                    indicator = {
                        // Feed Screen
                        feedItemsScreenState.getItemCount()?.let {
                            // Each indicator compares against its own tab's viewId; a copied tab
                            // block that keeps another tab's id here would highlight the wrong
                            // number.
                            TabCountIndicator(
                                count = it,
                                isSelected = selectedTabId.value == GlobalSearchTab.FEED_ITEMS.viewId
                            )
                        }
                    },
                    content = {
                        // Feed Screen
                        SearchFeedItemsScreen(
                            feedItemsScreenState,
                            onClick = { event -> onEvent(event) },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                )
                // Same pattern as the feed items tab, fed by aiRecapScreenState.
                tab(
                    viewId = GlobalSearchTab.AI_RECAPS.viewId,
                    title = aiRecapsTabTitle,
                    indicator = {
                        // AI Recaps Screen
                        aiRecapScreenState.getItemCount()?.let {
                            TabCountIndicator(
                                count = it,
                                isSelected = selectedTabId.value == GlobalSearchTab.AI_RECAPS.viewId
                            )
                        }
                    },
                    content = {
                        // AI Recaps Screen
                        SearchAiRecapsScreen(
                            screenState = aiRecapScreenState,
                            onClick = { event -> onEvent(event) },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                )
                // Same pattern again; the transcripts screen takes its click callback under the
                // parameter name onclick, passed by name here so the argument order does not
                // matter.
                tab(
                    viewId = GlobalSearchTab.TRANSCRIPTS.viewId,
                    title = transcriptsTabTitle,
                    indicator = {
                        // Transcripts Screen
                        transcriptsScreenState.getItemCount()?.let {
                            TabCountIndicator(
                                count = it,
                                isSelected = selectedTabId.value == GlobalSearchTab.TRANSCRIPTS.viewId
                            )
                        }
                    },
                    content = {
                        // Transcripts Screen
                        SearchTranscriptsScreen(
                            screenState = transcriptsScreenState,
                            modifier = Modifier.fillMaxWidth(),
                            onclick = { event -> onEvent(event) }
                        )
                    }
                )
                // Second view over contactsScreenState, keeping only DepartmentUIModel items.
                // Together with the contacts tab's filter it covers exactly the four subtypes
                // tested in this file, so any other SearchContactUiModel subtype would be listed
                // in neither tab.
                tab(
                    viewId = GlobalSearchTab.GROUP_CONTACTS.viewId,
                    title = groupContactsTabTitle,
                    indicator = {
                        contactsScreenState.getItemCount { uiModel: SearchContactUiModel ->
                            uiModel is SearchContactUiModel.DepartmentUIModel
                        }?.let {
                            // The department count comes from the same state as the contacts
                            // count, so both numbers change together whenever contactsScreenState
                            // changes.
                            TabCountIndicator(
                                count = it,
                                isSelected = selectedTabId.value == GlobalSearchTab.GROUP_CONTACTS.viewId
                            )
                        }
                    },
                    content = {
                        // Contacts Screen
                        SearchContactsScreen(
                            screenState = contactsScreenState,
                            onClick = { event -> onEvent(event) },
                            modifier = Modifier.fillMaxWidth()
                        ) { uiModel: SearchContactUiModel ->
                            uiModel is SearchContactUiModel.DepartmentUIModel
                        }
                    }
                )
            }
        }
    )
}

/**
 * Shows the raw result count next to a tab title. The selected and unselected text colours follow
 * the theme's primary and secondary text, so the number stands out on the selected tab.
 */
@Composable
private fun TabCountIndicator(
    count: Int,
    isSelected: Boolean
) {
    // The count is printed as is through toString, with no cap or grouping, so 1200 results show
    // as 1200.
    DialtoneText(
        count.toString(),
        style = DialtoneTheme.typography.body.small,
        color = if (isSelected) {
            DialtoneTheme.colors.semantic.text.primary
        } else {
            DialtoneTheme.colors.semantic.text.secondary
        }
    )
}
