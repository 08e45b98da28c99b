/*
 * Exposes the navigation action to the reminder sheet by delegating to the conversation graph's
 * createReminder with both arguments.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphDirections

class CreateReminderSheetDialogFragmentDirections private constructor() {
    companion object {
        fun createAction(feedItemKey: String, contactType: String):
                NavDirections = ConversationNavGraphDirections.createReminder(feedItemKey,
            contactType)
    }
}
