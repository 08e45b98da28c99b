/*
 * Rebuilds the activity's options menu on every invalidation the view model emits.
 */
package co.renmetor.conversation.presentation.view

suspend fun ConversationFragment.collectOptionsMenu() {
    baseConversationViewModel.optionsMenuInvalidations.collect {
        requireActivity().invalidateOptionsMenu()
    }
}
