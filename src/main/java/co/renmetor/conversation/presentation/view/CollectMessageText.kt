/*
 * Suspends while it writes each message text from the view model into the toolbar.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun collectMessageText(
    fragment: BaseConversationFragment
) {
    fragment.baseConversationViewModel.messageTextUpdates().collect(UpdateMessageTextCollector(fragment))
}
