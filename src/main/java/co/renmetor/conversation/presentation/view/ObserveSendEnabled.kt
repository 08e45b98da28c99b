/*
 * Pushes every send-enabled value the view model emits to the message composer.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun observeSendEnabled(fragment: ConversationFragment) {
    fragment.baseConversationViewModel.isSendEnabled.collect { enabled ->
        fragment.messageComposer.setSendEnabled(enabled)
    }
}
