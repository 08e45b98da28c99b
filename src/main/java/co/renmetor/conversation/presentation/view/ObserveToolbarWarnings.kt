/*
 * Passes each messaging-availability flag from the view model to ToolbarWarningCollector.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun observeToolbarWarnings(fragment: ConversationFragment) {
    fragment.baseConversationViewModel.messagingAvailability()
        .collect(ToolbarWarningCollector(fragment))
}
