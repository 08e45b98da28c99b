/*
 * Renders a transcript in a reversed LazyColumn, so index 0 is the newest entry at the bottom, and
 * requests another page as the user nears the top end. TranscriptionList keeps a followLatest flag
 * that three parts share: the scroll effect writes it, and the auto-scroll effect and the
 * jump-to-latest pill read or set it. Derived states read from the LazyListState decide when the
 * pill shows and when fetchNextPage is called. buildTranscriptItems emits one row per
 * transcription, then a loader or error row chosen by the fetch state.
 */
package com.garbeno.realtimeai.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.realtimeai.R
import com.garbeno.realtimeai.data.store.TranscriptPageFetchState
import com.garbeno.realtimeai.presentation.viewmodel.Transcription
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
fun TranscriptionList(
    listState: LazyListState,
    transcript: ImmutableList<Transcription>,
    pageFetchState: TranscriptPageFetchState,
    fetchNextPage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // Whether the list keeps following the latest item.
    val followLatest = remember { mutableStateOf(true) }
    // True when the user has scrolled away from the latest item and isn't following it.
    val showLoadMore by remember {
        derivedStateOf {
            // Recomputes only when the list's first visible index or followLatest changes. The
            // pill shows only when both conditions hold.
            shouldShowLoadMore(listState, followLatest)
        }
    }
    // The derivedStateOf below is remembered once. Reading through this State lets it see the
    // current pageFetchState rather than the value from the first composition.
    val pageFetchStateState = rememberUpdatedState(pageFetchState)
    val nearEnd by remember { derivedStateOf { isNearListEnd(listState, pageFetchStateState) } }

    // The filter passes only true values, so fetchNextPage runs once each time nearEnd turns true,
    // not on every recomposition.
    LaunchedEffect(nearEnd) {
        snapshotFlow { nearEnd }
            .distinctUntilChanged()
            .filter { it }
            .collect { fetchNextPage() }
    }

    // Stop following bottom when user scrolls up; resume when back at bottom.
    LaunchedEffect(listState.isScrollInProgress) {
        // Following is off for the whole time a scroll runs. It turns back on only when scrolling
        // stops and the list can't scroll backward, which in the reversed layout means it rests at
        // the newest item.
        followLatest.value = !listState.isScrollInProgress && !listState.canScrollBackward
    }

    // Auto-scroll to latest whenever the transcript grows and we're following.
    LaunchedEffect(transcript.firstOrNull()?.timestampMs) {
        // This is keyed on the newest item's timestamp, so it reruns when a new latest entry
        // arrives. It jumps only if the user is still following.
        if (followLatest.value) coroutineScope.launch { listState.scrollToItem(0) }
    }

    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.testTag(stringResource(id = R.string.transcription_list_test_tag)),
            state = listState,
            reverseLayout = true,
        ) {
            buildTranscriptItems(
                transcript = transcript,
                state = pageFetchState,
                fetchNextPage = fetchNextPage,
            )
        }

        AnimatedVisibility(
            visible = showLoadMore,
            enter = slideInVertically(initialOffsetY = { it * 2 }),
            exit = slideOutVertically(targetOffsetY = { it * 2 }),
        ) {
            Box(
                modifier = Modifier.padding(bottom = 8.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The click sets following before it scrolls, so later arrivals keep
                // auto-scrolling too.
                JumpToLatestPill(
                    onClick = {
                        followLatest.value = true
                        coroutineScope.launch { listState.scrollToItem(0) }
                    },
                )
            }
        }
    }
}

private fun LazyListScope.buildTranscriptItems(
    transcript: List<Transcription>,
    state: TranscriptPageFetchState,
    fetchNextPage: () -> Unit,
) {
    // Keys join timestamp and legId so rows keep their identity as items are added. LazyColumn
    // needs each key to be unique.
    itemsIndexed(
        items = transcript,
        key = { _, item -> "${item.timestampMs}-${item.legId}" },
    ) { index, transcription ->
        val itemModifier = when {
            // Index 0 is the bottom row, and the last index is the topmost transcript row. With a
            // single item, only the first branch applies, so it gets bottom padding only.
            index == 0 -> Modifier.padding(bottom = 4.dp)
            index == transcript.size - 1 -> Modifier.padding(top = 4.dp)
            else -> Modifier
        }

        if (transcription.showAvatar) {
            // A null imageUrl is passed on as an empty string.
            TranscriptionListItem(
                transcription.displayName,
                transcription.imageUrl ?: "",
                transcription.text,
                index,
                itemModifier,
            )
        } else {
            TranscriptionSupplementListItem(transcription.text, index, itemModifier)
        }
    }

    // Reversed layout: index 0 is the bottom (latest), so this item is the top loader/end state.
    when (state) {
        TranscriptPageFetchState.IN_PROGRESS -> {
            // The loader and the error banner share the key "fetch" because at most one of them is
            // emitted.
            item(key = "fetch") {
                TranscriptionListLoadingItem(
                    modifier = if (transcript.isEmpty()) {
                        // With no transcript rows, the loader is the only row and sits at the
                        // bottom edge, so it gets extra spacing there.
                        Modifier.padding(bottom = 14.dp)
                    } else {
                        Modifier
                    },
                )
            }
        }

        TranscriptPageFetchState.ERROR -> {
            item(key = "fetch") {
                WarningBanner(
                    small = false,
                    text = stringResource(id = R.string.transcript_fetch_error),
                    buttonText = stringResource(id = com.garbeno.coreui.R.string.retry),
                    buttonClick = fetchNextPage,
                )
            }
        }

        // These states add no trailing row.
        TranscriptPageFetchState.SUCCESS,
        TranscriptPageFetchState.NO_MORE_DATA,
        -> Unit
    }
}

// Returns true when the user has scrolled away from the latest item and stopped following it.
private fun shouldShowLoadMore(
    listState: LazyListState,
    followLatest: MutableState<Boolean>,
): Boolean = listState.firstVisibleItemIndex > 0 && !followLatest.value

/**
 * Example: with 30 items the threshold is 30 − 11 = 19, so a last visible index of 20 or more
 * counts as near the end. With 11 or fewer items the threshold is 0, so any last visible index
 * above 0 counts. This is true only in SUCCESS, so no request fires while a fetch is in progress,
 * has failed, or has no more data.
 */
private fun isNearListEnd(
    listState: LazyListState,
    pageFetchState: State<TranscriptPageFetchState>,
): Boolean {
    val info = listState.layoutInfo
    val lastVisibleIndex = info.visibleItemsInfo.lastOrNull()?.index ?: 0
    val threshold = (info.totalItemsCount - PrefetchDistance).coerceAtLeast(0)
    return pageFetchState.value == TranscriptPageFetchState.SUCCESS && lastVisibleIndex > threshold
}

/**
 * The number of items from the end at which the next page is requested.
 */
private const val PrefetchDistance = 11
