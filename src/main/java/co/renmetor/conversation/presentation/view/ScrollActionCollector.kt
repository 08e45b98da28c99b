/*
 * Maps each ScrollAction from the view model to a scroll of the conversation's RecyclerView. Start
 * actions target position 0, and end actions use the scrollToEnd helpers. Two actions carry data:
 * a timestamp to scroll below and a feed key to jump to. Any action that matches no branch is
 * ignored.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.ScrollAction
import co.renmetor.conversation.util.scrollToFeedItem
import co.renmetor.conversation.util.scrollToTimestamp
import com.garbeno.coreui.util.scrollToEnd
import com.garbeno.coreui.util.smoothScrollToEnd
import com.garbeno.coreui.util.smoothScrollToItem
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollActionCollector(
        private val fragment: BaseConversationFragment,
    ) : FlowCollector<ScrollAction> {

        override suspend fun emit(value: ScrollAction) {
            // The two start actions are matched by equality and the rest by type. Smooth variants
            // animate, and immediate ones jump.
            if (value == ScrollAction.SmoothScrollToStart) {
                fragment.binding.recyclerView.smoothScrollToItem(0)
            } else if (value == ScrollAction.ImmediateScrollToStart) {
                fragment.binding.recyclerView.scrollToPosition(0)
            } else if (value is ScrollAction.ImmediateScrollToEnd) {
                fragment.binding.recyclerView.scrollToEnd()
            } else if (value is ScrollAction.SmoothScrollToEnd) {
                fragment.binding.recyclerView.smoothScrollToEnd()
            } else if (value is ScrollAction.SmoothScrollBelowTimestamp) {
                // Despite its Smooth name, this case hands the whole scroll to scrollToTimestamp.
                fragment.binding.recyclerView.scrollToTimestamp(value.timestamp)
            } else if (value is ScrollAction.ImmediateScrollToFeedItem) {
                fragment.binding.recyclerView.scrollToFeedItem(value.feedKey)
            }
        }
    }
