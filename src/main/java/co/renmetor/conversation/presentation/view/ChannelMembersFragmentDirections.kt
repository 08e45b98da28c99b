/*
 * Provides the two navigation targets of the channel members screen, each forwarding its arguments
 * positionally to ConversationNavGraphDirections. Both match the same-named methods in
 * ChannelFragmentDirections, including their defaults.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphDirections
import co.renmetor.conversation.presentation.viewmodel.Mode

class ChannelMembersFragmentDirections private constructor() {
    companion object {
        fun toConversationMode(targetKey: String, shortKey: String, mode: Mode): NavDirections {
            return ConversationNavGraphDirections.addMembersToExisting(
                targetKey,
                shortKey,
                mode,
            )
        }

        /**
         * Every argument is optional: callId defaults to null and trigger to an empty string.
         */
        fun toCallFromContact(
            contactKey: String = "",
            targetKey: String = "",
            feedKey: String? = null,
            searchQuery: String? = null,
            callId: String? = null,
            trigger: String? = "",
        ): NavDirections {
            return ConversationNavGraphDirections.openConversation(contactKey, targetKey, feedKey, searchQuery, callId, trigger)
        }
    }
}
