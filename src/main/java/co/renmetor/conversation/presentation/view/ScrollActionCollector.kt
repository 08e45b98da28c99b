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
            // The two start actions are matched by equality and the rest by type, so an unmatched
            // action scrolls nowhere.
            if (value == ScrollAction.SmoothScrollToStart) {
                // Index 0 is the start of the list.
                fragment.binding.conversation.smoothScrollToItem(0)
            } else if (value == ScrollAction.ImmediateScrollToStart) {
                fragment.binding.conversation.j3(0)
            } else if (value is ScrollAction.ImmediateScrollToEnd) {
                fragment.binding.conversation.scrollToEnd()
            } else if (value is ScrollAction.SmoothScrollToEnd) {
                fragment.binding.conversation.smoothScrollToEnd()
            } else if (value is ScrollAction.SmoothScrollBelowTimestamp) {
                // Scrolls so the list sits below the given timestamp.
                fragment.binding.conversation.scrollToTimestamp(value.timestamp)
            } else if (value is ScrollAction.ImmediateScrollToFeedItem) {
                fragment.binding.conversation.scrollToFeedItem(value.feedKey)
            }
        }
    }
