package co.renmetor.conversation.presentation.view

import a4.z_2
import co.renmetor.conversation.ConversationNavGraphDirections
import co.renmetor.conversation.presentation.viewmodel.Mode

/**
 * Exposes only these two destinations, each forwarded to ConversationNavGraphDirections.
 */
class ChannelMembersFragmentDirections private constructor() {
    companion object {
        fun toConversationMode(targetKey: String, shortKey: String, mode: Mode): z_2 {
            return ConversationNavGraphDirections.toConversationMode(
                targetKey,
                shortKey,
                mode,
            )
        }

        /**
         * Same defaults as ChannelFragmentDirections.toCallFromContact, so both screens open a
         * call with identical omitted values.
         */
        fun toCallFromContact(
            contactKey: String = "",
            targetKey: String = "",
            feedKey: String? = null,
            searchQuery: String? = null,
            callId: String? = null,
            trigger: String? = "",
        ): z_2 {
            return ConversationNavGraphDirections.toCallFromContact(contactKey, targetKey, feedKey, searchQuery, callId, trigger)
        }
    }
}
