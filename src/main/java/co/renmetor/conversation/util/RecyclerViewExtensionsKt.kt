package co.renmetor.conversation.util

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.presentation.adapter.BaseConversationPagingAdapter
import com.garbeno.coreui.util.scrollToBottom
import com.garbeno.coreui.util.scrollToEnd

/**
 * Scrolls to a specific message feed based on its feedKey
 * @param feedKey The key of the message to scroll to
 * @param highlight Whether to highlight the item when it is already visible
 */
internal fun RecyclerView.scrollToFeedItem(
    feedKey: String,
    highlight: Boolean = true,
) {
    // The paging adapter is expected at index 1 of the ConcatAdapter. If it is anywhere else, the
    // function quietly does nothing.
    val adapter = (this.adapter as? ConcatAdapter) ?: return
    val headerAndBodyAdapter = adapter.adapters.getOrNull(1) as? BaseConversationPagingAdapter ?: return
    val items = headerAndBodyAdapter.snapshot()

    // This is -1 when no loaded item has the key.
    val position = items.indexOfFirst {
        (it as? ConversationServerViewItem)?.feedKey == feedKey
    }

    if (position < 0) return
    val layoutManager = layoutManager as? LinearLayoutManager ?: return

    val visibleStart = layoutManager.findFirstVisibleItemPosition()
    val visibleEnd = layoutManager.findLastVisibleItemPosition()

    // When the item is out of view, scroll toward it and check again after 100 ms. The highlight
    // is applied only once the item is already in the visible range.
    if (position !in visibleStart..visibleEnd) {
        layoutManager.findViewByPosition(position)?.let { targetView ->
            layoutManager.scrollToPositionWithOffset(position, this@scrollToFeedItem.measuredHeight - targetView.measuredHeight)
        } ?: run {
            layoutManager.scrollToPosition(position)
        }

        // The retry uses the default highlight of true, so the item is highlighted when it finally
        // lands in view, whatever highlight the first call passed.
        postDelayed({ retryScrollToFeedItem(feedKey) }, 100)
    } else if (highlight) {
        headerAndBodyAdapter.highlightItem(position)
    }
}

/**
 * Retries scrolling to a feed item after the initial scroll attempt
 * @param feedKey The key of the message to scroll to
 */
private fun RecyclerView.retryScrollToFeedItem(feedKey: String) {
    scrollToFeedItem(feedKey)
}

/**
 * Keeps scrolling towards the end until an item at or after the timestamp is loaded, then scrolls to bottom
 * @param timestamp The timestamp in milliseconds to scroll to
 */
internal fun RecyclerView.scrollToTimestamp(timestamp: Long) {
    // The first check waits 100 ms, which gives the list time to lay out before the snapshot is
    // read.
    postDelayed({
        performTimestampScroll(timestamp)
    }, 100)
}

/**
 * Performs the actual timestamp scroll logic
 * @param timestamp The timestamp in milliseconds to scroll to
 */
private fun RecyclerView.performTimestampScroll(timestamp: Long) {
    val adapter = this.adapter as? ConcatAdapter
    val headerAndBodyAdapter = adapter?.adapters?.getOrNull(1) as? BaseConversationPagingAdapter

    headerAndBodyAdapter?.let { messageAdapter ->
        val items = messageAdapter.snapshot()
        // Only server items count. Any loaded item dated at or after the timestamp ends the
        // search.
        var foundTimestamp = items.any {
            (it as? ConversationServerViewItem)?.let { item ->
                item.feedDate.toEpochMilli() >= timestamp
            } ?: false
        }

        if (foundTimestamp) {
            // Timestamp found in current data, scroll to bottom
            scrollToBottom()
        } else {
            // Timestamp not found, scroll to the end
            scrollToEnd()
        }

        // Check again later until the timestamp is found
        if (!foundTimestamp) {
            // This reschedules itself every 100 ms until such an item is loaded. It never stops on
            // its own.
            postDelayed({
                performTimestampScroll(timestamp)
            }, 100)
        }
    } ?: run {
        // If adapter is not available, just scroll to bottom
        scrollToBottom()
    }
}
