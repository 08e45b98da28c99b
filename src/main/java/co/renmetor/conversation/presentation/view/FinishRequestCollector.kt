/*
 * Reacts to each finish request by closing the conversation screen, then tells the view model the
 * request was handled.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FinishRequestCollector(
    private val fragment: ConversationFragment,
    private val scope: CoroutineScope
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        onFinishRequested(value)
    }

    /**
     * Finishes the host only when it is a ConversationActivity, since finish() yields a non-null
     * Unit; under any other host the fragment's own back handling runs.
     */
    private suspend fun onFinishRequested(
        reason: String
    ) {
        // Finish the activity
        (fragment.requireActivity() as? ConversationActivity)?.finish()
            ?: fragment.handleBackPress()

        fragment.baseConversationViewModel.onFinishRequestHandled()
    }
}
