/*
 * Applies each availability flag to toolbar and composer: true shows media buttons, clears the
 * warning and enables messaging; false hides the buttons and shows the disabled-messaging warning.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.R
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarWarningCollector(
    private val fragment: ConversationFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        updateToolbarWarning(value)
    }

    private fun updateToolbarWarning(
        shouldShowWarning: Boolean
    ) {
        val toolbar = fragment.binding.messageToolbar

        // True means messaging is allowed, so no warning is shown in that branch.
        if (shouldShowWarning) {
            toolbar.showMediaButtons()
            toolbar.warningMessage = null
        } else {
            toolbar.apply {
                hideMediaButtons()
                warningMessage = resources.getString(R.string.messaging_disabled_warning)
            }
        }

        // The composer follows the same flag, keeping it in step with the toolbar.
        fragment.messageComposer.setMessagingEnabled(shouldShowWarning)
    }
}
