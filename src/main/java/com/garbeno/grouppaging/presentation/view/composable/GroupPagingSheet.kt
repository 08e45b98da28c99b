/*
 * Shows a modal bottom sheet for a group page with a drag handle, an optional close button, the
 * group name, a countdown timer and the caller's content. The caller drives it through `visible`.
 * One effect shows or hides the sheet state. A second effect watches the sheet's settled value and
 * calls onSheetHidden when it turns Hidden. A shared isExpanded flag links both effects and the
 * back handler, so a hide is reported by one path or the other rather than both. In inspection
 * mode (previews) the sheet starts expanded and the show call is skipped.
 */
package com.garbeno.grouppaging.presentation.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.opacity
import dialtone.dialpad.modifiers.size
import dialtone.opacity.DialtoneOpacity
import dialtone.theme.DialtoneTheme
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch

/**
 * Bottom sheet for a group page, showing the group name, the timer and [content].
 *
 * @param visible If the Bottom Sheet should be shown.
 * @param content Content shown below the timer.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun GroupPagingBottomSheet(
    visible: Boolean,
    groupName: String,
    timerSeconds: Int,
    timerVisible: Boolean,
    onClose: (() -> Unit)?,
    onSheetHidden: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val isInspectionMode = LocalInspectionMode.current
    // Becomes true once the sheet has been shown; previews start expanded
    val isExpanded = remember {
        mutableStateOf(isInspectionMode)
    }
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (isInspectionMode) {
            ModalBottomSheetValue.Expanded
        } else {
            ModalBottomSheetValue.Hidden
        },
        skipHalfExpanded = true
    )
    val sheetScope = rememberCoroutineScope()
    val currentOnSheetHidden = rememberUpdatedState(onSheetHidden)
    // currentValue changes only when an animation settles, so the back handler turns on once the
    // sheet has landed open, not while it is still sliding in.
    val isSheetShown = sheetState.currentValue != ModalBottomSheetValue.Hidden

    // A back press only hides the sheet; onSheetHidden is then called by the collector when
    // currentValue reaches Hidden, not here.
    BackHandler(enabled = isSheetShown) {
        if (isExpanded.value) {
            sheetScope.launch {
                sheetState.hide()
            }
        }
    }

    // Restarts on every change of visible, cancelling a show or hide that is still running from
    // the previous value.
    LaunchedEffect(visible) {
        if (visible) {
            if (isInspectionMode) {
                return@LaunchedEffect
            }
            sheetState.show()
            // Skipped if the coroutine is cancelled during show(), for example when visible flips
            // back to false mid-animation; the hide branch then reports the callback itself.
            isExpanded.value = true
        } else {
            sheetState.hide()
            // A sheet that was never shown is not reported by the state collector below
            if (!isExpanded.value) {
                currentOnSheetHidden.value()
            }
        }
    }

    // sheetState is remembered, so this collector runs for the composable's whole lifetime.
    // snapshotFlow first emits the initial Hidden value while isExpanded is still false, so
    // nothing is reported at start.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }
            .collect { sheetValue ->
                if (sheetValue == ModalBottomSheetValue.Hidden && isExpanded.value) {
                    currentOnSheetHidden.value()
                }
            }
    }

    // The sheet has no background content of its own. The sheet colours are transparent, so the
    // Column's surface background shows through, clipped to the rounded top corners of sheetShape.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = modifier
                    .semantics {
                        // Marks the column as a container so accessibility services treat its
                        // children as one group.
                        isContainer = true
                    }
                    .fillMaxHeight(0.9f)
                    .fillMaxWidth()
                    .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Passing a null onClose leaves the header with only the drag handle.
                GroupPagingBottomSheetHeader(onClose = onClose)
                GroupPagingName(groupName, Modifier.padding(top = 8.dp))
                GroupPagingTimer(timerSeconds, timerVisible, Modifier.padding(top = 16.dp))
                content()
            }
        },
        modifier = Modifier.testTag("bottomSheet"),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
            topStart = 8.dp,
            topEnd = 8.dp,
        ),
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.Transparent,
    ) { }
}

@Composable
internal fun GroupPagingBottomSheetHeader(
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        val (handle, closeButton) = createRefs()

        // A 40 by 4 dp divider, rounded and half transparent, is used as the drag handle. It is
        // centred horizontally and sits 16 dp below the header's top.
        DialtoneDivider(
            Modifier
                .padding(top = 16.dp)
                .width(40.dp)
                .opacity(DialtoneOpacity(0.5f))
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(handle) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            DialtoneTheme.colors.components.divider.primary,
            4.dp,
        )

        // The close button is drawn only for a non-null onClose; otherwise the closeButton
        // reference stays unconstrained and unused.
        if (onClose != null) {
            DialtoneIconButton(
                icon = DialtoneTheme.icons.regular.close,
                color = DialtoneTheme.colors.components.iconButton.muted,
                onClick = onClose,
                modifier = Modifier
                    .testTag("close")
                    .constrainAs(closeButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                enabled = true,
            )
        }
    }
}

@Composable
private fun GroupPagingName(
    groupName: String,
    modifier: Modifier = Modifier
) {
    // Long names wrap to at most two centred lines, then end with an ellipsis.
    DialtoneText(
        text = groupName,
        style = DialtoneTheme.typography.body.large,
        color = DialtoneTheme.colors.semantic.text.primary,
        modifier = modifier
            .testTag("groupName")
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun GroupPagingTimer(
    secondsRemaining: Int,
    timerVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // Recomputed only when the seconds change. For example, 125 becomes 2 whole minutes and 125 %
    // 60 = 5 seconds, giving "02:05". Minutes are not capped at 60, so 3725 gives "62:05".
    val text = remember(secondsRemaining) {
        val duration = secondsRemaining.toDuration(DurationUnit.SECONDS)
        // Uses the device locale, so the digits follow that locale's number formatting.
        String.format(Locale.getDefault(), "%02d:%02d", duration.inWholeMinutes, duration.inWholeSeconds % 60)
    }
    // The timer text is centred in the layout, and the dot hangs off its left edge without moving
    // it.
    ConstraintLayout(modifier = modifier) {
        val (indicator, timer) = createRefs()

        // Dot shown left of the timer text
        if (timerVisible) {
            Spacer(
                modifier = Modifier
                    .dialtoneBackground(DialtoneTheme.colors.components.button.dangerPrimary.backgroundDefault, CircleShape)
                    .size(8.dp)
                    .constrainAs(indicator) {
                        // The dot is placed 8 dp before the timer's start and centred vertically
                        // on the text. It is not linked to the parent, so showing or hiding it
                        // never shifts the centred timer.
                        end.linkTo(timer.start, 8.dp)
                        top.linkTo(timer.top)
                        bottom.linkTo(timer.bottom)
                    }
            )
        }

        DialtoneText(
            text = text,
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier
                .testTag("timer")
                .constrainAs(timer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}

/** Preview of [GroupPagingBottomSheet]. */
@Preview
@Composable
private fun GroupPagingSheetPreview() {
    // Positional arguments: visible, name, 12 seconds (shown as "00:12"), timer dot on, and a
    // non-null onClose so the close button appears, with empty content.
    GroupPagingBottomSheet(
        true,
        "Zone 1",
        12,
        true,
        {},
        {}) {

        }
}
