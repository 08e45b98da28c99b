/*
 * Sets an edit prompt built from the message texts on the view model's edit prompt state, then
 * sets that state to null.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.EditPrompt

internal fun updateEditPrompt(
    viewModel: BaseConversationViewModel,
    message: String,
    selectedMessage: ConversationTextMessageViewItem?,
    formattedMessage: String,
    originalMessage: String?
) {
    // A null selection gives empty text, and a null original falls back to message.
    viewModel.editPromptState.value = EditPrompt.createPrompt(
        message,
        selectedMessage?.text.orEmpty(),
        formattedMessage,
        originalMessage ?: message
    )
    viewModel.editPromptState.value = null
}
