/*
 * Shows a live transcript in a modal bottom sheet that slides up on first composition and calls
 * onSheetHidden once it is dismissed. A shared allowSheetHide flag decides whether the sheet may
 * move to Hidden. Presses on the header, the action button and back set it, while presses on the
 * transcript body clear it, so a drag that starts inside the list cannot close the sheet. The
 * connection state picks which banner to show: an error banner with retry, a reconnecting banner,
 * or a reconnected banner that disappears after three seconds. The action button runs a suspend
 * callback and closes the sheet only when that callback returns true.
 */
package com.garbeno.realtimeai.presentation.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.realtimeai.R
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager
import com.garbeno.realtimeai.data.store.TranscriptPageFetchState
import com.garbeno.realtimeai.presentation.viewmodel.Transcription
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * The caller supplies all data and callbacks, and the only state this function keeps is for the
 * sheet and its banners. fetchNextPage and pageFetchState are passed straight through to
 * TranscriptionList for paging.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RealtimeTranscriptScreen(
    transcript: ImmutableList<Transcription>,
    pageFetchState: TranscriptPageFetchState,
    connectionState: RealtimeAiConnectionManager.State,
    actionButtonText: String,
    actionButtonClick: suspend () -> Boolean,
    fetchNextPage: () -> Unit,
    onSheetHidden: () -> Unit,
    onTranscriptionConnectionErrorRetry: () -> Unit
) {
    // In preview or inspection mode the sheet starts expanded and counts as already shown, because
    // the launched show() below is skipped there.
    val isInspectionMode = LocalInspectionMode.current
    // The sheet may only be hidden while this is set; touches on the transcript clear it,
    // touches on the header set it again.
    var allowSheetHide by remember { mutableStateOf(true) }

    // Only changes to Hidden can be refused, and only while allowSheetHide is false, so expanding
    // is always accepted. Because skipHalfExpanded is set, the sheet moves straight between Hidden
    // and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (isInspectionMode) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
        confirmValueChange = { changeTo -> changeTo != ModalBottomSheetValue.Hidden || allowSheetHide },
        skipHalfExpanded = true
    )
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // This stays false until the first show() finishes. That keeps the initial Hidden value from
    // being reported as a dismissal before the sheet ever appeared.
    var sheetShown by remember { mutableStateOf(isInspectionMode) }
    var showReconnectedBanner by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once per entry into composition. sheetShown is set only after
    // show() returns, which means after the expand animation.
    LaunchedEffect(Unit) {
        if (!isInspectionMode) {
            scope.launch {
                sheetState.show()
                sheetShown = true
            }
        }
    }

    // snapshotFlow emits the current value right away (Hidden, while sheetShown is still false),
    // so that first value is ignored. sheetShown is never reset, so every later change to Hidden
    // calls onSheetHidden again.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }
            .collect { value ->
                if (value == ModalBottomSheetValue.Hidden && sheetShown) {
                    onSheetHidden()
                }
            }
    }

    // A new connectionState cancels this effect, even during the delay. For example, RECONNECTED
    // followed by CONNECTED one second later clears the banner at once through the else branch,
    // instead of waiting for the full three seconds.
    LaunchedEffect(connectionState) {
        when (connectionState) {
            RealtimeAiConnectionManager.State.RECONNECTED -> {
                showReconnectedBanner = true
                delay(3.seconds)
                showReconnectedBanner = false
            }

            else -> showReconnectedBanner = false
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .fillMaxHeight(0.9f)
                    .fillMaxWidth()
                    .dialtoneBackground(DialtoneTheme.colors.base.background.primary)
            ) {
                // Only Press events change the flag; moves and releases are ignored. The loop
                // never returns by itself and ends when the pointerInput is cancelled. The
                // trailing lambda is the header's close action.
                SheetHeader(
                    Modifier.pointerInput(Unit) {
                        awaitPointerEventScope {
                            while (true) {
                                if (awaitPointerEvent().type == PointerEventType.Press) {
                                    allowSheetHide = true
                                }
                            }
                        }
                    }
                ) {
                    scope.launch { sheetState.hide() }
                }

                // A press anywhere in the body, including the list, banners and button area,
                // clears the flag. The action button sets it again before it hides the sheet.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            awaitPointerEventScope {
                                while (true) {
                                    if (awaitPointerEvent().type == PointerEventType.Press) {
                                        allowSheetHide = false
                                    }
                                }
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TranscriptDivider()

                    val showConnectionError: Boolean
                    val showReconnecting: Boolean
                    // Every state is covered, and at most one of the error and reconnecting
                    // banners is visible at a time. The reconnected banner uses its own timed flag
                    // from the effect above.
                    when (connectionState) {
                        RealtimeAiConnectionManager.State.DISCONNECTED,
                        RealtimeAiConnectionManager.State.ERROR -> {
                            showConnectionError = true
                            showReconnecting = false
                        }

                        RealtimeAiConnectionManager.State.RECONNECTING -> {
                            showConnectionError = false
                            showReconnecting = true
                        }

                        RealtimeAiConnectionManager.State.CONNECTING,
                        RealtimeAiConnectionManager.State.CONNECTED,
                        RealtimeAiConnectionManager.State.RECONNECTED -> {
                            showConnectionError = false
                            showReconnecting = false
                        }
                    }

                    AnimatedVisibility(visible = showConnectionError) {
                        ErrorBanner(
                            true,
                            stringResource(R.string.transcript_connection_error_title),
                            stringResource(R.string.transcript_connection_error_message),
                            onTranscriptionConnectionErrorRetry
                        )
                    }
                    AnimatedVisibility(visible = showReconnecting) {
                        ReconnectingBanner()
                    }
                    AnimatedVisibility(visible = showReconnectedBanner) {
                        ReconnectedBanner()
                    }

                    // weight(1f) gives the list whatever height the banners leave, which keeps the
                    // divider and action button pinned to the bottom of the 90% tall sheet.
                    TranscriptionList(
                        listState,
                        transcript,
                        pageFetchState,
                        fetchNextPage,
                        Modifier.weight(1f)
                    )

                    TranscriptDivider()

                    Box(modifier = Modifier.dialtoneBackground(DialtoneTheme.colors.base.background.primary)) {
                        ActionButton(
                            actionButtonText,
                            {
                                // The flag is set before hide(), because the press on this button,
                                // which is inside the body, has just cleared it and
                                // confirmValueChange would otherwise refuse the hide. If the
                                // callback returns false, the sheet stays open.
                                scope.launch {
                                    if (actionButtonClick()) {
                                        allowSheetHide = true
                                        sheetState.hide()
                                    }
                                }
                            },
                            Modifier.fillMaxWidth(0.7f)
                        )
                    }
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.Transparent,
        content = {}
    )

    // This hides the sheet only after the first show has finished. Before that, a back press does
    // nothing here.
    BackHandler {
        if (sheetShown) {
            allowSheetHide = true
            scope.launch { sheetState.hide() }
        }
    }
}

@Composable
private fun TranscriptDivider() {
    // A divider in the theme's onSurface color at 12% opacity.
    Divider(color = DialpadTheme.colors.onSurface.copy(alpha = 0.12f))
}
