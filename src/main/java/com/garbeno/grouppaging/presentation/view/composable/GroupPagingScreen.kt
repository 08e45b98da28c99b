/*
 * Builds the group paging screen as a vertical stack: a toolbar with a back button and title, a
 * grid of group buttons, an optional divider and a row of two action buttons. All data and
 * callbacks come in as parameters, and the composables here only raise those callbacks on taps and
 * long presses. GroupSelector reports through onVisibilityChanged whether its grid can scroll, and
 * GroupPagingScreen keeps that flag in isLoading to decide whether to draw the divider above the
 * action buttons. The grid also measures its first button after layout to choose between one and
 * two columns.
 */
package com.garbeno.grouppaging.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garbeno.grouppaging.R
import com.garbeno.grouppaging.presentation.viewmodel.PagingGroup
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import kotlinx.collections.immutable.ImmutableList
import dialtone.dialpad.modifiers.dialtoneBackground
import app.dialtone.space.DialtoneButtonSpace
import dialtone.theme.DialtoneTheme

/**
 * The selection lives in each PagingGroup's isSelected and nothing here changes it, so a tap only
 * calls onGroupSelected and the caller must pass an updated list for the highlight to move.
 */
@Composable
fun GroupPagingScreen(
    groups: ImmutableList<PagingGroup>,
    onNavigateUpClick: () -> Unit,
    onGroupSelected: (PagingGroup) -> Unit,
    onGroupLongClick: (PagingGroup) -> Unit,
    onLiveClick: () -> Unit,
    onRecordClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the last value GroupSelector reported, which is true while the grid can scroll in
    // either direction; it starts false, so no divider is drawn before the first report.
    var isLoading by remember { mutableStateOf(false) }

    // isTraversalGroup makes accessibility services visit the screen's children as one group
    // before moving on.
    Column(
        modifier = modifier
            .fillMaxSize()
            .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface)
            .semantics { isTraversalGroup = true },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Toolbar(onNavigateUpClick)

        Spacer(Modifier.height(16.dp))

        // weight(1f) gives the grid only the height left after the toolbar and action buttons are
        // measured, so a long list scrolls inside that space instead of pushing the buttons off
        // screen.
        GroupSelector(
            groups = groups,
            onGroupSelected = onGroupSelected,
            onGroupLongClick = onGroupLongClick,
            onVisibilityChanged = { visible -> isLoading = visible },
            modifier = Modifier.weight(1f)
        )

        // The divider separates the scrolling grid from the buttons only when the grid overflows;
        // when every group fits, no line is drawn.
        if (isLoading) {
            DialtoneDivider(color = DialtoneTheme.colors.components.divider.primary)
        }

        // The 16dp start and end padding matches the grid's 16dp horizontal content padding, so
        // the buttons line up with the group buttons above.
        ActionButtons(
            onLiveClick = onLiveClick,
            onRecordClick = onRecordClick,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 50.dp)
        )
    }
}

/**
 * Emits two siblings, the row and a divider under it, with no wrapping container, so it relies on
 * the caller's Column to stack them; the modifier reaches only the row.
 */
@Composable
private fun Toolbar(
    onNavigateUpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 20.dp, top = 16.dp, bottom = 16.dp)
            .testTag("toolbar"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Zero insets on all sides together with the fixed 34dp size keep the icon button compact
        // next to the 12dp gap and the title.
        DialtoneButton(
            icon = DialtoneTheme.icons.regular.arrowBack,
            onClick = onNavigateUpClick,
            color = DialtoneTheme.colors.components.button.defaultClear,
            modifier = Modifier
                .testTag("navigateUpButton")
                .size(34.dp),
            style = DialtoneItemStyle.Custom(
                DialtoneItemStyle.Medium.textStyle,
                DialtoneItemStyle.Medium.size,
                DialtoneButtonSpace.create(
                    DialtoneTheme.space.inset.none,
                    DialtoneTheme.space.inset.none,
                    DialtoneTheme.space.inset.none,
                ),
            ),
            enabled = true,
        )

        Spacer(Modifier.width(12.dp))

        // One line with an ellipsis keeps a long title from wrapping the toolbar onto a second
        // line.
        DialtoneText(
            text = stringResource(R.string.group_paging_title),
            style = DialtoneTheme.typography.body.title,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.testTag("title"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    DialtoneDivider(color = DialtoneTheme.colors.components.divider.primary)
}

/**
 * Shows a label and a grid of group buttons, picks one or two columns from the measured width of
 * the first button, and reports upward whether the grid can scroll.
 */
@Composable
private fun GroupSelector(
    groups: ImmutableList<PagingGroup>,
    onGroupSelected: (PagingGroup) -> Unit,
    onGroupLongClick: (PagingGroup) -> Unit,
    onVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val itemStyle = DialtoneItemStyle.Medium
    val primaryColors = DialtoneTheme.colors.components.button.defaultPrimary
    // Selected buttons copy the primary colors into the disabled slots, so they look the same
    // whether enabled or disabled.
    val selectedTextStyle = primaryColors.copy(
        backgroundDisabled = primaryColors.backgroundDefault,
        contentDisabled = primaryColors.contentDefault,
        borderDisabled = primaryColors.borderDefault,
    )
    val secondaryColors = DialtoneTheme.colors.components.button.defaultOutlined
    // Unselected buttons use the light neutral background for both enabled and disabled
    // containers, so disabling one does not change its background.
    val unselectedTextStyle = secondaryColors.copy(
        backgroundDefault = DialtoneTheme.colors.semantic.background.active,
        backgroundDisabled = DialtoneTheme.colors.semantic.background.active,
        contentDisabled = secondaryColors.contentDefault,
        borderDisabled = secondaryColors.borderDefault,
    )

    // Starts at one column; the first item's position callback may raise it to two after the first
    // layout, and that write recomposes the grid.
    var columnSpan by remember { mutableIntStateOf(1) }

    val density = LocalDensity.current

    // Configuration for item spacing
    val itemSpacing = 12.dp // Spacing between items
    val horizontalContentPadding = 16.dp // LazyVerticalGrid's contentPadding.horizontal

    val gridState = rememberLazyGridState()
    // Read from gridState during composition, so it is recomputed whenever the scroll bounds
    // change.
    val isScrollable = gridState.canScrollForward || gridState.canScrollBackward

    // Report each time the grid switches between scrollable and not scrollable
    LaunchedEffect(isScrollable) {
        // The effect also runs once on first composition, so the parent receives the starting
        // value even if it never changes.
        onVisibilityChanged(isScrollable)
    }

    Column(modifier = modifier) {
        DialtoneText(
            text = stringResource(R.string.group_paging_select_group),
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(horizontal = 16.dp)
                .testTag("groupSelectorTitle"),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // BoxWithConstraints exposes maxWidth, the incoming width limit including the grid's 16dp
        // content padding on each side, which the column check compares against.
        BoxWithConstraints {
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnSpan),
                state = gridState,
                contentPadding = PaddingValues(horizontal = horizontalContentPadding, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each button's onClick and onLongClick capture their own group, so the callbacks
                // receive the PagingGroup that was pressed.
                itemsIndexed(groups) { index, group ->
                    val textStyle = if (group.isSelected) selectedTextStyle else unselectedTextStyle
                    DialtoneButton(
                        text = group.name,
                        onClick = { onGroupSelected(group) },
                        color = textStyle,
                        style = itemStyle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .let { base ->
                                if (index == 0) {
                                    // Only the first button measures, since every cell shares one
                                    // width. With maxWidth 360dp, one column gives a 328dp item,
                                    // so 328 + 0 + 12 = 340dp; two columns give (360 - 32 - 8) / 2
                                    // = 160dp, so 320 + 8 + 12 = 340dp. The result is the same in
                                    // both layouts, so the choice does not flip back after
                                    // switching. Two or more groups give 680 > 360 and pick two
                                    // columns; a single group stays at one.
                                    base.onGloballyPositioned { coordinates ->
                                        // Item width including the spacing between items
                                        // measured as the width it would have in a single column
                                        val actualItemWidth: Dp =
                                            with(density) { coordinates.size.width.toDp() } * columnSpan +
                                                8.dp * (columnSpan - 1) + itemSpacing

                                        // Two columns when all items side by side would be wider than the available width
                                        columnSpan = if (actualItemWidth * groups.size > maxWidth) 2 else 1
                                    }
                                } else {
                                    // Other items add no callback, so an empty list leaves
                                    // columnSpan at its current value.
                                    base
                                }
                            }
                            .testTag("groupSelectorButton${group.id}"),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        onLongClick = { onGroupLongClick(group) }
                    )
                }
            }
        }
    }
}

/**
 * Lays out the Live and Record buttons side by side with equal weight, so each takes half the row
 * width minus the 12dp gap.
 */
@Composable
private fun ActionButtons(
    onLiveClick: () -> Unit,
    onRecordClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bottom alignment keeps the two buttons' lower edges level if one is taller than the other.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        // One DialtoneButtonSpace instance is shared by both action buttons.
        val buttonSpace = DialtoneButtonSpace.create(
            DialtoneTheme.space.inset.extraSmall,
            DialtoneTheme.space.inset.small,
            DialtoneTheme.space.inset.medium,
        )

        GroupPagingActionButton(
            onClick = onLiveClick,
            text = stringResource(R.string.group_paging_live),
            icon = DialtoneTheme.icons.regular.live,
            modifier = Modifier
                .testTag("liveButton")
                .weight(1f),
            space = buttonSpace,
        )

        Spacer(Modifier.width(12.dp))

        GroupPagingActionButton(
            onClick = onRecordClick,
            text = stringResource(R.string.group_paging_record),
            icon = DialtoneTheme.icons.regular.record,
            modifier = Modifier
                .testTag("recordButton")
                .weight(1f),
            space = buttonSpace,
        )
    }
}
