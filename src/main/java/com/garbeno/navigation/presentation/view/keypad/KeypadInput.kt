/*
 * Shows the typed keypad text as a horizontally scrolling field with a drawn cursor, a leading
 * ellipsis when scrolled, and a delete button, and opens a floating Paste/Copy menu on long press.
 * KeypadInput places the field and the button. KeypadInputField holds the shared state: scroll
 * position, measured size, the latest text layout and the menu flags. AutoSizeText reports its
 * layout through onTextLayout into inputLayout, which the scroll effect, the two drawing modifiers
 * and the touch handler all read. A long press sets showActionMode, then the AndroidView update
 * starts the menu, and the menu's destroy callback clears both flags again.
 */
package com.garbeno.navigation.presentation.view.keypad

import android.view.ActionMode
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.garbeno.coreui.composable.AutoSizeText
import com.garbeno.coreui.composable.toTextStyle
import com.garbeno.navigation.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.theme.DialtoneTheme
import kotlinx.coroutines.launch

@Composable
fun KeypadInput(
    input: String,
    modifier: Modifier = Modifier,
    cursorIndex: Int? = null,
    canHaveActionMode: Boolean = false,
    onDeleteClick: () -> Unit = { },
    onCursorChange: (Int) -> Unit = { },
    onPasteClick: () -> Unit = { },
    onCopyClick: () -> Unit = { }
) = Box(modifier = modifier) {
    // buttonSize sets both the delete button's size and the field's horizontal padding of 10dp +
    // 40dp = 50dp on each side. The centered field therefore never runs under the end-aligned
    // button, and the equal padding keeps the text centered.
    val buttonSize = 40.dp
    KeypadInputField(
        input = input,
        modifier = Modifier
            .align(Alignment.Center)
            .padding(horizontal = 10.dp + buttonSize),
        cursorIndex = cursorIndex,
        canHaveActionMode = canHaveActionMode,
        onCursorChange = onCursorChange,
        onPasteClick = onPasteClick,
        onCopyClick = onCopyClick
    )

    // isNotBlank hides the delete button for empty input and for input made only of whitespace.
    if (input.isNotBlank()) {
        val deleteDescription = stringResource(R.string.keypad_input_delete_description)
        // The action label is formatted with the current input, so the announced label changes as
        // the input changes.
        val deleteActionLabel = stringResource(R.string.keypad_input_delete_label, input)
        DialtoneButton(
            DialtoneTheme.icons.regular.delete,
            onDeleteClick,
            DialtoneTheme.colors.components.button.mutedClear,
            Modifier
                .semantics {
                    contentDescription = deleteDescription
                    onClick(label = deleteActionLabel, action = null)
                }
                .align(Alignment.CenterEnd)
                .size(buttonSize),
            DialtoneItemStyle.Small
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun KeypadInputField(
    input: String,
    modifier: Modifier = Modifier,
    cursorIndex: Int? = null,
    canHaveActionMode: Boolean = false,
    onCursorChange: (Int) -> Unit = { },
    onPasteClick: () -> Unit = { },
    onCopyClick: () -> Unit = { }
) {
    // The input scrolls horizontally without an overscroll effect
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        BoxWithConstraints(
            modifier = modifier.padding(LocalKeypadScreenValues.current.keypadInputPadding),
            contentAlignment = Alignment.Center
        ) {
            // Holds the text's measured pixel size; its height sets the height of the invisible
            // anchor view below.
            var size by remember { mutableStateOf(IntSize.Zero) }
            val scrollState = rememberScrollState()
            var showActionMode by remember { mutableStateOf(false) }
            var actionMode by remember { mutableStateOf<ActionMode?>(null) }
            val density = LocalDensity.current
            // Layout positions and scroll values are in pixels, so the visible width is converted
            // once here for comparison with them.
            val maxWidthPx = with(density) { maxWidth.toPx() }
            var inputLayout by remember { mutableStateOf<TextLayoutResult?>(null) }

            // Keeps the cursor inside the visible part of the input
            LaunchedEffect(inputLayout, cursorIndex, maxWidthPx) {
                val layout = inputLayout ?: return@LaunchedEffect
                // A null cursor index is treated as the end of the text.
                val cursorX = layout.getHorizontalPosition(cursorIndex ?: layout.layoutInput.text.length, true)
                // Scrolls only when the cursor lies outside the window from the scroll value to
                // the scroll value plus the width. scrollTo clamps to the scroll range. For
                // example, with width 300, cursorX 420 and a maximum scroll of 200, it scrolls to
                // 200 and the cursor shows at x 220.
                if (cursorX < scrollState.value || cursorX > scrollState.value + maxWidthPx) {
                    scrollState.scrollTo(cursorX.toInt())
                }
            }

            val textStyle = DialtoneTheme.typography.body.large.copy(fontSize = LocalKeypadScreenValues.current.keypadInputFontSize).toTextStyle()
            val textColor = DialtoneTheme.colors.semantic.text.primary.asColor().value
            // This is the minimum font size handed to AutoSizeText, separate from the base size in
            // textStyle.
            val textSize = LocalKeypadScreenValues.current.keypadInputMinimumFontSize
            // maxWidth.value is in dp, unlike maxWidthPx above.
            val maxTextWidth = maxWidth.value

            // The draw and touch modifiers sit before horizontalScroll, so they work in
            // visible-window coordinates and add or subtract scrollState.value themselves.
            // Scrolling is disabled for user gestures, so only the cursor effect and the edge-drag
            // handler move it.
            AutoSizeText(
                input,
                maxTextWidth,
                textSize,
                Modifier
                    .semantics {
                        // Digits are read one by one
                        contentDescription = input.filter { it.isDigit() }.toCharArray().joinToString(" ")
                    }
                    .onSizeChanged { size = it }
                    .drawInputEllipsis(inputLayout, scrollState, cursorIndex == null)
                    .drawInputCursor(inputLayout, cursorIndex, scrollState)
                    .inputTouchHandler(inputLayout, scrollState, onCursorChange) { showActionMode = true }
                    .horizontalScroll(scrollState, enabled = false),
                textStyle,
                textColor,
                onTextLayout = { inputLayout = it }
            )

            // While the menu is open, Back closes it instead of going back.
            BackHandler(enabled = actionMode != null) { actionMode?.finish() }

            // Any change to the input closes the menu, because its items were chosen from the old
            // input.
            LaunchedEffect(input) { actionMode?.finish() }

            // Invisible view over the input that anchors the floating action mode
            AndroidView(
                factory = { context -> View(context) },
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .fillMaxWidth()
                    .height(with(density) { size.height.toDp() }),
                update = { view ->
                    val hasInput = input.isNotEmpty()
                    if ((canHaveActionMode || hasInput) && showActionMode && actionMode == null) {
                        // update runs again when the state it reads changes, and the actionMode ==
                        // null check keeps a second menu from being started while one is open.
                        // Paste is offered when canHaveActionMode is set, and Copy when there is
                        // input.
                        actionMode = view.startActionMode(
                            KeypadInputActionMode(canHaveActionMode, hasInput, onPasteClick, onCopyClick) {
                                // Both flags are reset, so the next long press can open the menu
                                // again.
                                actionMode = null
                                showActionMode = false
                            },
                            ActionMode.TYPE_FLOATING
                        )
                    }
                }
            )
        }
    }
}

// Draws an ellipsis at the start of the scrolled input and clips the text behind it
private fun Modifier.drawInputEllipsis(
    inputLayout: TextLayoutResult?,
    scrollState: ScrollState,
    showEllipsis: Boolean
): Modifier = composed {
    val textMeasurer = rememberTextMeasurer()
    // The ellipsis is measured with the input's own style and is measured again only when that
    // style changes.
    val ellipsisLayout = remember(inputLayout?.layoutInput?.style) {
        inputLayout?.layoutInput?.style?.let { textMeasurer.measure("\u2026", it) }
    }
    val ellipsisColor = DialtoneTheme.colors.semantic.text.primary.asColor()

    drawWithContent {
        // The ellipsis is drawn only when no cursor index is given, the text is wider than the
        // field, and the field is scrolled away from the start.
        if (showEllipsis && inputLayout != null && size.width < inputLayout.size.width &&
            scrollState.value > 0 && ellipsisLayout != null
        ) {
            // This is the ellipsis's right edge in text coordinates (scroll offset plus ellipsis
            // width).
            val ellipsisEnd = (ellipsisLayout.size.width + scrollState.value).toFloat()
            var offset = inputLayout.getOffsetForPosition(Offset(ellipsisEnd, 0f))
            // This moves to the first character whose left edge is at or past ellipsisEnd, so the
            // ellipsis sits before a whole character. The index is capped at the last character so
            // getBoundingBox stays in range.
            if (inputLayout.getBoundingBox(offset).left < ellipsisEnd) {
                offset++
                offset = offset.coerceAtMost(inputLayout.layoutInput.text.length - 1)
            }
            // Example: ellipsis width 20, scroll 100, so ellipsisEnd is 120. If character 5 starts
            // at 110, offset becomes 6. If that starts at 130, ellipsisX = 130 - 20 - 100 = 10,
            // and text left of x 30 is clipped away.
            val ellipsisX = inputLayout.getBoundingBox(offset).left - ellipsisLayout.size.width - scrollState.value
            drawText(ellipsisLayout, color = ellipsisColor.value, topLeft = Offset(ellipsisX, 0f))
            clipRect(
                left = ellipsisX + ellipsisLayout.size.width,
                top = 0f,
                right = size.width,
                bottom = size.height
            ) {
                this@drawWithContent.drawContent()
            }
        } else {
            drawContent()
        }
    }
}

// Draws a line at the cursor position when it lies in the visible part of the input
private fun Modifier.drawInputCursor(
    inputLayout: TextLayoutResult?,
    cursorIndex: Int?,
    scrollState: ScrollState
): Modifier = composed {
    // The cursor rectangle is in text coordinates, with the index clamped to 0..length. It is
    // recomputed only when the layout or the index changes.
    val cursorOffset = remember(inputLayout, cursorIndex) {
        if (inputLayout != null && cursorIndex != null) {
            val cursorRect = inputLayout.getCursorRect(
                cursorIndex.coerceIn(0, inputLayout.layoutInput.text.length)
            )
            Offset(cursorRect.left, cursorRect.top)
        } else {
            null
        }
    }
    var isCursorVisible by remember { mutableStateOf(false) }
    LaunchedEffect(cursorOffset) {
        isCursorVisible = cursorOffset != null
    }
    var width by remember { mutableIntStateOf(0) }
    val cursorColor = DialtoneTheme.colors.semantic.text.primary.asColor()

    onSizeChanged { width = it.width }
        .drawWithContent {
            drawContent()
            if (isCursorVisible && cursorOffset != null) {
                if (inputLayout != null) {
                    val text = inputLayout.layoutInput.text
                    // Empty text gets no cursor line.
                    if (text.isEmpty()) return@drawWithContent
                    val index = cursorIndex ?: 0
                    if (index <= text.length) {
                        // The line lookup uses the index clamped to the last character. The line's
                        // height gives the length of the cursor stroke.
                        val line = inputLayout.getLineForOffset(index.coerceIn(0, text.length - 1))
                        val lineHeight = inputLayout.getLineBottom(line) - inputLayout.getLineTop(line)
                        // Converts to window coordinates. The line is skipped when the cursor is
                        // scrolled outside 0..width.
                        val x = cursorOffset.x - scrollState.value
                        if (x >= 0f && x <= width) {
                            drawLine(
                                cursorColor.value,
                                Offset(x, cursorOffset.y),
                                Offset(x, cursorOffset.y + lineHeight),
                                strokeWidth = 1.dp.toPx()
                            )
                        }
                    }
                }
            }
        }
}

private fun Modifier.inputTouchHandler(
    inputLayout: TextLayoutResult?,
    scrollState: ScrollState,
    onCursorChange: (Int) -> Unit,
    onLongPress: () -> Unit
): Modifier = composed {
    // pointerInput(Unit) never restarts its gesture detectors, so they read these updated holders
    // to see the current layout, scroll state and callbacks.
    val currentInputLayout by rememberUpdatedState(inputLayout)
    val currentScrollState by rememberUpdatedState(scrollState)
    val currentOnCursorChange by rememberUpdatedState(onCursorChange)
    val currentOnLongPress by rememberUpdatedState(onLongPress)
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current.density
    // Width of the edges where dragging scrolls the input
    val dragEdgeSize = remember { 50.dp.value * density }
    var width by remember { mutableIntStateOf(0) }
    // Each drag event inside an edge zone scrolls by 4 pixels.
    val scrollStep = 4f

    fun moveCursor(position: Offset) {
        val layout = currentInputLayout ?: return
        // Adds the scroll offset to turn a touch in the visible window into a text position, then
        // reports the nearest character offset.
        val offset = layout.getOffsetForPosition(position.copy(x = position.x + currentScrollState.value))
        currentOnCursorChange(offset)
    }

    onSizeChanged { width = it.width }
        .pointerInput(Unit) {
            detectTapGestures(
                onTap = { position -> moveCursor(position) },
                onLongPress = { position ->
                    moveCursor(position)
                    currentOnLongPress()
                }
            )
        }
        .pointerInput(Unit) {
            // With width 600 and a 100px edge, a drag event at x < 100 scrolls left and one at x >
            // 500 scrolls right. Every drag event, edge or not, also moves the cursor under the
            // finger.
            detectHorizontalDragGestures { change, _ ->
                val x = change.position.x
                if (x < dragEdgeSize) {
                    coroutineScope.launch { currentScrollState.scrollBy(-scrollStep) }
                } else if (x > width - dragEdgeSize) {
                    coroutineScope.launch { currentScrollState.scrollBy(scrollStep) }
                }
                moveCursor(change.position)
            }
        }
}

/**
 * The floating menu a long press on the input opens: Paste while pasting is allowed, Copy while there is input
 * to copy; a tapped item runs its action and closes the menu. [onDestroy] runs when the menu closes.
 */
private class KeypadInputActionMode(
    private val canPaste: Boolean,
    private val hasInput: Boolean,
    private val onPasteClick: () -> Unit,
    private val onCopyClick: () -> Unit,
    private val onDestroy: () -> Unit,
) : ActionMode.Callback2() {
    /**
     * The order values 0 and 1 put Paste before Copy. Returning true lets the menu be shown.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: android.view.Menu): Boolean {
        if (canPaste) menu.add(0, android.R.id.paste, 0, android.R.string.paste)
        if (hasInput) menu.add(0, android.R.id.copy, 1, android.R.string.copy)
        return true
    }

    /**
     * Returning false reports that the menu needs no update after creation.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: android.view.Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: android.view.MenuItem): Boolean {
        // Items other than Paste and Copy are reported as unhandled and leave the menu open.
        when (item.itemId) {
            android.R.id.paste -> onPasteClick()
            android.R.id.copy -> onCopyClick()
            else -> return false
        }
        mode.finish()
        return true
    }

    /**
     * Runs however the menu closes, whether by an item tap, Back, or a change of input.
     */
    override fun onDestroyActionMode(mode: ActionMode) = onDestroy()
}
