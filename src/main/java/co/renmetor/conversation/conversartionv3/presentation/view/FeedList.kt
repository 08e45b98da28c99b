/*
 * Renders a paged conversation feed as a lazy list, drawing skeleton rows while loading, and
 * reports the visible range back to the paging data so it can load around it. Every source but
 * Thread lays the list out reversed, so index 0 sits at the bottom, and the "at the end" check and
 * the auto-scroll target both switch on that. One effect scrolls to the end when a new first item
 * arrives, and another scrolls to and highlights the item matching peekFeedKey. The highlighted
 * position lives in one MutableState that is written by that effect and by the touch filter, and
 * read by each message row.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.conversartionv3.data.PeekFeedKey
import co.renmetor.conversation.domain.model.ChannelInitialItemViewItem
import co.renmetor.conversation.domain.model.ConversationDateViewItem
import co.renmetor.conversation.domain.model.ConversationInitialItemViewItem
import co.renmetor.conversation.domain.model.ConversationNewItemIndicatorViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.ConversationThreadParentSeparatorViewItem
import co.renmetor.conversation.domain.model.ConversationThreadShowMoreViewItem
import co.renmetor.conversation.domain.model.ConversationTypingPlaceholderViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.ThreadsListViewItem
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.presentation.view.ConversationItem
import co.renmetor.conversation.presentation.view.DateItem
import co.renmetor.conversation.presentation.view.InitialItem
import co.renmetor.conversation.presentation.view.NewLine
import co.renmetor.conversation.presentation.view.SmartReplyItem
import co.renmetor.conversation.presentation.view.ThreadParentItemSeparator
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import dialtone.dialpad.components.DialtoneSkeleton
import dialtone.dialpad.components.SkeletonType
import dialtone.dialpad.modifiers.dialtoneBackground
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme
import kotlin.random.Random
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FeedList(
  isDraggable: Boolean,
  clickListener: BaseConversationItemClickListener,
  feedItems: PagingData<LoadStateAwareItem<ConversationViewItem>>,
  feedItemSource: FeedItemSource,
  isAtBottom: (Boolean) -> Unit,
  listState: LazyListState,
  onAction: (FeedAction) -> Unit,
  modifier: Modifier = Modifier,
  peekFeedKey: PeekFeedKey? = null,
) {
  // 高亮条目的索引，配置变化后仍保留
  val highlightedIndex = rememberSaveable { mutableStateOf<Int?>(null) }

  // 上一次记录的首条目 id 与条目数
  var lastFocusedId by remember { mutableStateOf<String?>(null) }
  // These two are plain remembered values, not saveable. The effect below compares them with the
  // new head id and size. After recreation they start at null and 0, so the first run sees any
  // non-empty list as both changed and grown.
  var previousSize by remember { mutableIntStateOf(0) }

  // 最后一个可见条目的索引
  val lastVisibleItemIndex by remember {
    // derivedStateOf reads layoutInfo but only notifies readers when the computed index changes,
    // not on every layout pass.
    derivedStateOf { listState.lastVisibleIndex() }
  }

  // 首条目的 id 与条目数
  val dataCount = feedItems.size
  // The safe cast gives null when index 0 is a Loading or Error placeholder, so a placeholder at
  // the head counts as having no id.
  val firstItemId = if (dataCount > 0) (feedItems[0] as? LoadStateAwareItem.Item<ConversationViewItem>)?.item?.viewItemId else null

  // The skeleton and the list are stacked in the same Box, with the list added after it.
  Box(modifier = modifier) {
    // 已有条目且正在刷新时显示加载骨架
    AnimatedVisibility(
      visible = feedItems.size > 0 && feedItems.isRefreshing,
      enter = expandVertically(),
      exit = shrinkVertically(),
    ) {
      // This is shown only when items already exist; the first load gets its placeholder rows from
      // buildFeedItems instead.
      LoadingSkeleton()
    }

    // With reverseLayout, index 0 is drawn at the bottom and the list starts there. Thread lists
    // run top-down, so their end is the last index.
    androidx.compose.foundation.lazy.LazyColumn(
      modifier = Modifier
        .fillMaxWidth()
        .pointerInteropFilter { onFeedTouch(peekFeedKey, highlightedIndex, it) },
      state = listState,
      reverseLayout = feedItemSource != FeedItemSource.Thread,
    ) {
      // buildFeedItems is a plain function rather than a LazyListScope extension, so the scope is
      // passed in explicitly.
      buildFeedItems(
        feedItems = feedItems,
        isDraggable = isDraggable,
        clickListener = clickListener,
        feedItemSource = feedItemSource,
        onAction = onAction,
        highlightedIndex = highlightedIndex,
        lazyListScope = this
      )
    }
  }

  // 上报可见区域边界
  LaunchedEffect(lastVisibleItemIndex, feedItems) {
    // The border pairs the first visible index, read when the value is mapped, with the last
    // visible index. For example, first 3 and last 12 give VisibleItemsBorder(3, 12). The second
    // distinctUntilChanged drops repeated equal borders.
    snapshotFlow { lastVisibleItemIndex }
      .distinctUntilChanged()
      .map { index -> PagingData.VisibleItemsBorder(listState.firstVisibleItemIndex, index) }
      .distinctUntilChanged()
      .collect { border ->
        feedItems.updateVisibleItemsBorder(border)
      }
  }

  // 有新消息且位于底部时滚动到底部，并上报是否位于底部
  LaunchedEffect(firstItemId, dataCount) {
    // Both comparisons are taken once when the effect starts. The remembered values are then
    // overwritten at once, so the next key change compares against this run.
    val firstItemChanged = firstItemId != lastFocusedId
    // For example, previousSize 20 and dataCount 21 give true. An equal or smaller size gives
    // false, so auto-scroll needs growth as well as a new head id.
    val sizeDiff = dataCount > previousSize
    lastFocusedId = firstItemId
    previousSize = dataCount

    // The list counts as at the bottom while index 0 or 1 is the first visible item, or for Thread
    // while one of the last two items is the last visible one, which allows a margin of one row.
    val isThread = feedItemSource == FeedItemSource.Thread
    // For a Thread list with dataCount 10, this is true once the last visible index is 8 or more.
    // With an empty list the bound is -2, and lastVisibleIndex returns 0, so the list counts as at
    // the end.
    snapshotFlow {
      if (isThread) listState.lastVisibleIndex() >= dataCount - 2
      else listState.firstVisibleItemIndex <= 1
    }
      .distinctUntilChanged()
      .collect { isScrolledToEnd ->
        if (isScrolledToEnd && !listState.isScrollInProgress && firstItemChanged && sizeDiff) {
          // The target is index 0 for reversed lists. For Thread it is the last index, and maxOf
          // keeps it at 0 rather than -1 when the list is empty.
          listState.animateScrollToItem(if (isThread) maxOf(dataCount - 1, 0) else 0)
        }
        // This is reported on every distinct value, whether or not a scroll ran, so the first
        // emission reports the starting position.
        isAtBottom(isScrolledToEnd)
      }
  }

  // 定位并高亮 peekFeedKey 对应的条目
  if (!feedItems.isRefreshing) {
    // This effect leaves the composition while refreshing, which cancels it. When refreshing ends
    // it is launched again with the same key, so the search and scroll repeat.
    LaunchedEffect(peekFeedKey) {
      if (peekFeedKey != null) {
        // This is a linear search by viewItemId. It returns -1 while the target item is not
        // loaded, and in that case the highlight is left unchanged.
        val itemToScroll = feedItems.indexOfFirst {
          (it as? LoadStateAwareItem.Item<ConversationViewItem>)?.item?.viewItemId == peekFeedKey.key
        }
        if (itemToScroll != -1) {
          // The highlight stores a position, not an id, so items inserted ahead of it leave the
          // highlight on whatever row now has that index.
          highlightedIndex.value = itemToScroll
          listState.scrollToItem(itemToScroll)
        }
      } else {
        highlightedIndex.value = null
      }
    }
  }
}

// 触摸列表时清除可丢弃的高亮并回调 peekFeedKey，不拦截事件
private fun onFeedTouch(
  peekFeedKey: PeekFeedKey?,
  highlightedIndex: MutableState<Int?>,
  motionEvent: MotionEvent,
): Boolean {
  // The filter runs for every MotionEvent of a gesture, including moves, so consume may be invoked
  // many times per touch.
  val shouldNotInterceptTouch = true
  peekFeedKey?.let {
    // A disposable highlight is cleared by the first touch. A non-disposable one stays until
    // peekFeedKey becomes null.
    if (it.isDisposable) highlightedIndex.value = null
    it.consume?.invoke()
  }
  // This always returns false, so the filter never consumes the event and the list's scrolling and
  // the rows' clicks still receive it.
  return !shouldNotInterceptTouch
}

// 构建列表条目
private fun buildFeedItems(
  feedItems: PagingData<LoadStateAwareItem<ConversationViewItem>>,
  isDraggable: Boolean,
  clickListener: BaseConversationItemClickListener,
  feedItemSource: FeedItemSource,
  onAction: (FeedAction) -> Unit,
  highlightedIndex: MutableState<Int?>,
  lazyListScope: LazyListScope
) {
  // While loading, 15 placeholder rows keyed "skeleton-0" to "skeleton-14" replace all data rows.
  if (feedItems.isLoading) {
    lazyListScope.items(
      count = DEFAULT_PLACEHOLDER_LISTSIZE,
      key = { "skeleton-$it" },
      itemContent = { LoadingSkeleton() },
    )
  } else {
    // LazyColumn requires unique keys, so viewItemId values must not collide with the keys of
    // Loading and Error placeholders.
    lazyListScope.items(
      count = feedItems.size,
      key = { index ->
        when (val loadStateAwareFeedItem = feedItems[index]) {
          is LoadStateAwareItem.Loading -> loadStateAwareFeedItem.key
          is LoadStateAwareItem.Item -> loadStateAwareFeedItem.item.viewItemId
          is LoadStateAwareItem.Error -> loadStateAwareFeedItem.key
        }
      },
      itemContent = { index ->
        when (val loadStateAwareFeedItem = feedItems[index]) {
          is LoadStateAwareItem.Loading -> LoadingSkeleton()
          is LoadStateAwareItem.Item -> when (val item = loadStateAwareFeedItem.item) {
            is ConversationTextMessageViewItem -> {
              // Only text and server messages take the highlight; every other row type ignores
              // highlightedIndex.
              val itemModifier = highlightModifier(highlightedIndex, index)
              if (isDraggable) {
                // isDraggable picks the DraggableItem wrapper. Otherwise the row is a
                // ConversationItem with editing allowed.
                DraggableItem(clickListener, feedItemSource, item, index, onAction, itemModifier)
              } else {
                ConversationItem(
                  onAction = onAction,
                  isEditingAllowed = true,
                  clickListener = clickListener,
                  feedItemSource = feedItemSource,
                  item = item,
                  index = index,
                  modifier = itemModifier
                )
              }
            }
            is ConversationDateViewItem -> DateItem(item)
            is ConversationNewItemIndicatorViewItem -> NewLine()
            is ConversationServerViewItem -> ConversationItem(
              onAction = onAction,
              isEditingAllowed = true,
              clickListener = clickListener,
              feedItemSource = feedItemSource,
              item = item,
              index = index,
              modifier = highlightModifier(highlightedIndex, index)
            )
            is ConversationSmartReplyViewItem -> SmartReplyItem(null, item)
            is ConversationThreadParentSeparatorViewItem -> ThreadParentItemSeparator(item)
            is ConversationThreadShowMoreViewItem, is ThreadsListViewItem -> TODO()
            is ChannelInitialItemViewItem -> InitialItem(onAction, item)
            is ConversationInitialItemViewItem -> InitialItem(onAction, item)
            is ConversationTypingPlaceholderViewItem -> ContactTypingBanner(item.contactDisplayName)
          }
          is LoadStateAwareItem.Error -> Unit
        }
      }
    )
  }
}

// 高亮索引修饰符工具函数
@Composable
private fun highlightModifier(highlightedIndex: MutableState<Int?>, index: Int): Modifier =
  if (highlightedIndex.value != index) Modifier
  else Modifier.dialtoneBackground(
    DialtoneTheme.colors.primitive().grey().black65()
  )

// 最后一个可见条目的索引，没有可见条目时为 0
private fun androidx.compose.foundation.lazy.LazyListState.lastVisibleIndex(): Int =
  layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

/**
 * The two line widths are picked once per skeleton instance and kept across recompositions: the
 * first is 80 to 179 dp and the second 60 to 149 dp. The random parameter lets a caller supply the
 * source.
 */
@Composable
fun LoadingSkeleton(random: Random = Random) {
  // The horizontal padding is the large spacing token, and the vertical padding is medium plus
  // small.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .dialtoneSymmetricPadding(
        horizontal = skeletonShimmerColor,
        vertical = skeletonBaseColor + DialtoneTheme.haptics.spacing.small,
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // 两行文字骨架的随机宽度
    val firstLineWidth = remember { random.nextInt(80, 180).dp }
    val secondLineWidth = remember { random.nextInt(60, 150).dp }

    // The circle is drawn at the start of the row, before the two text lines.
    DialtoneSkeleton(
      type = SkeletonType.ShapeType(
        SkeletonType.ShapeType.ShapeKind.CIRCLE,
        SkeletonType.ShapeType.ShapeSize.MediumSize
      )
    )
    Column(
      modifier = Modifier.dialtonePadding(start = skeletonAccentColor)
    ) {
      DialtoneSkeleton(
        type = SkeletonType.TextType(
          textSize = SkeletonType.TextType.TextSize.HeadingSize(
            headingLevel = SkeletonType.TextType.TextSize.HeadingSize.HeadingLevel.SMALL
          )
        ),
        modifier = Modifier.width(firstLineWidth)
      )
      // The second line sits below the first, separated by extraSmall spacing added twice.
      Row(
        modifier = Modifier.dialtonePadding(
          top = skeletonTextColor + DialtoneTheme.haptics.spacing.extraSmall
        )
      ) {
        DialtoneSkeleton(
          type = SkeletonType.TextType(
            textSize = SkeletonType.TextType.TextSize.HeadingSize(
              headingLevel = SkeletonType.TextType.TextSize.HeadingSize.HeadingLevel.LARGE
            )
          ),
          modifier = Modifier.width(secondLineWidth)
        )
      }
    }
  }
}

/**
 * These top-level values hold spacing tokens from DialtoneTheme.haptics.spacing and are used only
 * as padding in LoadingSkeleton.
 */
private val skeletonBaseColor = DialtoneTheme.haptics.spacing.medium
private val skeletonShimmerColor = DialtoneTheme.haptics.spacing.large
private val skeletonAccentColor = DialtoneTheme.haptics.spacing.medium
private val skeletonDividerColor = DialtoneTheme.haptics.spacing.extraLarge
private val skeletonTextColor = DialtoneTheme.haptics.spacing.extraSmall

/**
 * This is the count of skeleton rows shown while the feed is loading.
 */
private const val DEFAULT_PLACEHOLDER_LISTSIZE = 15
