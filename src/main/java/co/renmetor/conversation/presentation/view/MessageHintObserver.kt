/*
 * Pushes each hint the view model emits into the message toolbar.
 */
package co.renmetor.conversation.presentation.view

suspend fun ConversationFragment.collectMessageHint() {
    baseConversationViewModel.messageHint.collect { hint ->
        binding.messageToolbar.setMessageHint(hint)
    }
}
