/*
 * Builds NavDirections for the conversation graph's inbox, thread and feed-item reactions
 * destinations by delegating each call to ConversationNavGraphDirections.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphDirections

/**
 * The private constructor means callers only use the companion functions.
 */
class ThreadsFragmentDirections private constructor() {
    companion object {
        fun actionToAllThreads(): NavDirections = ConversationNavGraphDirections.openInbox()

        /**
         * Defaults let callers pass only what they need, for example actionToThreads(targetKey =
         * "abc") opens that thread from the top with no keyboard. Arguments go to openThread by
         * position, so this parameter order must stay aligned with it.
         */
        fun actionToThreads(
            navigateToFeedKey: String? = null,
            openKeyboard: Boolean = false,
            parentFeedKey: String = "",
            peekFeedKey: String? = null,
            startNewThread: Boolean = false,
            startThreadFromTop: Boolean = true,
            targetKey: String = "",
            channelName: String = "",
            trigger: String? = "",
        ): NavDirections =
            ConversationNavGraphDirections.openThread(
                navigateToFeedKey,
                openKeyboard,
                parentFeedKey,
                peekFeedKey,
                startNewThread,
                startThreadFromTop,
                targetKey,
                channelName,
                trigger,
            )

        /**
         * Both arguments are required and passed through unchanged to the reactions destination.
         */
        fun actionToThreadFeed(
            feedKey: String,
            initialReactionCode: String,
        ): NavDirections = ConversationNavGraphDirections.openFeedItemReactions(feedKey, initialReactionCode)
    }
}
