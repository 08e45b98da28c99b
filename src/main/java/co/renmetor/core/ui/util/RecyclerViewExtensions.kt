package co.renmetor.core.ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private const val MAX_SMOOTH_STROLL_ITEMS = 10
private const val POST_SCROLL_DELAY = 50L

/*
Scrolls RV to desired position more quickly by limiting stroll distance and
correcting target accordingly in case it's found that the actual smoothness of the scroll
is prohibitively long
 */
@SuppressWarnings("NestedBlockDepth")
fun RecyclerView.fastSmoothScrollToPosition(targetPosition: Int) {
    layoutManager?.let { layoutManager ->
        when (layoutManager) {
            is LinearLayoutManager -> {
                val startPos = layoutManager.findFirstVisibleItemPosition()
                val diff = startPos - targetPosition
                // Jumps without animation to within 10 items of the target, so the animated part
                // covers at most 10 items. For example, first visible 100 and target 20 give diff
                // 80, a jump to 30, then a smooth scroll to 20.
                val maxStrollDistance = when {
                    diff > MAX_SMOOTH_STROLL_ITEMS -> (targetPosition + MAX_SMOOTH_STROLL_ITEMS)
                    diff < -MAX_SMOOTH_STROLL_ITEMS -> (targetPosition - MAX_SMOOTH_STROLL_ITEMS)
                    else -> startPos
                }
                if (maxStrollDistance != startPos) {
                    layoutManager.scrollToPosition(maxStrollDistance)
                }
                // Posted so the smooth scroll starts after the jump has been applied.
                post {
                    smoothScrollToPosition(targetPosition)
                }

                // After 50 ms, if the target is not among the visible items, the whole routine runs
                // again. This repeats until it is visible.
                postDelayed({
                    val firstPos = layoutManager.findFirstVisibleItemPosition()
                    val lastPos = layoutManager.findLastVisibleItemPosition()
                    if (targetPosition !in firstPos..lastPos) {
                        fastSmoothScrollToPosition(targetPosition)
                    }
                }, POST_SCROLL_DELAY)
            }

            else -> {
                //Non-linear layout manager
                smoothScrollToPosition(targetPosition)
            }
        }
    }
}
