/*
 * Renders the combined search results as one lazy list, with each section shown as a header
 * followed by its rows. SearchAllScreen walks sectionStates in order and hands each sealed variant
 * to a draw helper. Each helper adds rows to the shared LazyListScope only once that section's
 * loadState is Finished, while a loading section becomes a single progress bar row. Row taps leave
 * through onClick, and header "view all" actions leave through onViewAllClicked with a fixed tab
 * for each section. Scrolling the list hides the soft keyboard.
 */
package com.garbeno.searchui.all

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.garbeno.searchui.R
import com.garbeno.searchui.all.model.ReducedSearchSectionState
import com.garbeno.searchui.all.model.SearchSectionState
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.global.GlobalSearchTab
import com.garbeno.searchui.shared.aiRecapItems
import com.garbeno.searchui.shared.contactItems
import com.garbeno.searchui.shared.HeaderInfo
import com.garbeno.searchui.shared.SearchLoadingBar
import com.garbeno.searchui.shared.messageItems
import com.garbeno.searchui.shared.recentItems
import com.garbeno.searchui.shared.transcriptItems
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme

/**
 * Sections are appended in the order of sectionStates, so that list order is the on-screen order;
 * a section without Finished data adds no rows at all.
 */
@Composable
fun SearchAllScreen(
    sectionStates: ImmutableList<SearchSectionState<*>>,
    onClick: (GlobalSearchEvent) -> Unit,
    onViewAllClicked: (GlobalSearchTab) -> Unit,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The list state is remembered here rather than inside LazyColumn so the effect below can
    // observe isScrollInProgress.
    val state = rememberLazyListState()
    // Hide the keyboard once the list starts scrolling
    LaunchedEffect(state.isScrollInProgress) {
        // The effect restarts on every change of isScrollInProgress, both when a scroll starts and
        // when it stops, and this check limits hiding to the start.
        if (state.isScrollInProgress) {
            // The controller can be null, and then the safe call skips hiding.
            keyboardController?.hide()
        }
    }
    LazyColumn(
        modifier = modifier.dialtoneBackground(DialtoneTheme.colors.semantic.background.surface),
        state = state
    ) {
        // Every helper receives the same LazyListScope, so all sections share one scrolling list
        // and one key space.
        sectionStates.forEach { sectionState ->
            when (sectionState) {
                is SearchSectionState.QuickResultsSection -> {
                    // Here this is the LazyColumn content scope, passed explicitly because the
                    // helpers take it as a parameter instead of being extensions.
                    drawQuickResultsSection(this, sectionState, onClick)
                }
                is SearchSectionState.FrequentContactsSection -> {
                    drawFrequentContactsSection(this, sectionState, onClick)
                }
                is SearchSectionState.ContactsSection -> {
                    drawContactsSection(this, sectionState, onViewAllClicked, onClick)
                }
                is SearchSectionState.MessagesSection -> {
                    drawMessagesSection(this, sectionState, onViewAllClicked, onClick)
                }
                is SearchSectionState.RecentSection -> {
                    drawRecentSection(this, sectionState, onClick)
                }
                is SearchSectionState.TranscriptsSection -> {
                    drawTranscriptsSection(this, sectionState, onViewAllClicked, onClick)
                }
                is SearchSectionState.AiRecapsSection -> {
                    drawAiRecapsSection(this, sectionState, onViewAllClicked, onClick)
                }
                is SearchSectionState.LoadingSection -> {
                    drawLoadingSection()
                }
            }
        }
    }
}

private fun drawAiRecapsSection(
    scope: LazyListScope,
    section: SearchSectionState.AiRecapsSection,
    onViewAllClicked: (GlobalSearchTab) -> Unit,
    onClick: (GlobalSearchEvent) -> Unit
) {
    // The is-check smart-casts loadState so its items can be read below.
    if (section.loadState is ReducedSearchSectionState.Finished) {
        // Keys take the form "<titleStringRes>:<feedKey>", so the title prefix separates this
        // section's keys from those of other sections in the shared list.
        scope.aiRecapItems(
            info = HeaderInfo(section.titleStringRes) {
                // Tapping the header action opens the AI recaps tab.
                SectionHeader(
                    section.titleStringRes,
                    Modifier.fillMaxWidth(),
                ) { onViewAllClicked(GlobalSearchTab.AI_RECAPS) }
            },
            items = section.loadState.items,
            onClick = onClick,
            keyGenerator = { index, item -> "${section.titleStringRes}:${item.feedKey}" }
        )
    }
}

private fun drawContactsSection(
    scope: LazyListScope,
    section: SearchSectionState.ContactsSection,
    onViewAllClicked: (GlobalSearchTab) -> Unit,
    onClick: (GlobalSearchEvent) -> Unit
) {
    // Unlike the frequent contacts and quick results helpers, this header has a view-all action,
    // which opens the contacts tab.
    if (section.loadState is ReducedSearchSectionState.Finished) {
        // Keys use viewId behind the title prefix, so a contact that also appears in another
        // section gets a distinct key when the two titles differ.
        scope.contactItems(
            header = HeaderInfo(section.titleStringRes) {
                SectionHeader(
                    section.titleStringRes,
                    Modifier.fillMaxWidth(),
                ) { onViewAllClicked(GlobalSearchTab.CONTACTS) }
            },
            items = section.loadState.items,
            keyGenerator = { index, item -> "${section.titleStringRes}:${item.viewId}" },
            onClick = onClick
        )
    }
}

/**
 * This uses the same contactItems renderer as the contacts section, but its header has no action,
 * so nothing reaches onViewAllClicked.
 */
private fun drawFrequentContactsSection(
    scope: LazyListScope,
    section: SearchSectionState.FrequentContactsSection,
    onClick: (GlobalSearchEvent) -> Unit
) {
    if (section.loadState is ReducedSearchSectionState.Finished) {
        scope.contactItems(
            header = HeaderInfo(section.titleStringRes) {
                SectionHeader(
                    section.titleStringRes,
                    Modifier.fillMaxWidth()
                )
            },
            items = section.loadState.items,
            keyGenerator = { index, item -> "${section.titleStringRes}:${item.viewId}" },
            onClick = onClick
        )
    }
}

/**
 * This is the only helper that is public and has no load-state check: it always adds exactly one
 * full-width loading row.
 */
fun LazyListScope.drawLoadingSection() {
    item {
        SearchLoadingBar(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The header text comes from the fixed search_messages_title resource, while row keys still use
 * the section's titleStringRes.
 */
private fun drawMessagesSection(
    scope: LazyListScope,
    sectionState: SearchSectionState.MessagesSection,
    onViewAllClicked: (GlobalSearchTab) -> Unit,
    onClick: (GlobalSearchEvent) -> Unit
) {
    if (sectionState.loadState is ReducedSearchSectionState.Finished) {
        scope.messageItems(
            info = HeaderInfo(R.string.search_messages_title) {
                // This header is given no fillMaxWidth modifier, and its action opens the feed
                // items tab.
                SectionHeader(
                    R.string.search_messages_title,
                    onActionClick = {
                        onViewAllClicked(GlobalSearchTab.FEED_ITEMS)
                    }
                )
            },
            items = sectionState.loadState.items,
            keyGenerator = { index, item -> "${sectionState.titleStringRes}:${item.viewId}" },
            onClick = onClick
        )
    }
}

/**
 * This matches the frequent contacts rendering, with a header that has no action and keys built
 * from viewId.
 */
private fun drawQuickResultsSection(
    scope: LazyListScope,
    section: SearchSectionState.QuickResultsSection,
    onClick: (GlobalSearchEvent) -> Unit
) {
    if (section.loadState is ReducedSearchSectionState.Finished) {
        scope.contactItems(
            header = HeaderInfo(section.titleStringRes) {
                SectionHeader(
                    section.titleStringRes,
                    Modifier.fillMaxWidth()
                )
            },
            items = section.loadState.items,
            keyGenerator = { index, item -> "${section.titleStringRes}:${item.viewId}" },
            onClick = onClick
        )
    }
}

/**
 * Rows are keyed by their search term, and recentItems is given no onClick from this screen.
 */
private fun drawRecentSection(
    scope: LazyListScope,
    section: SearchSectionState.RecentSection,
    onClick: (GlobalSearchEvent) -> Unit
) {
    if (section.loadState is ReducedSearchSectionState.Finished) {
        // The header is built from titleStringRes and has no view-all action.
        scope.recentItems(
            info = HeaderInfo(section.titleStringRes) {
                SectionHeader(
                    section.titleStringRes,
                    Modifier.fillMaxWidth()
                )
            },
            items = section.loadState.items,
            keyGenerator = { index, item -> "${section.titleStringRes}:${item.term}" }
        )
    }
}

/**
 * This follows the messages pattern: a fixed title resource in the header, row keys built from
 * titleStringRes, and a view-all action.
 */
private fun drawTranscriptsSection(
    scope: LazyListScope,
    sectionState: SearchSectionState.TranscriptsSection,
    onViewAllClicked: (GlobalSearchTab) -> Unit,
    onClick: (GlobalSearchEvent) -> Unit
) {
    if (sectionState.loadState is ReducedSearchSectionState.Finished) {
        scope.transcriptItems(
            headerInfo = HeaderInfo(R.string.search_transcripts_title) {
                // The header action opens the transcripts tab.
                SectionHeader(
                    R.string.search_transcripts_title,
                    onActionClick = {
                        onViewAllClicked(GlobalSearchTab.TRANSCRIPTS)
                    }
                )
            },
            items = sectionState.loadState.items,
            keyGenerator = { index, item -> "${sectionState.titleStringRes}:${item.viewId}" },
            onClick = onClick
        )
    }
}
