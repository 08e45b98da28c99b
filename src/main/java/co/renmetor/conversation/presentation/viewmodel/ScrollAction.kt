/*
 * Lists the scroll requests for the conversation list: jump or animate to either end, jump to a
 * feed item, animate below a timestamp, or stay put.
 */
package co.renmetor.conversation.presentation.viewmodel

internal sealed class ScrollAction {
    object ImmediateScrollToStart : ScrollAction()

    object ImmediateScrollToEnd : ScrollAction()

    data class ImmediateScrollToFeedItem(val feedKey: String) : ScrollAction()

    object SmoothScrollToStart : ScrollAction()

    object SmoothScrollToEnd : ScrollAction()

    data class SmoothScrollBelowTimestamp(val timestamp: Long) : ScrollAction()

    object NoNeedToScroll : ScrollAction()
}
