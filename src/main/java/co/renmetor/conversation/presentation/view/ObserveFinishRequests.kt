/*
 * Suspends while collecting the view model's finish requests, passing each to a
 * FinishRequestCollector.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.CoroutineScope

internal suspend fun observeFinishRequests(
    fragment: ConversationFragment,
    scope: CoroutineScope
) {
    fragment.baseConversationViewModel.finishRequests()
        .collect(FinishRequestCollector(fragment, scope))
}
