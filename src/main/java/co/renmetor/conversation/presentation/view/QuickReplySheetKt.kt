/*
 * Renders a quick-reply picker: a search field above a paged list of saved replies, with empty,
 * skeleton, error, list and no-results states chosen from the paging data and the query.
 * QuickReplySheet owns the list scroll state and reports the visible index range back to
 * PagingData through updateVisibleItemsBorder, so the source can react to what is on screen. Typed
 * text leaves through onInputChange and comes back as query, and a tapped row hands its reply text
 * to onReplyClick. Reply rows, loading placeholders and message panels are drawn by the private
 * helpers below, and each reply row keeps its own expand and overflow flags.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ContextualFlowRow
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.presentation.viewmodel.QuickReplyViewItem
import com.garbeno.coreui.composable.LoadingErrorRow
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.coreui.util.verticalOnly
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import com.garbeno.paging.PagingData.VisibleItemsBorder
import dialtone.colors.DialtoneDividerColor
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSkeleton
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.SkeletonType.Text as TextType
import dialtone.dialpad.components.SkeletonType.Text.TextSize
import dialtone.dialpad.components.SkeletonType.Text.TextSize.Heading.HeadingLevel
import dialtone.dialpad.components.DialtoneBasicTextField
import components.TextInputStyle
import components.TextInputType
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneClickable
import modifiers.dialtoneClip
import modifiers.dialtoneRipple
import dialtone.theme.DialtoneTheme
import kotlin.random.Random
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Stateless sheet: query is hoisted, so the text field shows only what the caller passes back. In
 * this function scrollToTop is read only to request focus on the search field; nothing here
 * scrolls the list.
 */
@Composable
internal fun QuickReplySheet(
    data: PagingData<LoadStateAwareItem<QuickReplyViewItem>>,
    showSkeleton: Boolean,
    onInputChange: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    query: String,
    scrollToTop: Boolean,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    // The requester is remembered so the same instance stays attached to the text field across
    // recompositions. The effect below runs after composition, by which point the field has been
    // attached.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Focus the search bar when requested
    LaunchedEffect(scrollToTop) {
        // The effect is keyed on scrollToTop, so focus is requested again only when the flag
        // changes to true, not on every recomposition while it stays true.
        if (scrollToTop)
            focusRequester.requestFocus()
    }

    val listState = rememberLazyListState()
    // derivedStateOf lets readers recompose only when the last visible index changes, not on every
    // layout pass while scrolling. When nothing is visible the value falls back to 0.
    val lastVisibleItemIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // Forward visible items state to datasource
    LaunchedEffect(lastVisibleItemIndex, data) {
        // Only changes to the last visible index trigger an emission. The first visible index is
        // sampled inside map at that moment, so a change to the first index alone sends nothing.
        // For example, scrolling until the last visible index goes from 9 to 10 while the first
        // stays 0 sends VisibleItemsBorder(0, 10) once. The effect also restarts when data is
        // replaced, so the new source receives the current border.
        snapshotFlow { lastVisibleItemIndex }
            .distinctUntilChanged()
            .map { VisibleItemsBorder(listState.firstVisibleItemIndex, it) }
            .distinctUntilChanged()
            .collect { data.updateVisibleItemsBorder(it) }
    }
    Column(
        modifier = modifier
            .dialtoneBackground(DialtoneTheme.colors.semantic.background.primary)
            .fillMaxSize()
            .padding(top = innerPadding.calculateTopPadding() + 16.dp)
            // Tapping outside the search bar dismisses the keyboard
            .pointerInput(Unit) {
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
    ) {
        // The field is controlled: its value is always query. The close icon clears the search
        // through the same onInputChange path, by sending an empty string.
        DialtoneBasicTextField(
            type = TextInputType.TEXT,
            value = query,
            onValueChange = { onInputChange(it) },
            placeholder = stringResource(R.string.quick_reply_search_placeholder),
            modifier = Modifier
                .testTag("quickReplySearchBar")
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(innerPadding.horizontalOnly(layoutDirection))
                .focusRequester(focusRequester),
            style = TextInputStyle.Default,
            leadingIcon = {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.general.search,
                    color = DialtoneTheme.colors.semantic.icon.secondary,
                    size = DialtoneTheme.sizes.icon.standard.medium,
                )
            },
            trailingIcon = {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.general.close,
                    modifier = Modifier.dialtoneClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = dialtoneRipple(bounded = true),
                        onClick = { onInputChange("") },
                    ),
                    color = DialtoneTheme.colors.semantic.icon.secondary,
                    size = DialtoneTheme.sizes.icon.standard.medium,
                )
            },
        )
        Spacer(Modifier.height(12.dp))
        DialtoneDivider(color = DialtoneDividerColor.from(DialtoneTheme.colors.palette.divider))
        // Top padding is left out because the Column already applied the top inset plus 16dp. The
        // vertical part becomes list contentPadding, and the horizontal part is applied inside
        // each row.
        val contentPadding = PaddingValues(
            start = innerPadding.calculateStartPadding(layoutDirection),
            end = innerPadding.calculateEndPadding(layoutDirection),
            bottom = innerPadding.calculateBottomPadding(),
        )
        // Branches are checked in order and the first match wins. An empty source with a blank
        // query shows the empty message even when showSkeleton is true. An error hides the
        // skeleton and also beats existing items. If no branch matches, nothing is drawn below the
        // divider.
        when {
            data.isEmptyNotLoading && query.isBlank() -> {
                QuickReplyNoResults(
                    title = stringResource(R.string.quick_reply_empty),
                    modifier = Modifier.padding(contentPadding)
                )
            }

            showSkeleton && !data.isError -> {
                // The placeholder list has a fixed 15 rows and does not use listState.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding.verticalOnly(),
                ) {
                    items(15) {
                        QuickReplyRowSkeleton(
                            modifier = Modifier.padding(
                                contentPadding.horizontalOnly(
                                    layoutDirection
                                )
                            )
                        )
                        Spacer(Modifier.height(4.dp))
                    }
                }
            }

            data.isError -> {
                QuickReplyNoResults(
                    title = stringResource(R.string.quick_reply_no_results),
                    modifier = Modifier.padding(contentPadding)
                )
            }

            data.size > 0 -> {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    contentPadding = contentPadding.verticalOnly()
                ) {
                    // Keys must be unique across the whole list, because LazyColumn rejects
                    // duplicate keys. Loading and error rows supply their own key, and reply rows
                    // use the reply id, so a row's remembered expand state follows its reply when
                    // items shift. data[index]!! assumes every index below data.size returns an
                    // item.
                    items(
                        count = data.size,
                        key = { index ->
                            when (val item = data[index]!!) {
                                is LoadStateAwareItem.Loading -> item.key
                                is LoadStateAwareItem.Item -> item.item.id
                                is LoadStateAwareItem.Error -> item.key
                            }
                        }
                    ) { index ->
                        when (val item = data[index]!!) {
                            is LoadStateAwareItem.Error -> {
                                // Retry sends the failed row's loadType back to the paging data.
                                LoadingErrorRow(
                                    onClickRetry = { data.retry(item.loadType) },
                                )
                            }

                            is LoadStateAwareItem.Item -> {
                                // The click hands over the reply's text, not its id.
                                QuickReplyRow(
                                    item = item.item,
                                    onClick = { onReplyClick(item.item.text) },
                                    padding = contentPadding.horizontalOnly(layoutDirection),
                                )
                            }

                            is LoadStateAwareItem.Loading -> {
                                // In-list loading rows reuse the skeleton, each with its own
                                // remembered random widths.
                                QuickReplyRowSkeleton(
                                    modifier = Modifier.padding(
                                        contentPadding.horizontalOnly(
                                            layoutDirection
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // This branch is reached only when the query is non-blank, because the blank case is
            // handled first. Unlike the other message panels, it applies only vertical padding.
            data.isEmptyNotLoading -> {
                QuickReplyNoResults(
                    title = stringResource(R.string.quick_reply_no_results_title),
                    modifier = Modifier.padding(contentPadding.verticalOnly()),
                    subtitle = stringResource(R.string.quick_reply_no_results),
                )
            }
        }
    }
}

/**
 * A single-line pill label whose text is cut with an ellipsis. It also draws the tag-overflow
 * indicator, where it may receive an empty string and then shows an empty pill.
 */
@Composable
private fun QuickReplyTag(
    text: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .dialtoneBackground(
                DialtoneTheme.colors.semantic.background.secondary,
                RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        DialtoneText(
            text = text,
            style = DialtoneTheme.typography.body.label,
            color = DialtoneTheme.colors.semantic.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * A centred message panel inset by 40dp on every side. When a subtitle is given, it is drawn above
 * the title.
 */
@Composable
private fun QuickReplyNoResults(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        subtitle?.let {
            DialtoneText(
                text = subtitle,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.primary,
            )
        }

        DialtoneText(
            text = title,
            style = DialtoneTheme.typography.body.large,
            color = DialtoneTheme.colors.semantic.text.primary,
        )
    }
}

/**
 * One reply row with a collapsible text line and tag flow. The chevron appears when the text
 * overflowed, when tags were hidden, or while the row is expanded. textOverflowed is only ever set
 * to true here, so it stays true for as long as this row stays composed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun QuickReplyRow(
    item: QuickReplyViewItem,
    onClick: () -> Unit,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // expanded is flipped by the chevron. overflowing is written by the tag flow's expand
    // indicator during its composition.
    var expanded by remember { mutableStateOf(false) }
    var overflowing by remember { mutableStateOf(false) }
    var textOverflowed by remember { mutableStateOf(false) }
    // The clickable is applied before the padding, so the touch target and ripple span the full
    // width, insets included. Each row starts with its own top divider.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .dialtoneClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = dialtoneRipple(bounded = true),
                onClick = onClick,
            )
            .padding(padding),
    ) {
        DialtoneDivider(color = DialtoneDividerColor.from(DialtoneTheme.colors.palette.divider))
        Spacer(Modifier.height(12.dp))
        Row {
            // The text shows 1 line when collapsed and up to 3 when expanded, and weight gives it
            // the width the chevron leaves free. For example, collapsed text that needs two lines
            // reports didOverflowHeight, which sets textOverflowed and shows the chevron.
            DialtoneText(
                text = item.text,
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f, fill = true),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (expanded) 3 else 1,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.didOverflowHeight) {
                        textOverflowed = true
                    }
                },
            )
            // The condition includes expanded so the chevron stays available to collapse the row,
            // even if the expanded text and tags all fit.
            if (textOverflowed || overflowing || expanded)
                DialtoneIcon(
                    icon = if (expanded) {
                        DialtoneTheme.icons.general.chevronUp
                    } else {
                        DialtoneTheme.icons.general.chevronDown
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .dialtoneClickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = dialtoneRipple(bounded = false),
                            onClick = { expanded = !expanded },
                        )
                        .padding(8.dp),
                    color = DialtoneTheme.colors.semantic.icon.primary,
                    size = DialtoneTheme.sizes.icon.standard.small,
                )
        }

        if (item.tags.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            // Tags are limited to 1 line when collapsed and 5 when expanded. When tags do not fit,
            // the flow row places the expand indicator, with shownItemCount giving the number of
            // tags actually placed. collapseIndicator is empty, so nothing extra is drawn once
            // every tag fits.
            ContextualFlowRow(
                itemCount = item.tags.size,
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                maxLines = if (expanded) 5 else 1,
                overflow = ContextualFlowRowOverflow.expandOrCollapseIndicator(
                    expandIndicator = {
                        // Shows how many tags did not fit and remembers whether any were hidden
                        val remainingCount = item.tags.size - shownItemCount
                        val text = if (remainingCount > 0 && shownItemCount > 0) {
                            // For example, with 7 tags and 3 placed, remainingCount is 4: the
                            // more-tags string gets 4 and overflowing becomes true, which reveals
                            // the chevron.
                            overflowing = true
                            stringResource(R.string.quick_reply_more_tags, remainingCount)
                        } else {
                            // When nothing has been placed yet, the flag is left unchanged. When
                            // every tag fit, it is cleared and the indicator gets an empty string.
                            if (shownItemCount > 0) {
                                overflowing = false
                            }
                            ""
                        }
                        QuickReplyTag(text)
                    },
                    collapseIndicator = {},
                ),
            ) { index ->
                if (index < item.tags.size) {
                    // The bounds check keeps the index inside the tags list.
                    QuickReplyTag(item.tags[index])
                }
            }
        }
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * A placeholder shaped like a reply row: a divider, a title bar and two tag bars. The random
 * source is a parameter, so callers can pass a seeded Random to get repeatable widths.
 */
@Composable
fun QuickReplyRowSkeleton(
    modifier: Modifier = Modifier,
    random: Random = Random,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The widths are remembered, so they stay fixed for the life of this composable instead of
        // changing on each recomposition. nextInt excludes its upper bound, so the title is 120 to
        // 279dp wide and each tag is 30 to 59dp.
        val titleWidth = remember { random.nextInt(120, 280).dp }
        val tagWidth = remember { random.nextInt(30, 60).dp }
        Column {
            DialtoneDivider(color = DialtoneDividerColor.from(DialtoneTheme.colors.palette.divider))
            Spacer(Modifier.height(12.dp))
            DialtoneSkeleton(
                type = TextType(TextSize.Heading(HeadingLevel.LARGE)),
                modifier = Modifier
                    .width(titleWidth)
                    .dialtoneClip(DialtoneTheme.shapes.radius.small),
            )
            Spacer(Modifier.height(4.dp))
            // The clip is set on the Row, so both tag bars share one clip to the small radius. The
            // title bar is clipped on its own.
            Row(
                modifier = Modifier.dialtoneClip(DialtoneTheme.shapes.radius.small)
            ) {
                DialtoneSkeleton(
                    type = TextType(TextSize.Heading(HeadingLevel.SMALL)),
                    modifier = Modifier.width(tagWidth),
                )
                // Both tag bars use the same tagWidth, with a 4dp gap between them.
                Spacer(Modifier.width(4.dp))
                DialtoneSkeleton(
                    type = TextType(TextSize.Heading(HeadingLevel.SMALL)),
                    modifier = Modifier.width(tagWidth),
                )
            }
        }
    }
}
