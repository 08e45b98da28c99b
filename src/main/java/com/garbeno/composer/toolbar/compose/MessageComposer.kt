/*
 * Lays out a bottom message composer over screen content and lets the user drag its input between
 * a half-expanded and an expanded height. MessageComposerScaffold reserves the composer's
 * collapsed height beneath the content, and MessageComposerLayout measures the composer's children
 * itself, picking out the drag handle and input row by their parent data. Heights found during
 * measurement are written into remembered state, which the drag callbacks, the back handler and
 * the settle animation read later, so each gesture works from the previous layout pass. When a
 * drag ends, computeSnapState picks the new state, and an animation carries the input from the
 * released height to that state's resting height.
 */
package com.garbeno.composer.toolbar.compose

import kotlinx.collections.immutable.ImmutableList
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMapIndexedNotNull
import androidx.compose.ui.util.fastSumBy
import kotlin.math.abs
import styling.themedBackground
import dialtone.theme.DialtoneTheme

private val toolbarPadding = 12.dp     // drag handle height while the input text fits
private val sheetPadding = 20.dp       // drag handle height while the input text overflows
private val snapDistance = 64.dp       // drag distance needed to switch between the expanded states
private val flingVelocity = 640.dp     // fling speed that switches state regardless of the distance

// Layout values supplied by previews; null at runtime.
private val previewLayoutParams = staticCompositionLocalOf<ComposerPreviewLayoutParams?> { null }

/**
 * Picks the state after a drag from the released input height and the velocity, where negative
 * velocity means upward. Only HalfExpanded is tested, so any other state is handled like Expanded.
 * Example at density 2 (snap 128px, fling 1280px/s) from HalfExpanded with minHeight 100:
 * releasing at 200px with velocity -300 stays HalfExpanded, and -1500 goes Expanded. Releasing at
 * 300px goes Expanded at +200 but stays at +1500.
 */
private fun computeSnapState(
    dragHeight: Float,
    dragVelocity: Float,
    state: MessageComposerState,
    minHeight: Float,
    maxHeight: Float,
    density: Density,
): MessageComposerState {
    // Both thresholds follow the current density; the draggable velocity is in pixels per second,
    // so the converted dp value is used as pixels per second.
    val snapDistancePx = with(density) { snapDistance.toPx() }
    val minFlingN = with(density) { flingVelocity.toPx() }
    val atExpandedBoundary = state == MessageComposerState.HalfExpanded

    // Whether the drag moves toward the other state: up from HalfExpanded, down from Expanded.
    val movingUp = if (atExpandedBoundary) dragVelocity <= 0f else dragVelocity >= 0f

    // Normal snap distance check: does the drag exceed the minimum threshold?
    val pastSnapDistance = if (atExpandedBoundary) {
        // From HalfExpanded, the input must rise more than the snap distance above its minimum
        // height.
        dragHeight > minHeight + snapDistancePx
    } else {
        // From Expanded, the input must drop more than the snap distance below its maximum height.
        dragHeight < maxHeight - snapDistancePx
    }

    // Fast-fling override: velocity alone can skip past the normal snap distance.
    val flingSpeedMet = abs(dragVelocity) > minFlingN

    // Toward the other state, the distance or a fast fling is enough; away from it,
    // only the distance counts and a fast fling keeps the current state.
    val shouldTransition = if (movingUp) {
        pastSnapDistance || flingSpeedMet
    } else {
        pastSnapDistance && !flingSpeedMet
    }

    // Otherwise snap back to the current state.
    if (!shouldTransition) return state

    // Transition: flip between Expanded and HalfExpanded.
    return if (atExpandedBoundary) MessageComposerState.Expanded else MessageComposerState.HalfExpanded
}

/**
 * Tags the input row with its minimum and current text height, which MessageComposerLayout reads
 * back as parent data to find and size that child.
 */
private fun Modifier.withInputTextLayout(minHeight: Float, height: Int): Modifier {
    return then(InputTextLayoutData(minHeight, height))
}

/**
 * Stacks the content and the composer in one box, with the composer drawn on top at the bottom; in
 * Hidden the composer is not composed at all.
 */
@Composable
fun MessageComposerScaffold(
    text: String,
    actions: ImmutableList<Action>,
    modifier: Modifier = Modifier,
    state: MessageComposerState = MessageComposerState.Peek,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .themedBackground(DialtoneTheme.colors.background.surface.primary),
    ) {
        // Height of the composer, reserved below the content.
        var anchorScroll by remember { mutableIntStateOf(0) }
        // The bottom padding is the last height the composer reported, so the content ends above
        // the collapsed composer while an expanded input grows over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = if (state == MessageComposerState.Hidden) {
                        0.dp
                    } else {
                        with(LocalDensity.current) { anchorScroll.toDp() }
                    },
                ),
        ) {
            content()
        }
        if (state != MessageComposerState.Hidden) {
            // The callback runs on every measure pass and stores the reported height, which
            // recomposes the padding above.
            MessageComposerLayout(
                text,
                state,
                actions,
                { height -> anchorScroll = height },
                Modifier
                    .themedBackground(DialtoneTheme.colors.background.surface.primary)
                    .align(Alignment.BottomStart),
            )
        }
    }
}

/**
 * Owns the composer state after first composition: the state parameter only seeds a saveable
 * value, so later changes to it are not picked up.
 */
@Composable
private fun MessageComposerLayout(
    inputText: String,
    messageComposerState: MessageComposerState,
    actions: ImmutableList<Action>,
    onInputTextChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val metrics = previewLayoutParams.current
    var composerState by rememberSaveable { mutableStateOf(messageComposerState) }
    // True only while a drag is in progress, so measurement sizes the input from
    // containerHeightPx.
    var hasEmitted by remember { mutableStateOf(false) }

    // Input height followed by the finger, kept between peekThresholdPx and inputHeightPx.
    var containerHeightPx by remember { mutableFloatStateOf(0f) }
    // Minimum input height, refreshed on each measure pass; the preview value only covers the
    // first frame.
    var peekThresholdPx by remember {
        mutableFloatStateOf(metrics?.inputMinHeight ?: 0f)
    }
    // Input height left in Expanded when the handle uses toolbarPadding, set during measurement.
    var isDragging by remember { mutableFloatStateOf(0f) }

    // Input height left in Expanded when the handle uses sheetPadding, set during measurement.
    var sheetTopFromBottom by remember { mutableFloatStateOf(0f) }
    // Largest input height: layout height minus the handle and the other children.
    var inputHeightPx by remember { mutableFloatStateOf(0f) }

    // Measured text height of the input, used to choose the Expanded resting height when a drag
    // ends.
    var newScrollValue by remember { mutableIntStateOf(0) }

    // True while the settle animation runs; it is the effect key, so changing it starts or cancels
    // the animation.
    var liftTime by remember { mutableStateOf(false) }

    var dockOffsetPx by remember { mutableFloatStateOf(0f) }
    var scrollToBottomTarget by remember { mutableFloatStateOf(0f) }

    // Written during measurement and passed to MessageComposer, so a change recomposes the
    // children for the next frame.
    var isInputOverflowing by remember { mutableStateOf(metrics?.isInputOverflowing ?: false) }

    val density = LocalDensity.current
    val toolbarPaddingPx = with(density) { toolbarPadding.toPx() }
    val sheetPaddingPx = with(density) { sheetPadding.toPx() }
    val peekHandleHeightPx = with(density) { DialtoneTheme.dimensions.composer.dragHandle.height.toPx() }

    // Animates the input height from the drag position to the settled target.
    LaunchedEffect(liftTime) {
        // Setting liftTime to false, here or in onDragStarted, changes the key and cancels any
        // running animation.
        if (!liftTime) return@LaunchedEffect
        animate(containerHeightPx, dockOffsetPx) { value, _ ->
            scrollToBottomTarget = value
            // Once the animated value reaches the target, the flag clears and measurement goes
            // back to sizing by state.
            if (scrollToBottomTarget == dockOffsetPx) {
                liftTime = false
            }
        }
    }

    // Back from Expanded animates down to the minimum height; containerHeightPx is set to the full
    // height because the animation starts from it.
    BackHandler(enabled = composerState == MessageComposerState.Expanded) {
        composerState = MessageComposerState.HalfExpanded
        containerHeightPx = inputHeightPx
        dockOffsetPx = peekThresholdPx
        liftTime = true
    }

    // Peek has no drag gesture; the composer leaves Peek only when the input gains focus.
    val layoutModifier = if (composerState != MessageComposerState.Peek) {
        modifier.draggable(
            state = rememberDraggableState { delta ->
                val proposed = containerHeightPx - delta
                val minHeight = peekThresholdPx
                val maxHeight = inputHeightPx
                // Dragging up gives a negative delta and so a taller input. With min 100 and max
                // 800, a proposal of 900 becomes 800 and 50 becomes 100.
                val clamped = if (proposed < minHeight) minHeight else proposed
                containerHeightPx = if (clamped > maxHeight) maxHeight else clamped
            },
            orientation = Orientation.Vertical,
            onDragStarted = {
                containerHeightPx = if (composerState == MessageComposerState.Expanded) {
                    // The drag starts from the resting height of the current state, and the
                    // running settle animation is stopped so both don't move the input.
                    inputHeightPx
                } else {
                    peekThresholdPx
                }
                liftTime = false
                hasEmitted = true
            },
            onDragStopped = { velocity ->
                composerState = computeSnapState(
                    containerHeightPx,
                    velocity,
                    composerState,
                    peekThresholdPx,
                    inputHeightPx,
                    density,
                )
                scrollToBottomTarget = containerHeightPx
                liftTime = true
                dockOffsetPx = if (composerState == MessageComposerState.HalfExpanded) {
                    // The Expanded target repeats the measure rule, so it equals the height
                    // Expanded settles to. Text taller than the space under the thin handle gets
                    // the smaller sheetTopFromBottom; otherwise isDragging is used.
                    // scrollToBottomTarget was set to the release height, so the first animated
                    // frame does not jump.
                    peekThresholdPx
                } else if (newScrollValue > isDragging) {
                    sheetTopFromBottom
                } else {
                    isDragging
                }
                hasEmitted = false
            },
        )
    } else {
        modifier
    }

    Layout(
        content = {
            MessageComposer(
                inputText,
                composerState,
                isInputOverflowing,
                { focused ->
                    if (focused && composerState == MessageComposerState.Peek) {
                        composerState = MessageComposerState.HalfExpanded
                    }
                },
                actions,
            )
        },
        modifier = layoutModifier.testTag("messageComposer"),
    ) { measurables, constraints ->
        var dragHandleIndex = 0
        // Original positions of the handle and input, needed to put them back in order when
        // placing.
        var inputIndex = 0
        var dragHandleMeasurable: Measurable? = null
        var inputMeasurable: Measurable? = null
        var inputLayoutData: InputTextLayoutData? = null
        // The drag handle and the input are measured later; everything else right away.
        val placeables = measurables.fastMapIndexedNotNull { index, measurable ->
            if ((measurable.parentData as? DragHandleTag) != null) {
                dragHandleIndex = index
                dragHandleMeasurable = measurable
                null
            } else if ((measurable.parentData as? InputTextLayoutData) == null) {
                // Untagged children, such as the action bar, are measured with the parent's
                // constraints, and their heights are taken from the space left for the input.
                measurable.measure(constraints)
            } else {
                inputIndex = index
                inputLayoutData = measurable.parentData as InputTextLayoutData
                inputMeasurable = measurable
                null
            }
        }
        // The layout needs one child with each parent data type; these throw otherwise.
        val dragHandle = dragHandleMeasurable!!
        val input = inputMeasurable!!
        val layoutData = inputLayoutData!!

        val contentHeight = placeables.fastSumBy { it.height }
        // Example at density 2 with maxHeight 2000 and contentHeight 200: sheetTopFromBottom is
        // 2000-200-40 = 1760 and isDragging is 1760+(40-24) = 1776.
        sheetTopFromBottom = constraints.maxHeight.toFloat() - contentHeight - sheetPaddingPx
        isDragging = sheetTopFromBottom + (sheetPaddingPx - toolbarPaddingPx)

        val dragHandleHeight: Int
        when (composerState) {
            MessageComposerState.Hidden, MessageComposerState.Peek -> {
                dragHandleHeight = Math.round(peekHandleHeightPx)
                isInputOverflowing = false
            }
            MessageComposerState.HalfExpanded -> {
                // HalfExpanded switches to the thicker handle once the text is taller than the
                // minimum input height.
                if (layoutData.height > layoutData.minHeight) {
                    dragHandleHeight = Math.round(sheetPaddingPx)
                    isInputOverflowing = true
                } else {
                    dragHandleHeight = Math.round(toolbarPaddingPx)
                    isInputOverflowing = false
                }
            }
            MessageComposerState.Expanded -> {
                // Expanded uses the thicker handle only when the text won't fit under the thin
                // one; with the numbers above, text 1800 gets a 40px handle and 1000 a 24px one.
                if (layoutData.height > isDragging) {
                    dragHandleHeight = Math.round(sheetPaddingPx)
                    isInputOverflowing = true
                } else {
                    dragHandleHeight = Math.round(toolbarPaddingPx)
                    isInputOverflowing = false
                }
            }
        }

        val dragHandlePlaceable = dragHandle.measure(
            constraints.copy(minHeight = dragHandleHeight, maxHeight = dragHandleHeight),
        )
        // Used as the drag bound and back-handler start; with a 40px handle above, 2000-40-200 =
        // 1760.
        inputHeightPx = constraints.maxHeight.toFloat() - dragHandlePlaceable.height - contentHeight
        peekThresholdPx = layoutData.minHeight
        newScrollValue = layoutData.height

        val minInputHeight = Math.round(layoutData.minHeight)
        // The settle animation wins, then the live drag, then the state's resting height; only the
        // last two are raised to the minimum.
        val inputHeight = if (liftTime) {
            Math.round(scrollToBottomTarget)
        } else {
            (
                if (hasEmitted) {
                    Math.round(containerHeightPx)
                } else if (composerState == MessageComposerState.Expanded) {
                    // Fills all space left over by the handle and the other children.
                    constraints.maxHeight - contentHeight - dragHandlePlaceable.height
                } else {
                    minInputHeight
                }
            ).coerceAtLeast(minInputHeight)
        }
        // In Peek the input wraps its content within the parent constraints; other states force
        // the exact height chosen above.
        val inputPlaceable = input.measure(
            if (composerState == MessageComposerState.Peek) {
                constraints
            } else {
                constraints.copy(minHeight = inputHeight, maxHeight = inputHeight)
            },
        )
        // Outside Peek the input counts at its minimum height, so the scaffold's padding stays at
        // the collapsed size.
        onInputTextChanged(
            dragHandlePlaceable.height +
                (if (composerState == MessageComposerState.Peek) inputPlaceable.height else minInputHeight) +
                contentHeight,
        )
        // The total height is the sum of all children, stacked with no gaps.
        layout(constraints.maxWidth, dragHandlePlaceable.height + inputPlaceable.height + contentHeight) {
            // Restore the original child order and stack the children vertically.
            val ordered = (0 until placeables.size + 2).map { index ->
                when {
                    // The mapping expects the handle before the input, as MessageComposer emits
                    // them. With handle 0, input 1 and three children, index 2 maps to
                    // placeables[0].
                    index == dragHandleIndex -> dragHandlePlaceable
                    index == inputIndex -> inputPlaceable
                    index < dragHandleIndex && index < inputIndex -> placeables[index]
                    index in dragHandleIndex + 1 until inputIndex -> placeables[index - 1]
                    else -> placeables[index - 2]
                }
            }
            var y = 0
            ordered.fastForEach { placeable ->
                placeable.placeRelative(0, y)
                y += placeable.height
            }
        }
    }
}

/**
 * Emits the children the layout expects: the drag handle, a row tagged with the input's heights,
 * and, outside Peek, an action bar under the row. In Peek the actions sit inside the row, so the
 * row is the last child.
 */
@Composable
private fun MessageComposer(
    inputText: String,
    messageComposerState: MessageComposerState,
    hasInputFocus: Boolean,
    onInputTextChanged: (Boolean) -> Unit,
    actions: ImmutableList<Action>,
) {
    val metrics = previewLayoutParams.current
    // Minimum and current input heights as InputField reports them, carried to the layout through
    // the row's parent data.
    var composerState by remember {
        mutableFloatStateOf(metrics?.inputMinHeight ?: 0f)
    }
    var hasEmitted by remember { mutableIntStateOf(metrics?.inputHeight?.toInt() ?: 0) }

    // Holds the edited text across configuration changes; the inputText parameter only seeds it.
    var isDragging by rememberSaveable { mutableStateOf(inputText) }

    val isPeekMode = messageComposerState == MessageComposerState.Peek

    DragHandle(!isPeekMode, hasInputFocus, DragHandleTag)
    Row(
        modifier = Modifier.withInputTextLayout(composerState, hasEmitted),
        verticalAlignment = if (isPeekMode) Alignment.CenterVertically else Alignment.Top,
    ) {
        // The focus callback lets the parent open a Peek composer to HalfExpanded, and the weight
        // gives the field the row width left beside any inline actions.
        InputField(
            isDragging,
            isPeekMode,
            { newValue -> isDragging = newValue },
            Modifier
                .weight(1f)
                .onFocusChanged { onInputTextChanged(it.isFocused) },
            { minHeight, height ->
                composerState = minHeight
                // Each report changes the row's parent data, so the layout measures again with the
                // new values.
                hasEmitted = height
            },
        )
        // Peek shows the actions inline, vertically centred beside the input; other states move
        // them into a separate bar below the row.
        if (isPeekMode) {
            InlineActionBar(actions)
        }
    }
    if (!isPeekMode) {
        ActionBar(actions, {})
    }
}
