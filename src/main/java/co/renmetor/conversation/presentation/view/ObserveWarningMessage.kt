/*
 * Mirrors the composer's warning flag into two places: the composer view, which gets the fixed
 * warning text or null, and the view model.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.R
import kotlinx.coroutines.flow.collect

private suspend fun BaseConversationFragment.observeWarningMessage() {
    messageComposer.warningVisible().collect {
        binding.composerView.setWarningMessage(if (it) resources.getString(R.string.composer_warning_message) else null)
        baseConversationViewModel.setWarningVisible(it)
    }
}
