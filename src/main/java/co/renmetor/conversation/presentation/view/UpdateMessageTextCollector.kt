package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the message text with each text that gets emitted.
 */
internal class UpdateMessageTextCollector(
    private val fragment: BaseConversationFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Each emission replaces the toolbar text with the whole value.
        fragment.binding.messageToolbar.setMessageText(value)
    }
}
