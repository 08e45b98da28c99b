/*
 * Wraps the nav graph's generated action so callers can open the phone number actions sheet by
 * passing only the number.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.ConversationNavGraphDirections

class PhoneNumberActionsDialogFragmentDirections private constructor() {
    companion object {
        fun toPhoneNumberActions(phoneNumber: String) =
            ConversationNavGraphDirections.openPhoneNumberActions(phoneNumber)
    }
}
