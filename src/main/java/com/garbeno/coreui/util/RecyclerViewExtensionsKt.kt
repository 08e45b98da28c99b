package com.garbeno.coreui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * With no adapter, itemCount is 0 and the target becomes -1. Without a layout manager nothing
 * happens. The scroll itself runs in a post.
 */
fun RecyclerView.scrollToBottom() {
    val itemCount = adapter?.itemCount ?: 0
    val lastIndex = itemCount - 1
    val linearLayoutManager = layoutManager
    if (linearLayoutManager != null) {
        val targetPosition = lastIndex
        post {
            scrollStepwise(
                layoutManager = linearLayoutManager,
                targetPosition = targetPosition,
                view = this
            )
        }
    }
}

private fun scrollStepwise(
    layoutManager: RecyclerView.LayoutManager,
    targetPosition: Int,
    view: RecyclerView
) {
    if (layoutManager is LinearLayoutManager) {
        val currentEndPosition = layoutManager.findLastVisibleItemPosition()

        val diff = targetPosition - currentEndPosition
        // More than 10 positions away: scrollToPosition gets target - 10, then the whole method reruns after 50
        // ms. For example, target 99 with the last visible position 40 gives scrollToPosition(89).
        if (diff > 10) {
            // If more than 10 items away from target, jump closer first
            layoutManager.scrollToPosition(targetPosition - 10)
            // Then try again after a short delay
            view.postDelayed(
                {
                    // This reruns scrollToBottom, which reads itemCount again, so items added in
                    // the meantime become the new target.
                    retryScrollToBottom(view)
                },
                50
            )
        } else {
            // Close enough, scroll to the target
            view.smoothScrollToPosition(targetPosition)
        }
    } else {
        // Layout managers other than LinearLayoutManager go straight to smoothScrollToPosition without stepping.
        view.smoothScrollToPosition(targetPosition)
    }
}

private fun retryScrollToBottom(view: RecyclerView) {
    view.scrollToBottom()
}

fun RecyclerView.scrollToItemPosition(targetPosition: Int) {
    val layoutManager = layoutManager
    if (layoutManager != null) {
        when (layoutManager) {
            is LinearLayoutManager -> {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val diff = firstVisible - targetPosition

                // The jump lands 10 positions short of the target, on the same side as the first visible position. For
                // example, the first visible position 50 and target 5 gives diff 45 and scrollToPosition(15). the first visible position 0 and target 30
                // gives scrollToPosition(20).
                if (diff > 10 || diff < -10) {
                    // Jump closer if more than 10 items away
                    val jumpPosition = if (diff > 0) {
                        targetPosition + 10
                    } else {
                        targetPosition - 10
                    }
                    layoutManager.scrollToPosition(jumpPosition)
                }

                post {
                    scrollToPositionNow(this, targetPosition)
                }

                // Final check with delay
                postDelayed({
                    // If the target is still not visible after 50 ms, the whole method repeats. There is no
                    // retry count.
                    verifyScrollPosition(
                        targetPosition,
                        layoutManager,
                        this
                    )
                }, 50)
            }

            else -> {
                smoothScrollToPosition(targetPosition)
            }
        }
    }
}

private fun scrollToPositionNow(view: RecyclerView, targetPosition: Int) {
    view.smoothScrollToPosition(targetPosition)
}

private fun verifyScrollPosition(
    targetPosition: Int,
    layoutManager: RecyclerView.LayoutManager,
    view: RecyclerView
) {
    // This cast holds because the method is only called from the LinearLayoutManager branch.
    val linearLayoutManager = layoutManager as LinearLayoutManager
    val finalPosition = linearLayoutManager.findFirstVisibleItemPosition()
    // Double-check the target is within the visible range
    if (targetPosition < finalPosition || targetPosition > linearLayoutManager.findLastVisibleItemPosition()) {
        view.scrollToItemPosition(targetPosition)
    }
}

fun RecyclerView.scrollToEnd() {
    val itemCount = adapter?.itemCount ?: 0
    val lastIndex = itemCount - 1
    // Returns quietly unless the layout manager is a LinearLayoutManager.
    val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return

    linearLayoutManager.scrollToPositionWithOffset(lastIndex, 0)
    post {
        val lastViewHolder = linearLayoutManager.findViewByPosition(lastIndex)
        if (lastViewHolder != null) {
            // Read inside the post. Example: 800 measured height minus a 200 last item gives an
            // offset of 600. If findViewByPosition returns null, the second call is skipped.
            val offset = measuredHeight - lastViewHolder.measuredHeight
            linearLayoutManager.scrollToPositionWithOffset(lastIndex, offset)
        }
    }
}

/** Scrolls smoothly to the given adapter position (the conversation's scroll actions: 0 is the newest item). */
fun RecyclerView.smoothScrollToItem(position: Int) {
    smoothScrollToPosition(position)
}

/** Scrolls smoothly to the last item that the adapter holds; with no items nothing happens. */
fun RecyclerView.smoothScrollToEnd() {
    val lastIndex = (adapter?.itemCount ?: 0) - 1
    if (lastIndex >= 0) smoothScrollToPosition(lastIndex)
}
