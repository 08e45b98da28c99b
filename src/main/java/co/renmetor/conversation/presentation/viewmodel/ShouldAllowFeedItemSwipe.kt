/*
 * Suspends until both setting flows have emitted, then allows a swipe only when
 * swipe-to-replied-message is on and swipe-to-reply is off; first() then cancels both.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

internal suspend fun shouldAllowFeedItemSwipe(
    isSwipeToRepliedMessageEnabledFlow: Flow<Boolean>,
    isSwipeToReplyEnabledFlow: Flow<Boolean>,
): Boolean =
    combine(
        isSwipeToRepliedMessageEnabledFlow,
        isSwipeToReplyEnabledFlow,
    ) { isSwipeToRepliedMessageEnabled, isSwipeToReplyEnabled ->
        isSwipeToRepliedMessageEnabled && !isSwipeToReplyEnabled
    }.first()
