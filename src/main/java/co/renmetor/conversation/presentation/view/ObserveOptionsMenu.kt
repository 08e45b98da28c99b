/*
 * Asks the activity to rebuild its options menu each time the view model reports a menu change.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.collect

private suspend fun BaseConversationFragment.observeOptionsMenu() {
    baseConversationViewModel.optionsMenuChanges().collect {
        requireActivity().invalidateOptionsMenu()
    }
}
